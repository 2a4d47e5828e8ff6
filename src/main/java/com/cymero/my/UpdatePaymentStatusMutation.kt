/*
 * Sends the updatePaymentStatus GraphQL mutation through Apollo for one order, with orderId and
 * access_token as its only inputs. Apollo calls serializeVariables to write both values as JSON
 * variables, sends the document or OPERATION_ID, and decodes the reply through adapter() into
 * Data. Only status_code comes back, nested under a nullable updateOrderPayment.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdatePaymentStatusMutation_ResponseAdapter
import com.cymero.my.adapter.UpdatePaymentStatusMutation_VariablesAdapter
import com.cymero.my.selections.UpdatePaymentStatusMutationSelections

public data class UpdatePaymentStatusMutation(
  public val orderId: String,
  public val access_token: String,
) : Mutation<UpdatePaymentStatusMutation.Data> {
  /**
   * Returns the fixed identifier, which Apollo can send instead of the full document text, for
   * example with persisted queries.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The generated adapter writes orderId and access_token under the variable names that the
    // document declares.
    UpdatePaymentStatusMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdatePaymentStatusMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the schema's Mutation type as the root with the generated selections, and Apollo follows
   * this tree when it stores the result in its normalized cache.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(UpdatePaymentStatusMutationSelections.__root)
      .build()

  public data class Data(
    public val updateOrderPayment: UpdateOrderPayment?,
  ) : Mutation.Data

  public data class UpdateOrderPayment(
    public val status_code: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8e70b57f456bd6fd5476ab30162d461ffd912d1788db782f6da3e642013e3b71"

    /**
     * The getter builds the string again on each access. The ${'$'} form puts a literal dollar
     * sign into the text, so $orderId is not read as a Kotlin template. The status argument is
     * fixed inside the document, so callers cannot set it. orderId is sent as the input field
     * orderid.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation updatePaymentStatus(${'$'}orderId: String!, ${'$'}access_token: String!) { updateOrderPayment(input: { orderid: ${'$'}orderId status: \"22\" access_token: ${'$'}access_token } ) { status_code } }"

    public const val OPERATION_NAME: String = "updatePaymentStatus"
  }
}
