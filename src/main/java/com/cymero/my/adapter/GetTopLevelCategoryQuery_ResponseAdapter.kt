/*
 * Converts the JSON response of GetTopLevelCategoryQuery to and from its Kotlin classes, with one
 * adapter object for each level of nesting. Reading starts at Data, which passes the categoryList
 * array to CategoryList; each CategoryList passes its children to Child, each Child passes its
 * children to Child1, and each Child1 passes its products object to Products. Each fromJson
 * gathers keys into local variables and builds the class once the object ends. Each toJson writes
 * every key in a fixed order, and writes null where a value is absent. The adapters keep no state
 * between calls.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetTopLevelCategoryQuery

object GetTopLevelCategoryQuery_ResponseAdapter {

  /**
   * @see [GetTopLevelCategoryQuery.Data]
   */
  object Data : Adapter<GetTopLevelCategoryQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order as these names.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("categoryList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLevelCategoryQuery.Data {
      var categoryList: List<GetTopLevelCategoryQuery.CategoryList>? = null

      // Walks the keys of the current object, while obj() opens and closes the braces around this
      // call. Any selectName result other than a listed index ends the loop, and a key that never
      // appears leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of objects: a JSON null gives null, and otherwise each array
          // element is read by CategoryList.fromJson.
          0 -> categoryList = CategoryList.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLevelCategoryQuery.Data(
        categoryList = categoryList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLevelCategoryQuery.Data) {
      writer.name("categoryList")
      // The key is written even when categoryList is null, so the output holds an explicit null
      // instead of leaving the key out.
      CategoryList.obj().list().nullable().toJson(writer, customScalarAdapters, value.categoryList)
    }
  }

  /**
   * @see [GetTopLevelCategoryQuery.CategoryList]
   */
  object CategoryList : Adapter<GetTopLevelCategoryQuery.CategoryList> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLevelCategoryQuery.CategoryList {
      var children: List<GetTopLevelCategoryQuery.Child>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by Child, which has a different shape from Child1, the adapter
          // used one level deeper.
          0 -> children = Child.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLevelCategoryQuery.CategoryList(
        children = children
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLevelCategoryQuery.CategoryList) {
      writer.name("children")
      Child.obj().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
  }

  /**
   * @see [GetTopLevelCategoryQuery.Child]
   */
  object Child : Adapter<GetTopLevelCategoryQuery.Child> {
    /**
     * These four names map to indexes 0 to 3 in the when below, and reordering one side without
     * the other would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "url_key", "url_path", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLevelCategoryQuery.Child {
      var id: Int? = null
      var url_key: String? = null
      var url_path: String? = null
      var children: List<GetTopLevelCategoryQuery.Child1>? = null

      // For an object such as {"id": 3, "children": []}, id becomes 3 and children becomes an
      // empty list, while url_key and url_path stay null because their keys never match.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested children use Child1 rather than Child, so the tree ends here, because
          // Child1 has no children field and stops at products.
          3 -> children = Child1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLevelCategoryQuery.Child(
        id = id,
        url_key = url_key,
        url_path = url_path,
        children = children
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLevelCategoryQuery.Child) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)

      writer.name("url_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_path)

      writer.name("children")
      Child1.obj().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
  }

  /**
   * @see [GetTopLevelCategoryQuery.Child1]
   */
  object Child1 : Adapter<GetTopLevelCategoryQuery.Child1> {
    /**
     * Unlike Child, this level reads name and products in place of url_key and children.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "name", "url_path", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLevelCategoryQuery.Child1 {
      var id: Int? = null
      var name: String? = null
      var url_path: String? = null
      var products: GetTopLevelCategoryQuery.Products? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here products is a single nullable object rather than a list, so there is no list()
          // wrapper.
          3 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLevelCategoryQuery.Child1(
        id = id,
        name = name,
        url_path = url_path,
        products = products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLevelCategoryQuery.Child1) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_path)

      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * @see [GetTopLevelCategoryQuery.Products]
   */
  object Products : Adapter<GetTopLevelCategoryQuery.Products> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("total_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLevelCategoryQuery.Products {
      var total_count: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // total_count stays null both when the key is absent and when its JSON value is null.
          0 -> total_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLevelCategoryQuery.Products(
        total_count = total_count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLevelCategoryQuery.Products) {
      writer.name("total_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }
}
