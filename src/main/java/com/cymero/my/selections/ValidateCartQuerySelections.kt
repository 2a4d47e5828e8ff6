/*
 * Describes the selection tree for a query that asks cartValidation to check a cart and reads back
 * six nullable string fields describing the result. Four arguments come from variables and one is
 * a literal written into the tree.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.CartValidationOutput
import com.cymero.my.type.GraphQLString

public object ValidateCartQuerySelections {
  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * Every field, including total_items and disabled_items, is typed as a nullable string, so
   * counts arrive as text and may be absent.
   */
  private val __cartValidation: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "status", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "message", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "total_items", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "disabled_items", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "increase_time", type = GraphQLString.type
      )
      
      .build(), 
      CompiledField.Builder(name = "type", type = GraphQLString.type
      )
      
      .build()
  )

  @Suppress(
    "RemoveRedundantQualifierName",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER"
  )
  /**
   * is_remove is the literal true, so no caller can send false through this query. storeCmgId
   * binds a variable spelled storeCmgId, unlike the storeCmgID variable in the add-to-cart
   * mutation, and cart_id takes cartID.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "cartValidation", type =
          CartValidationOutput.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(name = "cart_id", value = CompiledVariable("cartID")).build(),
            
        CompiledArgument.Builder(name = "channel", value = CompiledVariable("channel")).build(),
            
        CompiledArgument.Builder(name = "deliveryTime", value =
            CompiledVariable("deliveryTime")
        ).build(), 
        CompiledArgument.Builder(name = "is_remove", value = true).build(), 
        CompiledArgument.Builder(name = "storeCmgId", value = CompiledVariable("storeCmgId")).build()
            
      ))
      .selections(__cartValidation)
      .build()
  )
}
