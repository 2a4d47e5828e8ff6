/*
 * Selections for customAttributeMetadata, nested three levels deep. The root field holds a list of
 * items, each item holds a list of attribute_options, and each option yields a value and a label
 * string. The private lists are declared innermost first, because each one is read by the next
 * while the object initializes.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.Attribute
import com.cymero.my.type.AttributeOption
import com.cymero.my.type.CustomAttributeMetadata
import com.cymero.my.type.GraphQLString

object GetAllPromoTagQuerySelections {
  private val __attribute_options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Both list levels use list() without notNull, so the lists and their elements may be null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attribute_options",
      type = AttributeOption.type.list()
    )
    .selections(__attribute_options)
    .build()
  )

  private val __customAttributeMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Attribute.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * The attributes argument is a constant list with one entry: attribute_code promo_tags on
   * entity_type catalog_product. This operation therefore needs no variables and always asks for
   * that one attribute's options.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customAttributeMetadata",
      type = CustomAttributeMetadata.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "attributes",
        value = listOf<Map<String, Any?>>(mapOf<String, Any?>("attribute_code" to "promo_tags", "entity_type" to "catalog_product"))
      )
      .build()
    ))
    .selections(__customAttributeMetadata)
    .build()
  )
}
