/*
 * Parses and writes the response of UpdateProfileWithoutDobMutation through three nested adapters:
 * Data holds an optional updateCustomer, UpdateCustomer holds a required customer, and Customer
 * holds nullable firstname and lastname strings. Reading walks down the nesting. Each level fills
 * locals by the index selectName gives for a key and constructs its class when the loop ends.
 * Writing walks down the same path and emits every key in a fixed order. The per-level fromJson
 * and toJson methods assume the surrounding JSON object is already open, which the obj() wrapper
 * used at each nesting step takes care of.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdateProfileWithoutDobMutation

object UpdateProfileWithoutDobMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileWithoutDobMutation.Data> {
    /**
     * Indexes in the when below match positions here, so reordering this list changes which
     * variable a key fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileWithoutDobMutation.Data {
      var _updateCustomer: UpdateProfileWithoutDobMutation.UpdateCustomer? = null

      // The loop runs until selectName reports something other than index 0, and a key seen twice
      // keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null yields null rather than reaching
          // UpdateCustomer.fromJson.
          0 -> _updateCustomer = UpdateCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return UpdateProfileWithoutDobMutation.Data(
        updateCustomer = _updateCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileWithoutDobMutation.Data,
    ) {
      writer.name("updateCustomer")
      // Writes JSON null when updateCustomer is null; otherwise it opens an object and lets
      // UpdateCustomer fill it.
      UpdateCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCustomer)
    }
  }

  object UpdateCustomer : Adapter<UpdateProfileWithoutDobMutation.UpdateCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileWithoutDobMutation.UpdateCustomer {
      var _customer: UpdateProfileWithoutDobMutation.Customer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing customer key leaves _customer null, so the !! throws NullPointerException and
      // aborts the parse.
      return UpdateProfileWithoutDobMutation.UpdateCustomer(
        customer = _customer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileWithoutDobMutation.UpdateCustomer,
    ) {
      writer.name("customer")
      Customer.obj().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<UpdateProfileWithoutDobMutation.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("firstname", "lastname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProfileWithoutDobMutation.Customer {
      var _firstname: String? = null
      var _lastname: String? = null

      // Keys other than firstname and lastname are never stored, and each listed key overwrites
      // its variable if it is repeated.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields stay nullable, so an empty object {} gives Customer(firstname = null, lastname
      // = null).
      return UpdateProfileWithoutDobMutation.Customer(
        firstname = _firstname,
        lastname = _lastname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileWithoutDobMutation.Customer,
    ) {
      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("lastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    }
  }
}
