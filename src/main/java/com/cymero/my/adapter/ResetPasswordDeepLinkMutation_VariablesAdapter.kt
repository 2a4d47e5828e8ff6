/*
 * Serializes ResetPasswordDeepLinkMutation's email, reset token and new password into its
 * variables object, all as JSON strings.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.ResetPasswordDeepLinkMutation

/**
 * Writes the operation's variables; variables only travel to the server, so reading them throws.
 */
object ResetPasswordDeepLinkMutation_VariablesAdapter : Adapter<ResetPasswordDeepLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetPasswordDeepLinkMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Writes three pairs into an object the caller has already begun. The token and the password
   * pass through unchanged, with no trimming or validation here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordDeepLinkMutation,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("resetPasswordToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.resetPasswordToken)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
