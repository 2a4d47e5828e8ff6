/*
 * Reads and writes the response of GuestUserEmailMutation, where Data holds a nullable
 * setGuestEmailOnCart object and SetGuestEmailOnCart holds only its __typename. Data passes the
 * nested object to SetGuestEmailOnCart through obj() and nullable(). As a result, a JSON null for
 * setGuestEmailOnCart gives a null field, while any object that is present must carry __typename.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GuestUserEmailMutation

object GuestUserEmailMutation_ResponseAdapter {

  /**
   * @see [GuestUserEmailMutation.Data]
   */
  object Data : Adapter<GuestUserEmailMutation.Data> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("setGuestEmailOnCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestUserEmailMutation.Data {
      var setGuestEmailOnCart: GuestUserEmailMutation.SetGuestEmailOnCart? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling SetGuestEmailOnCart, so the
          // __typename requirement below applies only when an object is present.
          0 -> setGuestEmailOnCart = SetGuestEmailOnCart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuestUserEmailMutation.Data(
        setGuestEmailOnCart = setGuestEmailOnCart
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestUserEmailMutation.Data) {
      writer.name("setGuestEmailOnCart")
      SetGuestEmailOnCart.obj().nullable().toJson(writer, customScalarAdapters, value.setGuestEmailOnCart)
    }
  }

  /**
   * @see [GuestUserEmailMutation.SetGuestEmailOnCart]
   */
  object SetGuestEmailOnCart : Adapter<GuestUserEmailMutation.SetGuestEmailOnCart> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestUserEmailMutation.SetGuestEmailOnCart {
      var __typename: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not wrapped in nullable(), so a JSON null here is not accepted as a
          // null value.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object had no __typename key, the variable is still null and the !! throws a
      // NullPointerException, so parsing fails instead of building an incomplete object.
      return GuestUserEmailMutation.SetGuestEmailOnCart(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestUserEmailMutation.SetGuestEmailOnCart) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
