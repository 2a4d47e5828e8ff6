/*
 * Parses and writes the response of SetShippingMethodMutation. Data reads the top-level object and
 * hands its single setShippingMethodsOnCart field to the nested SetShippingMethodsOnCart adapter,
 * wrapped by obj() and nullable(), so a JSON null becomes null and an object is read field by
 * field. The nested adapter keeps only __typename. Both toJson methods write back the same names,
 * giving the same shape that fromJson reads.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SetShippingMethodMutation

object SetShippingMethodMutation_ResponseAdapter {
  object Data : Adapter<SetShippingMethodMutation.Data> {
    /**
     * The position in this list is what selectName returns, and the when below maps index 0 to
     * setShippingMethodsOnCart, so list order and branch numbers must stay in step.
     */
    val RESPONSE_NAMES = listOf("setShippingMethodsOnCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetShippingMethodMutation.Data {
      var setShippingMethodsOnCart: SetShippingMethodMutation.SetShippingMethodsOnCart? = null
      // Names are read one at a time until selectName gives anything other than 0, which ends the
      // loop; if the field never appears, Data is built with null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setShippingMethodsOnCart =
              SetShippingMethodMutation_ResponseAdapter.SetShippingMethodsOnCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetShippingMethodMutation.Data(
        setShippingMethodsOnCart = setShippingMethodsOnCart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetShippingMethodMutation.Data
    ) {
      writer.name("setShippingMethodsOnCart")
      // obj() supplies the object wrapper around the nested adapter's fields, and nullable() lets
      // a null value be written instead of calling the nested adapter.
      SetShippingMethodMutation_ResponseAdapter.SetShippingMethodsOnCart.obj().nullable().toJson(
          writer, customScalarAdapters, value.setShippingMethodsOnCart)
    }
  }

  object SetShippingMethodsOnCart : Adapter<SetShippingMethodMutation.SetShippingMethodsOnCart> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetShippingMethodMutation.SetShippingMethodsOnCart {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetShippingMethodMutation.SetShippingMethodsOnCart(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetShippingMethodMutation.SetShippingMethodsOnCart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
