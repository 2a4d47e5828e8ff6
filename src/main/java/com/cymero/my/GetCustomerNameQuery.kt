/*
 * Describes a GraphQL query with no variables that asks for the customer's first name and shapes
 * the reply as Data holding a nullable Customer. The Apollo runtime takes the request text, name
 * and id from the companion constants, parses the reply with the generated response adapter, and
 * matches it to the schema's Query type through rootField(). Instances hold no state.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCustomerNameQuery_ResponseAdapter
import com.cymero.my.selections.GetCustomerNameQuerySelections

/**
 * Request format to get the customer name
 *
 * ---
 * ```
 * query getCustomerName {
 *  customer {
 *    firstname
 *  }
 * }
 * ```
 */
class GetCustomerNameQuery : Query<GetCustomerNameQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCustomerNameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.cymero.my.type.Query.type)
      .selections(GetCustomerNameQuerySelections.__root)
      .build()

  /**
   * The class has no fields, so any two instances are equal, and hashCode() hashes only the class
   * to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * A missing or null customer in the reply gives Data(customer = null).
   */
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val firstname: String?,
  )

  companion object {
    const val OPERATION_ID: String = "c1e9140f02fdabc6b7b91982c9d4e591d72bd16d67455164333aca02c4a38b3f"

    val OPERATION_DOCUMENT: String
      get() = "query getCustomerName { customer { firstname } }"

    const val OPERATION_NAME: String = "getCustomerName"
  }
}
