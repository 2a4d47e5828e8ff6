/*
 * Converts between JSON and the result types of SetShippingAddressMutation. Data reads the single
 * setShippingAddressesOnCart field, and the SetShippingAddressesOnCart adapter reads only the
 * __typename string inside it. Data uses obj() and nullable() so the nested object is opened and
 * closed around the inner call and a JSON null becomes null. toJson writes the same two levels in
 * the same order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SetShippingAddressMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ConvertToStringTemplate", "MoveVariableDeclarationIntoWhen",
    "KotlinRedundantDiagnosticSuppress")
object SetShippingAddressMutation_ResponseAdapter {

  object SetShippingAddressesOnCart : Adapter<SetShippingAddressMutation.SetShippingAddressesOnCart> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetShippingAddressMutation.SetShippingAddressesOnCart {
      // Kept nullable during the loop, and the !! below turns a response without __typename into a
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        // selectName gives 0 for __typename and skips other names. It returns -1 at the end of the
        // object, which breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetShippingAddressMutation.SetShippingAddressesOnCart(
        __typename = __typename!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetShippingAddressMutation.SetShippingAddressesOnCart,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Data : Adapter<SetShippingAddressMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "setShippingAddressesOnCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetShippingAddressMutation.Data {
      // Stays null if the key is missing or its value is JSON null, so both cases produce
      // Data(setShippingAddressesOnCart = null).
      var setShippingAddressesOnCart: SetShippingAddressMutation.SetShippingAddressesOnCart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setShippingAddressesOnCart = SetShippingAddressesOnCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetShippingAddressMutation.Data(
        setShippingAddressesOnCart = setShippingAddressesOnCart,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetShippingAddressMutation.Data,
    ) {
      // A null field is still written, as the name followed by JSON null, because the nullable()
      // wrapper handles the null value itself.
      writer.name("setShippingAddressesOnCart")
      SetShippingAddressesOnCart.obj().nullable().toJson(writer, customScalarAdapters,
          value.setShippingAddressesOnCart)
    }
  }
}
