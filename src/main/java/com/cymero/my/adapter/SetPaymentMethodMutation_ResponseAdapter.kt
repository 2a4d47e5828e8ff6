/*
 * Converts between JSON and the result types of SetPaymentMethodMutation. Data holds an optional
 * setPaymentMethodOnCart, and the SetPaymentMethodOnCart adapter parses the nested object for its
 * required __typename. Data reaches that adapter through obj() and nullable(), which handle the
 * nested object boundaries and map JSON null straight to null. Writing mirrors reading: a name is
 * emitted, then its value through the same adapter chain.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SetPaymentMethodMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ConvertToStringTemplate", "MoveVariableDeclarationIntoWhen",
    "KotlinRedundantDiagnosticSuppress")
object SetPaymentMethodMutation_ResponseAdapter {

  object SetPaymentMethodOnCart : Adapter<SetPaymentMethodMutation.SetPaymentMethodOnCart> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPaymentMethodMutation.SetPaymentMethodOnCart {
      // A missing __typename leaves this null, and the !! in the return statement then throws
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        // Loops until selectName reports -1 at the end of the object. Unknown keys are skipped,
        // and a repeated __typename keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetPaymentMethodMutation.SetPaymentMethodOnCart(
        __typename = __typename!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPaymentMethodMutation.SetPaymentMethodOnCart,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Data : Adapter<SetPaymentMethodMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "setPaymentMethodOnCart"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetPaymentMethodMutation.Data {
      var setPaymentMethodOnCart: SetPaymentMethodMutation.SetPaymentMethodOnCart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"setPaymentMethodOnCart": null}, nullable() returns null without calling
          // SetPaymentMethodOnCart.fromJson, and Data is built with a null field.
          0 -> setPaymentMethodOnCart = SetPaymentMethodOnCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetPaymentMethodMutation.Data(
        setPaymentMethodOnCart = setPaymentMethodOnCart,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetPaymentMethodMutation.Data,
    ) {
      writer.name("setPaymentMethodOnCart")
      SetPaymentMethodOnCart.obj().nullable().toJson(writer, customScalarAdapters,
          value.setPaymentMethodOnCart)
    }
  }
}
