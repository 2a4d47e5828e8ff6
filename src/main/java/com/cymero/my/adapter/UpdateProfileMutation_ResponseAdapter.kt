/*
 * Converts the JSON response of UpdateProfileMutation into its Kotlin data classes and back, with
 * one adapter object per nesting level. Data reads an optional updateCustomer object through
 * UpdateCustomer, which reads a required customer object through Customer, which reads two
 * nullable strings. Each fromJson runs inside an object already opened by the obj() wrapper,
 * collects fields into local variables by their index in RESPONSE_NAMES, and builds its result
 * once the loop stops. Each toJson writes every field name in a fixed order, including names whose
 * value is null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdateProfileMutation

object UpdateProfileMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Data {
      var _updateCustomer: UpdateProfileMutation.UpdateCustomer? = null

      // Fields may arrive in any order, and a repeated key overwrites the earlier value. Any
      // selectName result other than 0 ends the read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null here becomes a null updateCustomer instead of failing
          // inside UpdateCustomer.
          0 -> _updateCustomer = UpdateCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // If updateCustomer never appeared, the result is still built, with a null field.
      return UpdateProfileMutation.Data(
        updateCustomer = _updateCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileMutation.Data,
    ) {
      writer.name("updateCustomer")
      UpdateCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCustomer)
    }
  }

  object UpdateCustomer : Adapter<UpdateProfileMutation.UpdateCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.UpdateCustomer {
      var _customer: UpdateProfileMutation.Customer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so a JSON null is not accepted as a customer.
          0 -> _customer = Customer.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! throws NullPointerException when the customer key was absent, so a response without
      // it fails the whole parse.
      return UpdateProfileMutation.UpdateCustomer(
        customer = _customer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileMutation.UpdateCustomer,
    ) {
      writer.name("customer")
      Customer.obj().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<UpdateProfileMutation.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("firstname", "lastname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileMutation.Customer {
      var _firstname: String? = null
      var _lastname: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"firstname":"x"} leaves _lastname null and yields Customer(firstname = "x",
          // lastname = null).
          0 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return UpdateProfileMutation.Customer(
        firstname = _firstname,
        lastname = _lastname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileMutation.Customer,
    ) {
      // Both names are always written, and a null property becomes JSON null rather than an
      // omitted key.
      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    }
  }
}
