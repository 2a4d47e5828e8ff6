/*
 * Describes, as Apollo compiled selections, a GraphQL query that fetches a payment form for an
 * order. The three top-level arguments come straight from variables, and the query reads back a
 * flat list of form fields. There is no deeper nesting: `paymentFormCybersource` is the only
 * nested list, and `__root` attaches it together with the arguments.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.PaymentForm

public object GetCybersourceDetailsQuerySelections {
  /**
   * All 24 fields are nullable Strings, including `amount`. Callers therefore receive the amount
   * as text and must handle any field being null. The list covers billing details, the signing
   * fields (`signed_field_names`, `signed_date_time`, `signature`), the redirect overrides and the
   * transaction identifiers.
   */
  private val paymentFormCybersource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "merchant_secure_data1",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "request_url",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "access_key",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "profile_id",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "transaction_uuid",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "signed_field_names",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "signed_date_time",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "locale",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_address_line1",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_address_city",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_email",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_forename",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_surname",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_postal_code",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "bill_to_address_country",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "override_backoffice_post_url",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "override_custom_cancel_page",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "override_custom_receipt_page",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "transaction_type",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "payment_token",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "reference_number",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "amount",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "currency",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "signature",
        type = GraphQLString.type
    ).build()
  )

  /**
   * Each argument is bound to a variable of the same name, and GraphQL names are case-sensitive.
   * `OrderNumber` and `SaveCard` must therefore keep their capitals to match the operation's
   * declared variables. Renaming a variable means editing the string in the matching
   * `CompiledVariable`.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "paymentFormCybersource",
        type = PaymentForm.type,
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "OrderNumber",
            value = CompiledVariable("OrderNumber")
         ).build(),
          CompiledArgument.Builder(
            name = "SaveCard",
            value = CompiledVariable("SaveCard")
         ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
         ).build()
        ))
        .selections(paymentFormCybersource)
        .build()
  )
}
