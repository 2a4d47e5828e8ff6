/*
 * Defines a GraphQL query with no variables that fetches a customer's profile fields and preferred
 * payment details. The Apollo runtime sends the text from document() with the id and name from the
 * companion object. It then parses the response through adapter() into Data, which holds a
 * Customer, which holds a Preferred_payment. rootField() exposes the same selections against the
 * schema's Query type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetProfileQuery_ResponseAdapter
import com.cymero.my.selections.GetProfileQuerySelections

class GetProfileQuery : Query<GetProfileQuery.Data> {
  /**
   * Equality depends only on the class, so any two instances are equal, which matches the
   * class-based hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      type = com.cymero.my.type.Query.type
  ).selections(selections = GetProfileQuerySelections.__root).build()

  /**
   * customer is nullable, so a response without a customer still parses.
   */
  data class Data(
    val customer: Customer?
  ) : Query.Data

  data class Customer(
    val customer_data: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val date_of_birth: String?,
    val is_subscribed: Boolean?,
    val mobilenumber: String?,
    val id: String?,
    val preferred_payment: Preferred_payment?
  )

  data class Preferred_payment(
    val payment_code: String?,
    val card_details: String?,
    val payment_channel_code: String?
  )

  companion object {
    const val OPERATION_ID: String = "5a924ab1206da81c8c2b5c91e77661a2259ac9ec0942273a8fbb13d5ec05ff89"

    /**
     * Each field in this query text matches a property of Customer or Preferred_payment, so
     * changing one means changing the other.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetProfile { customer { customer_data firstname lastname email date_of_birth is_subscribed mobilenumber id preferred_payment { payment_code card_details payment_channel_code } } }"

    const val OPERATION_NAME: String = "GetProfile"
  }
}
