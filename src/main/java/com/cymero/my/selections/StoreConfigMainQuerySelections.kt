/*
 * Builds the compiled selection for a query that reads three fields of the storeConfig object,
 * nested under a single root field.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.cymero.my.type.GraphQLString
import com.cymero.my.type.StoreConfig

object StoreConfigMainQuerySelections {
  /**
   * All three fields are nullable GraphQLString values, so consumers receive text or null here,
   * not booleans.
   */
  private val storeConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder("app_force_update", GraphQLString.type)
      .build(),
      CompiledField.Builder("app_maintenance", GraphQLString.type)
      .build(),
      CompiledField.Builder("app_updated_version_available", GraphQLString.type)
      .build()
  )

  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder("storeConfig", StoreConfig.type).selections(storeConfig)
      .build()
  )
}
