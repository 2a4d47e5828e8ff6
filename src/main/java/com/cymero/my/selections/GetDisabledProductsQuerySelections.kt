/*
 * Describes, as Apollo compiled selections, a GraphQL query for the disabled entries of one store.
 * It reads the single `disabledplu` String from the `storedisabledplu` field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cymero.my.type.Disabledplu
import com.cymero.my.type.GraphQLString

public object GetDisabledProductsQuerySelections {
  /**
   * The result comes back as one nullable String, not a list, so any splitting into separate
   * entries has to happen in the caller.
   */
  private val storedisabledplu: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "disabledplu",
        type = GraphQLString.type
    ).build()
  )

  /**
   * The argument name `store` differs from the variable name `storeID`. A call supplies `storeID`,
   * which is sent as `store`, so each name must be changed in its own place.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "storedisabledplu",
        type = Disabledplu.type,
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "store",
            value = CompiledVariable("storeID")
         ).build()
        ))
        .selections(storedisabledplu)
        .build()
  )
}
