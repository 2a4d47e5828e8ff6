/*
 * Describes a GraphQL mutation that takes no variables and reads back whether revokeCustomerToken
 * succeeded. With no constructor values to compare, the class overrides equals and hashCode so
 * that all instances are equal. serializeVariables writes nothing, and adapter() parses the reply
 * into Data holding the result flag.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.LogoutMutation_ResponseAdapter
import com.cymero.my.selections.LogoutMutationSelections

class LogoutMutation : Mutation<LogoutMutation.Data> {
  /**
   * Equality depends only on the runtime class, so two separate instances compare equal and share
   * a hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(LogoutMutationSelections.__root)
      .build()

  data class Data(
    val revokeCustomerToken: RevokeCustomerToken?,
  ) : Mutation.Data

  /**
   * result is declared non-null, unlike the fields in the login types, while the enclosing
   * revokeCustomerToken may still be null.
   */
  data class RevokeCustomerToken(
    val result: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "16721c32c9b67c8817c7bcaa775758e01a7ac0acfe11efc22d8d079c2a1419f0"

    val OPERATION_DOCUMENT: String
      get() = "mutation Logout { revokeCustomerToken { result } }"

    const val OPERATION_NAME: String = "Logout"
  }
}
