/*
 * Serializes the variables of the add-to-cart mutation as name/value pairs and refuses to read
 * them back, because fromJson only throws IllegalStateException. toJson writes the thirteen
 * variables in a fixed order, each through the adapter matching its type. It opens no object
 * itself, so the caller must begin one on the writer first.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.AddCartAddonMutation

object AddCartAddonMutation_VariablesAdapter : com.apollographql.apollo3.api.Adapter<AddCartAddonMutation> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AddCartAddonMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AddCartAddonMutation) {
    writer.name("reorder_entity_id")
    // IntAdapter writes a JSON number, while latitude and longitude below go out as strings
    // through StringAdapter.
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.reorder_entity_id)
    writer.name("cartID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.cartID)
    writer.name("storeCmgID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgID)
    writer.name("deliveryTime")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("latitude")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("typeRider")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typeRider)
    writer.name("inputs")
    // The list itself is required but each element may be null; non-null elements are written as
    // objects by the input adapter.
    com.cymero.my.type.adapter.SimpleProductCartItemInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.inputs)
    writer.name("device_token")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.device_token)
    writer.name("couponCode")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
    writer.name("ruleId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.ruleId)
    writer.name("dateTime")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
    writer.name("isRecommended")
    // isRecommended is required here, since BooleanAdapter is used without nullable().
    com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecommended)
  }
}
