/*
 * Reads and writes the JSON response of GetCategoryItemsForRewardsQuery with one Apollo Adapter
 * per nested model type: Data holds Products, Products holds a list of Item, and each Item holds a
 * list of Category plus an optional Small_image and Reward_catalog. Reading starts at Data and
 * descends through the obj(), list() and nullable() wrappers, which handle object braces, arrays
 * and JSON null, so each nested fromJson sees only the name/value pairs inside its own object.
 * Each fromJson matches keys against its RESPONSE_NAMES, keeps every value in a local that stays
 * null if its key never shows up, and builds the model after its loop ends. Each toJson writes
 * every field in a fixed order, nulls included.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetCategoryItemsForRewardsQuery

/**
 * Holds no state of its own; the nested objects are stateless singletons, so the same adapter
 * instance can be shared by every read and write of this query.
 */
object GetCategoryItemsForRewardsQuery_ResponseAdapter {
  /**
   * Root adapter for the response's data object; it is the entry point, and every other adapter
   * here is reached only through it.
   */
  object Data : Adapter<GetCategoryItemsForRewardsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryItemsForRewardsQuery.Data {
      // Starts as null so a response with no "products" key still produces a Data, with products
      // left null.
      var _products: GetCategoryItemsForRewardsQuery.Products? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so branch 0 here
        // means "products"; any other result ends the loop and the object is treated as fully
        // read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop exits, so a key that appears twice keeps the value read last,
      // because each match overwrites the local.
      return GetCategoryItemsForRewardsQuery.Data(
        products = _products
      )
    }

    /**
     * Writes only the name/value pair; the enclosing braces come from the obj() wrapper of whoever
     * calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryItemsForRewardsQuery.Data) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }

    /**
     * The order of this list fixes the indices used in fromJson's when-branches, so reordering or
     * inserting a name without changing the matching branch numbers would store values in the
     * wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")
  }

  /**
   * Adapter for the products object, whose only selected field is the items array.
   */
  object Products : Adapter<GetCategoryItemsForRewardsQuery.Products> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryItemsForRewardsQuery.Products {
      // Stays null when "items" is absent, giving a Products whose items is null rather than an
      // empty list.
      var _items: List<GetCategoryItemsForRewardsQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping order matters: the outer nullable allows "items" itself to be null, and
          // the inner nullable allows individual null entries inside the list, matching
          // List<Item>?.
          0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys reach the constructor as null, so every field of Products must accept null.
      return GetCategoryItemsForRewardsQuery.Products(
        items = _items
      )
    }

    /**
     * Writes "items" even when value.items is null, in which case the nullable() wrapper emits a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryItemsForRewardsQuery.Products) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    /**
     * A single name, so only index 0 is valid in fromJson; adding a second selected field needs
     * both a new entry here and a new branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * Adapter for one entry of the items array, reached through Item.obj() from Products; calling
   * this fromJson directly on a reader that has not yet entered the object would skip the begin
   * and end handling that obj() supplies.
   */
  object Item : Adapter<GetCategoryItemsForRewardsQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryItemsForRewardsQuery.Item {
      var _id: Int? = null
      var _name: String? = null
      var _sku: String? = null
      var _is_day_wise_promo: Boolean? = null
      var _day_wise_promo_day: String? = null
      var _day_wise_channel: String? = null
      var _day_wise_start_date: String? = null
      var _day_wise_end_date: String? = null
      var _starttime: String? = null
      var _endttime: String? = null
      var _url_key: String? = null
      var _categories: List<GetCategoryItemsForRewardsQuery.Category>? = null
      var _small_image: GetCategoryItemsForRewardsQuery.Small_image? = null
      var _reward_catalog: GetCategoryItemsForRewardsQuery.Reward_catalog? = null
      // Each branch index is the position of its key in RESPONSE_NAMES; for example, a "sku" key
      // is at position 2, so its string lands in _sku, and "reward_catalog" at position 13 goes to
      // the nested Reward_catalog adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = `NullableIntAdapter`.fromJson(reader, customScalarAdapters)
          1 -> _name = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          2 -> _sku = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          3 -> _is_day_wise_promo = `NullableBooleanAdapter`.fromJson(reader, customScalarAdapters)
          4 -> _day_wise_promo_day = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          5 -> _day_wise_channel = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          6 -> _day_wise_start_date = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          7 -> _day_wise_end_date = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          8 -> _starttime = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          9 -> _endttime = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          10 -> _url_key = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          // Categories may be null as a whole or contain null entries, mirroring List<Category>?.
          11 -> _categories = Category.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _small_image = Small_image.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _reward_catalog = Reward_catalog.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys that never arrived leave their locals null, so an item sent with only "id" and "name"
      // still builds, with the other twelve fields null.
      return GetCategoryItemsForRewardsQuery.Item(
        id = _id,
        name = _name,
        sku = _sku,
        is_day_wise_promo = _is_day_wise_promo,
        day_wise_promo_day = _day_wise_promo_day,
        day_wise_channel = _day_wise_channel,
        day_wise_start_date = _day_wise_start_date,
        day_wise_end_date = _day_wise_end_date,
        starttime = _starttime,
        endttime = _endttime,
        url_key = _url_key,
        categories = _categories,
        small_image = _small_image,
        reward_catalog = _reward_catalog
      )
    }

