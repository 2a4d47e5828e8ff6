/*
 * Converts the JSON result of LoginMutation to its model and back. Data reads and writes the
 * single generateCustomerToken key and hands the nested object to GenerateCustomerToken through
 * obj().nullable(), which adds the object braces and maps a JSON null to a null property.
 * GenerateCustomerToken holds token and message as nullable strings, so a response with no token
 * still parses and gives a null token.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "UNCHECKED_CAST")

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.LoginMutation

object LoginMutation_ResponseAdapter {
  object Data : Adapter<LoginMutation.Data> {
    /**
     * selectName returns a position in this list, so generateCustomerToken must stay at index 0 to
     * reach branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("generateCustomerToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Data {
      var generateCustomerToken: LoginMutation.GenerateCustomerToken? = null

			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> generateCustomerToken =
							GenerateCustomerToken.obj().nullable().fromJson(reader,
							customScalarAdapters)
					else -> break@loop
				}
			}
      return LoginMutation.Data(
        generateCustomerToken = generateCustomerToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Data
    ) {
      writer.name("generateCustomerToken")
      GenerateCustomerToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.generateCustomerToken)
    }
  }

  object GenerateCustomerToken : Adapter<LoginMutation.GenerateCustomerToken> {
    /**
     * token is index 0 and message is index 1, which matches the when branches in fromJson and the
     * write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.GenerateCustomerToken {
      var token: String? = null
      var message: String? = null

			// Keys missing from the object leave their local null, and the loop ends at the first
			// selectName result other than 0 or 1.
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
      return LoginMutation.GenerateCustomerToken(
        token = token,
        message = message
      )
    }

    /**
     * Both keys are always written, and a null token or message is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.GenerateCustomerToken
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
