/*
 * Sends the UpdateProfile GraphQL mutation, which updates the customer's names, date of birth and
 * subscription flag in one call. Apollo writes the four constructor values as variables through
 * serializeVariables, sends the document, and decodes the reply into Data. The reply nests a
 * nullable updateCustomer around a required customer, whose firstname and lastname are the only
 * fields read back.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.UpdateProfileMutation_ResponseAdapter
import com.cymero.my.adapter.UpdateProfileMutation_VariablesAdapter
import com.cymero.my.selections.UpdateProfileMutationSelections

/**
 * date_of_birth is a free-form String, and nothing here checks its format. It is sent under the
 * input field dob.
 */
public data class UpdateProfileMutation(
  public val firstname: String,
  public val lastname: String,
  public val date_of_birth: String,
  public val is_subscribed: Boolean,
) : Mutation<UpdateProfileMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the field-by-field Data adapter read a whole JSON object for the response.
   */
  public override fun adapter(): Adapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.cymero.my.type.Mutation.type)
      .selections(UpdateProfileMutationSelections.__root)
      .build()

  public data class Data(
    public val updateCustomer: UpdateCustomer?,
  ) : Mutation.Data

  /**
   * Both names are nullable, so a successful update can still return null for either one.
   */
  public data class Customer(
    public val firstname: String?,
    public val lastname: String?,
  )

  /**
   * customer is non-null, so the response adapter expects it whenever updateCustomer itself is
   * present.
   */
  public data class UpdateCustomer(
    public val customer: Customer,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7e563af085aeab7e214905dd71ce36b9075e3802f79be07c9c992c2377d847f0"

    /**
     * The four variables go into one inline input object. Only firstname and lastname come back,
     * so the response cannot confirm the stored date of birth or subscription flag.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateProfile(${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}date_of_birth: String!, ${'$'}is_subscribed: Boolean!) { updateCustomer(input: { firstname: ${'$'}firstname lastname: ${'$'}lastname dob: ${'$'}date_of_birth is_subscribed: ${'$'}is_subscribed } ) { customer { firstname lastname } } }"

    /**
     * This name differs in case from the Kotlin class name and is the name Apollo sends for the
     * operation.
     */
    public const val OPERATION_NAME: String = "UpdateProfile"
  }
}
