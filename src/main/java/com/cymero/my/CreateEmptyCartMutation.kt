/*
 * Describes a GraphQL mutation with no variables that asks the server to create an empty cart and
 * returns the createEmptyCart string it sends back. The class holds no state, so document(), id()
 * and name() return companion constants and serializeVariables writes nothing. Responses are
 * parsed through adapter() into Data.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CreateEmptyCartMutation_ResponseAdapter
import com.cymero.my.selections.CreateEmptyCartMutationSelections

/**
 * mutation createEmptyCart {
 *   createEmptyCart
 * }
 */
class CreateEmptyCartMutation : Mutation<CreateEmptyCartMutation.Data> {
  /**
   * With no properties to compare, any two instances are equal. hashCode uses the class alone to
   * stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = CreateEmptyCartMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Mutation.type
  ).selections(CreateEmptyCartMutationSelections.__root).build()

  /**
   * createEmptyCart is nullable, so a response with a null value here parses without error.
   */
  data class Data(
    val createEmptyCart: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "442cf252d57bc050bddf27afc329699e230dba559fb70a0cb26c21ae4d1b9d09"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation createEmptyCart { createEmptyCart }"

    const val OPERATION_NAME: String = "createEmptyCart"
  }
}
