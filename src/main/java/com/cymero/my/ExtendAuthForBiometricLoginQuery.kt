/*
 * Describes a GraphQL query with no variables that asks the server for an extended auth token, for
 * the Apollo runtime to send and parse. The reply decodes into Data, where both extendAuth and its
 * token may be null.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.ExtendAuthForBiometricLoginQuery_ResponseAdapter
import com.cymero.my.selections.ExtendAuthForBiometricLoginQuerySelections

class ExtendAuthForBiometricLoginQuery : Query<ExtendAuthForBiometricLoginQuery.Data> {
  /**
   * With no properties to compare, every instance equals any other of exactly the same class,
   * which matches hashCode below.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
    ExtendAuthForBiometricLoginQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(ExtendAuthForBiometricLoginQuerySelections.__root).build()

  data class Data(
    val extendAuth: ExtendAuth?
  ) : Query.Data

  data class ExtendAuth(
    val token: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "bc63b74537a8d41c91d89036336f642f5096a421537cdc8d896b27e1df67bb1b"

    /**
     * Has no ${'$'} escapes, since the query takes no arguments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query extendAuthForBiometricLogin { extendAuth { token } }"

    const val OPERATION_NAME: String = "extendAuthForBiometricLogin"
  }
}
