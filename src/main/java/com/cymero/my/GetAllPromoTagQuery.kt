/*
 * Apollo query with no variables: id(), document() and name() return the companion constants, the
 * response adapter fills the nested classes, and rootField() roots the selections at "data" of
 * type Query.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetAllPromoTagQuery_ResponseAdapter
import com.cymero.my.selections.GetAllPromoTagQuerySelections

/**
 * Reads the options of the promo_tags product attribute, so a product's promo tag ids can be shown
 * as labels.
 */
class GetAllPromoTagQuery() : Query<GetAllPromoTagQuery.Data> {
  /**
   * With no variables to tell instances apart, any two are equal and share the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing to write; the attribute code and entity type are literals in the document, their
   * quotes escaped in the Kotlin string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAllPromoTagQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.cymero.my.type.Query.type
  )
    .selections(GetAllPromoTagQuerySelections.__root)
    .build()

  data class Data(
    val customAttributeMetadata: CustomAttributeMetadata?
  ) : Query.Data

  /**
   * A label is reached through items[].attribute_options[]; the lists, their entries and both
   * strings may all be null.
   */
  data class CustomAttributeMetadata(
    val items: List<Item?>?
  )

  data class Item(
    val attribute_options: List<Attribute_option?>?
  )

  data class Attribute_option(
    val value: String?,
    val label: String?
  )

  companion object {
    /**
     * Fixed identifier returned by id(); nothing here derives it from the document.
     */
    const val OPERATION_ID: String =
        "5a04615f1b3a3411ecae5d0f20c6359a88ec743c8a31cafaa9c2535b418d5d65"

    /**
     * Must agree field for field with the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getAllPromoTag { customAttributeMetadata(attributes: [{ attribute_code: \"promo_tags\" entity_type: \"catalog_product\" }]) { items { attribute_options { value label } } } }"

    const val OPERATION_NAME: String = "getAllPromoTag"
  }
}
