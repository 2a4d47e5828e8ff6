/*
 * Writes the variables of UpdateToCartCustomizableMutation as JSON name/value pairs into an object
 * the caller has already opened, since toJson never calls beginObject or endObject. Keys go out in
 * a fixed order. Eleven of them carry strings through StringAdapter, and inputs carries a list of
 * cart item input objects.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.UpdateToCartCustomizableMutation
import com.cymero.my.type.adapter.SimpleProductCartItemInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "UNNECESSARY_NOT_NULL_ASSERTION", "ClassName", "ObjectLiteralToLambda",
    "REDUNDANT_PROJECTION", "PackageDirectoryMismatch", "SpellCheckingInspection", "RemoveRedundantBackticks")
object UpdateToCartCustomizableMutation_VariablesAdapter : Adapter<UpdateToCartCustomizableMutation> {
  /**
   * Variables only travel from client to server, so reading them throws an exception rather than
   * returning an empty result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateToCartCustomizableMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateToCartCustomizableMutation
  ) {
    // Each key string is the variable name sent on the wire, so changing one, such as cartID,
    // sends a differently named variable.
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("cartID")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartID)
    writer.name("storeCmgID")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeCmgID)
    writer.name("deliveryTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("latitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("typeRider")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeRider)
    writer.name("inputs")
    // Read the chain from the inside out: obj wraps each input object in its braces, nullable lets
    // an element be JSON null, and list writes the elements as an array. The list itself is not
    // made nullable, so value.inputs must be present.
    SimpleProductCartItemInput_InputAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.inputs)
    writer.name("device_token")
    StringAdapter.toJson(writer, customScalarAdapters, value.device_token)
    writer.name("couponCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
    writer.name("ruleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ruleId)
    writer.name("dateTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
  }
}
