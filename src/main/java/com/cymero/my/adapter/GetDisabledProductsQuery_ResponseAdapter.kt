/*
 * Converts the JSON response of GetDisabledProductsQuery to and from its model. Data reads the
 * top-level storedisabledplu object through the Storedisabledplu adapter, which holds one nullable
 * string field, disabledplu.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetDisabledProductsQuery

object GetDisabledProductsQuery_ResponseAdapter {

  // Data

  object Data : Adapter<GetDisabledProductsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storedisabledplu")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDisabledProductsQuery.Data {
      // Left null when the key is missing or its value is JSON null; in the null case nullable()
      // does not call the inner adapter.
      var _storedisabledplu: GetDisabledProductsQuery.Storedisabledplu? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storedisabledplu =
              Storedisabledplu.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetDisabledProductsQuery.Data(
        storedisabledplu = _storedisabledplu
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDisabledProductsQuery.Data
    ) {
      writer.name("storedisabledplu")
      Storedisabledplu.obj().nullable().toJson(writer,
          customScalarAdapters, value.storedisabledplu)
    }
  }

  object Storedisabledplu : Adapter<GetDisabledProductsQuery.Storedisabledplu> {
    val RESPONSE_NAMES: List<String> = listOf("disabledplu")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDisabledProductsQuery.Storedisabledplu {
      var _disabledplu: String? = null
      // The label lets else leave the while loop from inside the when block. It behaves the same
      // as the unlabeled break in Data.fromJson.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _disabledplu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDisabledProductsQuery.Storedisabledplu(
        disabledplu = _disabledplu
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDisabledProductsQuery.Storedisabledplu
    ) {
      // Writes the field name and value even when disabledplu is null. The enclosing braces are
      // written by the caller, as obj() does in Data.toJson.
      writer.name("disabledplu")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabledplu)
    }
  }
}
