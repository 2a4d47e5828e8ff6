/*
 * Defines a GraphQL query that sends an order number, a save-card value and a token as variables
 * and reads back one object of payment form fields. The Apollo runtime writes the three
 * constructor values through the variables adapter in serializeVariables, sends
 * OPERATION_DOCUMENT, and parses the reply into Data through the response adapter. rootField ties
 * that parsing to the selections on the root Query type.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetCybersourceDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.GetCybersourceDetailsQuery_VariablesAdapter
import com.cymero.my.selections.GetCybersourceDetailsQuerySelections

/**
 * The three properties fill the three non-null String variables declared in OPERATION_DOCUMENT, so
 * none of them can be omitted.
 */
data class GetCybersourceDetailsQuery(
  val OrderNumber: String,
  val SaveCard: String,
  val token: String,
) : Query<GetCybersourceDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this query's own properties as the variables object that accompanies the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCybersourceDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCybersourceDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Query.type)
    .selections(GetCybersourceDetailsQuerySelections.__root)
    .build()

  /**
   * paymentFormCybersource is null whenever the server returns null for that field.
   */
  data class Data(
    val paymentFormCybersource: PaymentFormCybersource?,
  ) : Query.Data

  /**
   * Every property is a nullable String, one per field selected in OPERATION_DOCUMENT and listed
   * in the same order.
   */
  data class PaymentFormCybersource(
    val merchant_secure_data1: String?,
    val request_url: String?,
    val access_key: String?,
    val profile_id: String?,
    val transaction_uuid: String?,
    val signed_field_names: String?,
    val signed_date_time: String?,
    val locale: String?,
    val bill_to_address_line1: String?,
    val bill_to_address_city: String?,
    val bill_to_email: String?,
    val bill_to_forename: String?,
    val bill_to_surname: String?,
    val bill_to_postal_code: String?,
    val bill_to_address_country: String?,
    val override_backoffice_post_url: String?,
    val override_custom_cancel_page: String?,
    val override_custom_receipt_page: String?,
    val transaction_type: String?,
    val payment_token: String?,
    val reference_number: String?,
    val amount: String?,
    val currency: String?,
    val signature: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "29f3b24050549d9beed21a4afff9caff615f69b3463846fd0b3f45fb6ddd5de4"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template;
     * the getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCybersourceDetails(${'$'}OrderNumber: String!, ${'$'}SaveCard: String!, ${'$'}token: String!) { paymentFormCybersource(OrderNumber: ${'$'}OrderNumber, SaveCard: ${'$'}SaveCard, token: ${'$'}token) { merchant_secure_data1 request_url access_key profile_id transaction_uuid signed_field_names signed_date_time locale bill_to_address_line1 bill_to_address_city bill_to_email bill_to_forename bill_to_surname bill_to_postal_code bill_to_address_country override_backoffice_post_url override_custom_cancel_page override_custom_receipt_page transaction_type payment_token reference_number amount currency signature } }"

    const val OPERATION_NAME: String = "getCybersourceDetails"
  }
}
