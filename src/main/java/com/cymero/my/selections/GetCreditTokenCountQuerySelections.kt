/*
 * Describes, as Apollo compiled selections, the GraphQL `getCreditTokenCount` query. It passes an
 * order id inside an `input` object and reads back three fields of the returned `GetCreditTokens`
 * object.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cymero.my.type.GetCreditTokens
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString

public object GetCreditTokenCountQuerySelections {
  /**
   * `__typename` is the GraphQL meta-field naming the object's concrete type, and it is the only
   * non-null field here. `coupon_count` is typed as a String, not an Int, so callers get text
   * back.
   */
  private val getCreditTokenCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
        name = "coupon_count",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "type",
        type = GraphQLInt.type
    ).build()
  )

  /**
   * The variable sits inside an input-object map. With `orderId = "1001"`, the argument resolves
   * to `{order_id: "1001"}`.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "getCreditTokenCount",
        type = GetCreditTokens.type,
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "input",
            value = mapOf<String, Any>("order_id" to CompiledVariable("orderId"))
         ).build()
        ))
        .selections(getCreditTokenCount)
        .build()
  )
}
