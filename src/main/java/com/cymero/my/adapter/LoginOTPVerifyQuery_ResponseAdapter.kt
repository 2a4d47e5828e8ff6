/*
 * Converts the JSON result of LoginOTPVerifyQuery to its model and back. Data handles the single
 * loginOTPVerify key and passes the nested object to LoginOTPVerify through obj().nullable(),
 * which reads and writes the object braces and maps a JSON null to a null property. LoginOTPVerify
 * reads message and token as nullable strings and status as a nullable Boolean. Each fromJson
 * collects values in local variables during a selectName loop and builds the model after it.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "UNCHECKED_CAST")

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.LoginOTPVerifyQuery

object LoginOTPVerifyQuery_ResponseAdapter {
  object Data : Adapter<LoginOTPVerifyQuery.Data> {
    /**
     * selectName reports the index of a matched key, so loginOTPVerify must stay first to reach
     * branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginOTPVerify")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginOTPVerifyQuery.Data {
      var loginOTPVerify: LoginOTPVerifyQuery.LoginOTPVerify? = null

			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> loginOTPVerify =
							LoginOTPVerify.obj().nullable().fromJson(reader,
							customScalarAdapters)
					else -> break@loop
				}
			}
      return LoginOTPVerifyQuery.Data(
        loginOTPVerify = loginOTPVerify
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginOTPVerifyQuery.Data
    ) {
      writer.name("loginOTPVerify")
      LoginOTPVerify.obj().nullable().toJson(writer, customScalarAdapters,
          value.loginOTPVerify)
    }
  }

  object LoginOTPVerify : Adapter<LoginOTPVerifyQuery.LoginOTPVerify> {
    /**
     * The positions message 0, status 1 and token 2 select the when branches, so status is the
     * only key read with the Boolean adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "status", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginOTPVerifyQuery.LoginOTPVerify {
      var message: String? = null
      var status: Boolean? = null
      var token: String? = null

			// For {"status":true,"message":"ok"}, selectName yields 1 and then 0, because matching
			// goes by name and not by JSON order. token is never seen and stays null.
			loop@ while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
      return LoginOTPVerifyQuery.LoginOTPVerify(
        message = message,
        status = status,
        token = token
      )
    }

    /**
     * Emits the three keys in list order with nulls written explicitly, and leaves the braces to
     * the obj() wrapper in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginOTPVerifyQuery.LoginOTPVerify
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
