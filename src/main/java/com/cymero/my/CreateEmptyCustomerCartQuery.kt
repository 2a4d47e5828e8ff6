/*
 * Although named for creating a cart, this is sent as a GraphQL query that fetches the customer's
 * cart and returns its id. It takes no variables, so serializeVariables writes nothing, and the
 * document, id and name come from companion constants. adapter() parses responses into Data, and
 * rootField() starts the selections at the schema's Query type rather than Mutation.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.CreateEmptyCustomerCartQuery_ResponseAdapter
import com.cymero.my.selections.CreateEmptyCustomerCartQuerySelections

/**
 * query createEmptyCustomerCart {
 *   customerCart {
 *     id
 *   }
 * }
 */
class CreateEmptyCustomerCartQuery : Query<CreateEmptyCustomerCartQuery.Data> {
  /**
   * All instances compare equal because the class carries no properties.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = CreateEmptyCustomerCartQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  ).selections(CreateEmptyCustomerCartQuerySelections.__root).build()

  /**
   * Unlike the mutations, customerCart and its id are non-null, so a response missing either one
   * cannot fill this type.
   */
  data class Data(
    val customerCart: CustomerCart
  ) : Query.Data

  data class CustomerCart(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4c98ed7766d159693bba669e65c3897e715d83aed698f9036b355d286ee28672"

    val OPERATION_DOCUMENT: String
      get() =
        "query createEmptyCustomerCart { customerCart { id } }"

    const val OPERATION_NAME: String = "createEmptyCustomerCart"
  }
}
