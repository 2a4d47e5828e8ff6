/*
 * Converts between JSON and the result types of SetBillingAddressMutation. Data reads one field,
 * setBillingAddressOnCart, and passes its nested object to the SetBillingAddressOnCart adapter.
 * That adapter only records the __typename string. The nested adapter is wrapped in obj() and
 * nullable(), so a JSON null leaves the field null and an object is parsed field by field. toJson
 * follows the same nesting in reverse, writing each name before its value.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SetBillingAddressMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ConvertToStringTemplate", "MoveVariableDeclarationIntoWhen",
    "KotlinRedundantDiagnosticSuppress")
object SetBillingAddressMutation_ResponseAdapter {

  object SetBillingAddressOnCart : Adapter<SetBillingAddressMutation.SetBillingAddressOnCart> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetBillingAddressMutation.SetBillingAddressOnCart {
      // Starts as null so that a response with no __typename is caught by the !! below, which
      // throws NullPointerException instead of building an incomplete object.
      var __typename: String? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next known name and skips unknown
        // names. It returns -1 once the object has no more names, which takes the else branch and
        // ends the loop. If a name repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetBillingAddressMutation.SetBillingAddressOnCart(
        __typename = __typename!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBillingAddressMutation.SetBillingAddressOnCart,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Data : Adapter<SetBillingAddressMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "setBillingAddressOnCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetBillingAddressMutation.Data {
      // Stays null both when the key is absent and when its JSON value is null, so those two
      // responses produce the same Data.
      var setBillingAddressOnCart: SetBillingAddressMutation.SetBillingAddressOnCart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> setBillingAddressOnCart = SetBillingAddressOnCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetBillingAddressMutation.Data(
        setBillingAddressOnCart = setBillingAddressOnCart,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBillingAddressMutation.Data,
    ) {
      writer.name("setBillingAddressOnCart")
      SetBillingAddressOnCart.obj().nullable().toJson(writer, customScalarAdapters,
          value.setBillingAddressOnCart)
    }
  }
}
