/*
 * Describes the selection set of a category query that walks a category tree three levels down.
 * categoryList returns a list of CategoryTree, each with children, and each of those has its own
 * children that carry a product count. The same field name, children, appears at two depths with
 * different selections, so each depth has its own list. The lists are declared deepest first, so
 * each exists before an outer list refers to it. __root is the public entry point.
 */
package com.cymero.my.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.cymero.my.type.CategoryProducts
import com.cymero.my.type.CategoryTree
import com.cymero.my.type.GraphQLInt
import com.cymero.my.type.GraphQLString

@Suppress("RedundantVisibilityModifier")
public object GetTopLevelCategoryQuerySelections {
  /**
   * Only total_count, a nullable Int, is read from a category's products.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total_count",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * This is the selection for the deepest level of children. It reads id, name and url_path, plus
   * the product count from __products.
   */
  private val __children1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url_path",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "products",
      type = CategoryProducts.type
    )
    .selections(__products)
    .build()
  )

  /**
   * This is the selection for the first level of children. It reads url_key where the deeper level
   * reads name, and it nests __children1 for that level's own children.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "url_key",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url_path",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "children",
      type = CategoryTree.type.list()
    )
    .selections(__children1)
    .build()
  )

  private val __categoryList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "children",
      type = CategoryTree.type.list()
    )
    .selections(__children)
    .build()
  )

  /**
   * categoryList takes no arguments and returns a list. Each root entry selects only its children.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryList",
      type = CategoryTree.type.list()
    )
    .selections(__categoryList)
    .build()
  )
}
