/*
 * Writes the arguments of SetBillingAddressMutation as JSON name/value pairs and refuses to read
 * them back. toJson emits ten fields in a fixed order, each name followed by its string. It writes
 * into an object that the caller has already opened.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cymero.my.SetBillingAddressMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ConvertToStringTemplate", "MoveVariableDeclarationIntoWhen",
    "KotlinRedundantDiagnosticSuppress")
object SetBillingAddressMutation_VariablesAdapter : Adapter<SetBillingAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetBillingAddressMutation {
    // Every attempt to decode variables from JSON ends here, so this adapter can only be used for
    // writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetBillingAddressMutation,
  ) {
    // Each field goes through the non-null StringAdapter, so all ten names are always written with
    // a string value. Keys such as country_code keep exactly the spelling used here.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("company")
    StringAdapter.toJson(writer, customScalarAdapters, value.company)
    writer.name("country_code")
    StringAdapter.toJson(writer, customScalarAdapters, value.country_code)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("region")
    StringAdapter.toJson(writer, customScalarAdapters, value.region)
    writer.name("postcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postcode)
    writer.name("telephone")
    StringAdapter.toJson(writer, customScalarAdapters, value.telephone)
  }
}
