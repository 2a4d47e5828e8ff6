/*
 * Defines the GraphQL query that fetches Razer MS payment form details for one order number. The
 * single variable is written out by the variables adapter, and the server's reply is parsed by the
 * response adapter into Data. Data holds a nullable PaymentFormRazerMS record.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetRazerMSDetailsQuery_ResponseAdapter
import com.cymero.my.adapter.GetRazerMSDetailsQuery_VariablesAdapter
import com.cymero.my.selections.GetRazerMSDetailsQuerySelections

/**
 * Fetches the Razer MS payment form details for an order.
 */
data class GetRazerMSDetailsQuery(
  val OrderNumber: String
) : Query<GetRazerMSDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes OrderNumber as the only variable; its name must match the $OrderNumber declared in
    // OPERATION_DOCUMENT.
    GetRazerMSDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetRazerMSDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the schema's Query type, with the selection tree taken from
   * GetRazerMSDetailsQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.cymero.my.type.Query.type).selections(GetRazerMSDetailsQuerySelections.__root).build()

  /**
   * paymentFormRazerMS is null when the response carries no form for the order.
   */
  data class Data(
    val paymentFormRazerMS: PaymentFormRazerMS?
  ) : Query.Data

  /**
   * Each property matches one field selected in OPERATION_DOCUMENT, and every one is nullable.
   */
  data class PaymentFormRazerMS(
    val status: Boolean?,
    val mpsmerchantid: String?,
    val mpschannel: String?,
    val mpsamount: String?,
    val mpsorderid: String?,
    val mpscurrency: String?,
    val mpsbill_name: String?,
    val mpsbill_email: String?,
    val mpsbill_mobile: String?,
    val mpslangcode: String?,
    val mpsreturnurl: String?,
    val mpstimer: String?,
    val mpstimerbox: String?,
    val mpscancelurl: String?,
    val mpscallbackurl: String?,
    val mpsbill_desc: String?,
    val mpscountry: String?,
    val mpsvcode: String?,
    val sandbox_environment: String?,
    val environment_url: String?,
    val mp_username: String?,
    val mp_password: String?,
    val mp_app_name: String?,
    val mp_verification_key: String?
  )

  /**
   * In the document string, ${'$'} inserts a literal dollar sign, which keeps $OrderNumber from
   * being read as a Kotlin template.
   */
  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String = "ebbdb67d425e9b948e09067d78d8d7221506f5644a706172d37835f7db76f0f1"

    const val OPERATION_NAME: String = "getRazerMSDetails"

    /**
     * The query document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getRazerMSDetails(${'$'}OrderNumber: String!) { paymentFormRazerMS(OrderNumber: ${'$'}OrderNumber) { status mpsmerchantid mpschannel mpsamount mpsorderid mpscurrency mpsbill_name mpsbill_email mpsbill_mobile mpslangcode mpsreturnurl mpstimer mpstimerbox mpscancelurl mpscallbackurl mpsbill_desc mpscountry mpsvcode sandbox_environment environment_url mp_username mp_password mp_app_name mp_verification_key } }"
  }
}
