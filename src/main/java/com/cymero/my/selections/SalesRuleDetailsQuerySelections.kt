/*
 * Describes a three-level query shape. salesRuleDetails, given cartId and currentSku, returns one
 * object whose allSalesRulesData field is a list of product entries with seven nullable String
 * fields. The lists are declared from the innermost level outward, so each one already exists when
 * it is passed to its parent through selections.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.cymero.my.type.AllSalesDataOutPut
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.SalesRuleDetailsColl

object SalesRuleDetailsQuerySelections {
  /**
   * The prices finalPrice and discountedPrice are Strings, not numbers.
   */
  private val __allSalesRulesData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "finalPrice",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "discountedPrice",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productSku",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "maximum_qty_for_discount",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * list() is applied without notNull on either the list or its item type. The result may
   * therefore be null, empty, or hold null entries.
   */
  private val __salesRuleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allSalesRulesData",
      type = AllSalesDataOutPut.type.list()
    )
    .selections(__allSalesRulesData)
    .build()
  )

  /**
   * Both arguments come from variables of the same name. Changing either cartId or currentSku
   * yields a distinct cache entry for the field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "salesRuleDetails",
      type = SalesRuleDetailsColl.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cartId",
        value = CompiledVariable("cartId")
      ).build(),
      CompiledArgument.Builder(
        name = "currentSku",
        value = CompiledVariable("currentSku")
      ).build()
    ))
    .selections(__salesRuleDetails)
    .build()
  )
}