    /**
     * Writes all fourteen fields in the same order as RESPONSE_NAMES, so output read back by
     * fromJson visits the names in the order the list declares them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryItemsForRewardsQuery.Item) {
      writer.name("id")
      `NullableIntAdapter`.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.name)
      writer.name("sku")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.sku)
      writer.name("is_day_wise_promo")
      `NullableBooleanAdapter`.toJson(writer, customScalarAdapters, value.is_day_wise_promo)
      writer.name("day_wise_promo_day")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.day_wise_promo_day)
      writer.name("day_wise_channel")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.day_wise_channel)
      writer.name("day_wise_start_date")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.day_wise_start_date)
      writer.name("day_wise_end_date")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.day_wise_end_date)
      writer.name("starttime")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.starttime)
      writer.name("endttime")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.endttime)
      writer.name("url_key")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.url_key)
      writer.name("categories")
      Category.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("small_image")
      Small_image.obj().nullable().toJson(writer, customScalarAdapters, value.small_image)
      writer.name("reward_catalog")
      Reward_catalog.obj().nullable().toJson(writer, customScalarAdapters, value.reward_catalog)
    }

    /**
     * Fourteen names, matching indices 0 through 13 in fromJson; the field name "endttime" is
     * spelled here exactly as it is in the response and the model, so it has to stay that way for
     * matching to work.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "sku", "is_day_wise_promo", "day_wise_promo_day", "day_wise_channel", "day_wise_start_date", "day_wise_end_date", "starttime", "endttime", "url_key", "categories", "small_image", "reward_catalog")
  }

  /**
   * Adapter for one entry of an item's categories array, reached through Category.obj() from Item.
   */
  object Category : Adapter<GetCategoryItemsForRewardsQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryItemsForRewardsQuery.Category {
      var _name: String? = null
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          1 -> _id = `NullableIntAdapter`.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsForRewardsQuery.Category(
        name = _name,
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryItemsForRewardsQuery.Category) {
      writer.name("name")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      `NullableIntAdapter`.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order is name first, then id, so branch 0 is "name" and branch 1 is "id", which is the
     * reverse of the order Item uses for its own id and name.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "id")
  }

  /**
   * Adapter for an item's small_image object; only its url string is selected.
   */
  object Small_image : Adapter<GetCategoryItemsForRewardsQuery.Small_image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryItemsForRewardsQuery.Small_image {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsForRewardsQuery.Small_image(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryItemsForRewardsQuery.Small_image) {
      writer.name("url")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * Adapter for an item's reward_catalog object, reading two nullable integers, a string and a
   * boolean.
   */
  object Reward_catalog : Adapter<GetCategoryItemsForRewardsQuery.Reward_catalog> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryItemsForRewardsQuery.Reward_catalog {
      var _reward_point: Int? = null
      var _special_reward_point: Int? = null
      var _terms_and_conditions: String? = null
      var _bundle: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reward_point = `NullableIntAdapter`.fromJson(reader, customScalarAdapters)
          1 -> _special_reward_point = `NullableIntAdapter`.fromJson(reader, customScalarAdapters)
          2 -> _terms_and_conditions = `NullableStringAdapter`.fromJson(reader, customScalarAdapters)
          3 -> _bundle = `NullableBooleanAdapter`.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsForRewardsQuery.Reward_catalog(
        reward_point = _reward_point,
        special_reward_point = _special_reward_point,
        terms_and_conditions = _terms_and_conditions,
        bundle = _bundle
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, each through its nullable scalar adapter, so
     * a missing point value goes out as JSON null rather than zero.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoryItemsForRewardsQuery.Reward_catalog) {
      writer.name("reward_point")
      `NullableIntAdapter`.toJson(writer, customScalarAdapters, value.reward_point)
      writer.name("special_reward_point")
      `NullableIntAdapter`.toJson(writer, customScalarAdapters, value.special_reward_point)
      writer.name("terms_and_conditions")
      `NullableStringAdapter`.toJson(writer, customScalarAdapters, value.terms_and_conditions)
      writer.name("bundle")
      `NullableBooleanAdapter`.toJson(writer, customScalarAdapters, value.bundle)
    }

    /**
     * Positions 0 to 3 line up with the branches in fromJson, so "bundle" at index 3 is read by
     * NullableBooleanAdapter into _bundle.
     */
    val RESPONSE_NAMES: List<String> = listOf("reward_point", "special_reward_point", "terms_and_conditions", "bundle")
  }
}
