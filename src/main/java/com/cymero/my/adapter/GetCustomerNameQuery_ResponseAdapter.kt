/*
 * Converts the customer-name query's JSON response into GetCustomerNameQuery.Data and back. Data
 * reads the customer field through Customer, which reads only firstname, so every value in this
 * response may be null. Both fromJson methods gather fields while selectName matches their
 * RESPONSE_NAMES and build the model after the loop. Both toJson methods write the same single
 * key.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetCustomerNameQuery

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION", "DeprecatedCallableAddReplaceWith", "LocalVariableName", "NOTHING_TO_INLINE", "PrivatePropertyName", "PropertyName", "RedundantCompanionReference", "RedundantVisibilityModifier", "SpellCheckingInspection", "UnnecessaryOptionalCompanionObject")
object GetCustomerNameQuery_ResponseAdapter {

  object Customer: Adapter<GetCustomerNameQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerNameQuery.Customer {
      var _firstname : String? = null
      while(true) {
        // Only index 0 is a known name. Any other result from selectName ends the loop, and
        // firstname stays null if it never appeared.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerNameQuery.Customer(
        firstname = _firstname
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerNameQuery.Customer) {
      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    }

    val RESPONSE_NAMES: List<String> = listOf("firstname")
  }

  object Data: Adapter<GetCustomerNameQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerNameQuery.Data {
      var _customer : GetCustomerNameQuery.Customer? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested customer object around Customer.fromJson, and nullable() turns
          // a JSON null into a null customer.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerNameQuery.Data(
        customer = _customer
      )
    }

    /**
     * Writes the customer key even when the value is null, so the output always contains it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerNameQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES: List<String> = listOf("customer")
  }
}
