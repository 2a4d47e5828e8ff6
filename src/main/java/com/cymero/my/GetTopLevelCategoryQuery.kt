/*
 * Defines a GraphQL query with no variables that fetches the category tree two levels deep, along
 * with a product count for each category on the second level. Because the query holds no state,
 * equals and hashCode compare only the class, and serializeVariables writes nothing. The response
 * adapter parses replies into Data, then CategoryList, then Child, then Child1, and finally
 * Products, matching the shape of the document.
 */
package com.cymero.my

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cymero.my.adapter.GetTopLevelCategoryQuery_ResponseAdapter
import com.cymero.my.selections.GetTopLevelCategoryQuerySelections

// AUTO-GENERATED FILE. DO NOT MODIFY.
@Suppress(
  "UNCHECKED_CAST",
  "ClassName",
  "PackageDirectoryMismatch",
  "PackageDirectoryMismatch",
  "PropertyName",
  "ReplaceArrayOfWithLiteral",
  "UnnecessaryOptInAnnotation",
  "UnusedImport",
)
class GetTopLevelCategoryQuery : Query<GetTopLevelCategoryQuery.Data> {
  /**
   * All instances are equal because there are no fields to compare, and hashCode agrees by using
   * only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetTopLevelCategoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.cymero.my.type.Query.type
    ).selections(GetTopLevelCategoryQuerySelections.__root).build()

  data class CategoryList(
    val children: List<Child>?
  )

  /**
   * Child1 is a separate type because the nested children select name and products instead of
   * url_key and children, so the tree stops at the second level.
   */
  data class Child(
    @Deprecated(message = """Use the `uid` argument instead.""")
    val id: Int?,
    val url_key: String?,
    val url_path: String?,
    val children: List<Child1>?
  )

  data class Child1(
    @Deprecated(message = """Use the `uid` argument instead.""")
    val id: Int?,
    val name: String?,
    val url_path: String?,
    val products: Products?
  )

  data class Data(
    val categoryList: List<CategoryList>?
  ) : Query.Data

  data class Products(
    val total_count: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "1bd67c6926b4d8d8bcb9e22bfbde892347264d3cb9a4acf8911c7d16e692f45e"

    /**
     * The text has no $ variables, so no template escaping is needed here.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getTopLevelCategory { categoryList { children { id url_key url_path children { id name url_path products { total_count } } } } }"

    const val OPERATION_NAME: String = "getTopLevelCategory"
  }
}
