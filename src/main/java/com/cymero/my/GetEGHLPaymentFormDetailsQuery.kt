/*
 * Defines a GraphQL query that sends an order number and a token and reads back one optional
 * payment form made of seventeen nullable strings. The Apollo runtime calls id, document and name
 * to build the request, serializeVariables to write the two variables, adapter to parse the reply
 * into Data, and rootField to describe the selection under "data".
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetEGHLPaymentFormDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.GetEGHLPaymentFormDetailsQuery_VariablesAdapter
import com.cymero.my.selections.GetEGHLPaymentFormDetailsQuerySelections

/**
 * Both values are non-null, matching the String! variables declared in OPERATION_DOCUMENT.
 */
data class GetEGHLPaymentFormDetailsQuery(
  val OrderNumber: String,
  val Token: String
) : Query<GetEGHLPaymentFormDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter writes this instance's values under the $OrderNumber and $Token names
    // the document declares.
    GetEGHLPaymentFormDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetEGHLPaymentFormDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
    ).selections(GetEGHLPaymentFormDetailsQuerySelections.__root)
    .build()

  /**
   * paymentForm is null when the response carries null for that field.
   */
  data class Data(
    val paymentForm: PaymentForm?
  ) : Query.Data

  data class PaymentForm(
    val transactionType: String?,
    val pymtMethod: String?,
    val serviceID: String?,
    val paymentID: String?,
    val orderNumber: String?,
    val paymentDesc: String?,
    val amount: String?,
    val currencyCode: String?,
    val custIP: String?,
    val custName: String?,
    val custEmail: String?,
    val custPhone: String?,
    val languageCode: String?,
    val pageTimeout: String?,
    val merchantReturnURL: String?,
    val merchantCallBackURL: String?,
    val hashValue: String?
  )

  companion object {
    /**
     * Returned by id(); it is kept apart from the document text, so editing one does not change
     * the other.
     */
    const val OPERATION_ID: String =
        "f48d599c0f296a3cf9be6cd09416b7f01a34a587aa6ab463bc2c960d280ac2d8"

    /**
     * The minimal GraphQL document for this operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getEGHLPaymentFormDetails(${'$'}OrderNumber: String!, ${'$'}Token: String!) { paymentForm(OrderNumber: ${'$'}OrderNumber, Token: ${'$'}Token) { transactionType pymtMethod serviceID paymentID orderNumber paymentDesc amount currencyCode custIP custName custEmail custPhone languageCode pageTimeout merchantReturnURL merchantCallBackURL hashValue } }"

    /**
     * Returned by name() and matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getEGHLPaymentFormDetails"
  }
}
