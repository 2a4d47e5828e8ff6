/*
 * Converts the JSON result of ProductAvailabilityQuery to and from its Data and nested
 * ProductAvailability values. Data reads the productAvailability field and hands its object to
 * ProductAvailability through obj().nullable(). ProductAvailability reads message and status, both
 * as nullable strings. Reading stops when selectName gives an index outside the list, and writing
 * puts out every field in list order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.ProductAvailabilityQuery

public object ProductAvailabilityQuery_ResponseAdapter {
  public object Data : Adapter<ProductAvailabilityQuery.Data> {
    /**
     * selectName's index 0 maps to this name in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productAvailability")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductAvailabilityQuery.Data {
      // Remains null if the response has no productAvailability field.
      var productAvailability: ProductAvailabilityQuery.ProductAvailability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null stand here without being read as an object.
          0 -> productAvailability = ProductAvailability.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return ProductAvailabilityQuery.Data(
        productAvailability = productAvailability
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductAvailabilityQuery.Data,
    ) {
      writer.name("productAvailability")
      ProductAvailability.obj().nullable().toJson(writer, customScalarAdapters,
          value.productAvailability)
    }
  }

  public object ProductAvailability : Adapter<ProductAvailabilityQuery.ProductAvailability> {
    /**
     * Order matters: branch 0 fills message and branch 1 fills status.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductAvailabilityQuery.ProductAvailability {
      var message: String? = null
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // status is a String here, not the Boolean used by the OTP adapters, so a boolean value
          // in the JSON does not fit this adapter.
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ProductAvailabilityQuery.ProductAvailability(
        message = message,
        status = status
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductAvailabilityQuery.ProductAvailability,
    ) {
      // Each field is written under its name even when its value is null, in the order message
      // then status.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
