/*
 * Converts the JSON response of GetCategoryItemsQuery to and from its Kotlin model classes, with
 * one adapter object for each nested selection. Data holds Products, which holds lists of Item and
 * Aggregation. Item reaches Small_image and Price_range, then Maximum_price, then Regular_price
 * and Final_price, and Aggregation holds Option lists. Each fromJson matches keys against its
 * RESPONSE_NAMES, keeps the values in local nullable variables, and builds the model once no
 * listed name is matched. Nested objects are handled by delegating to the child adapter wrapped in
 * obj(), and each toJson writes its keys in the same fixed order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetCategoryItemsQuery

public object GetCategoryItemsQuery_ResponseAdapter {
  public object Data : Adapter<GetCategoryItemsQuery.Data> {
    /**
     * The position of each name in this list is the number its when branch matches on in fromJson,
     * so adding or reordering names means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    /**
     * This never opens or closes a JSON object itself, so it must run with the reader already
     * inside the object, either through obj() or through whatever caller parses the response root.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Data {
      // Stays null when the response has no "products" key, so the result is then Data(products =
      // null) rather than an error.
      var products: GetCategoryItemsQuery.Products? = null

      // The loop repeats while selectName returns a listed index. Any other result ends it through
      // the else branch. If a key appears twice, its later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper reads the nested JSON object through Products.fromJson, and
          // nullable() lets a JSON null become a Kotlin null.
          0 -> products = Products.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsQuery.Data(
        products = products
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Data
    ) {
      // Only the key and value are written here; the enclosing object is left to the caller,
      // matching how fromJson expects to be called.
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<GetCategoryItemsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "aggregations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Products {
      // Both lists start as null, so an absent key and an explicit JSON null give the same result.
      var items: List<GetCategoryItemsQuery.Item?>? = null
      var aggregations: List<GetCategoryItemsQuery.Aggregation?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading from the inside out, obj() parses one element, the first nullable() allows
          // null elements, list() parses the array, and the outer nullable() allows the whole
          // array to be null. For example, "items": [null, {…}] gives a two-element list whose
          // first entry is null, while "items": null gives null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> aggregations =
              Aggregation.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsQuery.Products(
        items = items,
        aggregations = aggregations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Products
    ) {
      // Both keys are always written, and a null list is written as a null value, so the output
      // shape stays the same whatever the data.
      writer.name("items")
      Item.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
      writer.name("aggregations")
      Aggregation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.aggregations)
    }
  }

  public object Item : Adapter<GetCategoryItemsQuery.Item> {
    /**
     * The index order here drives the when in fromJson. For example, "sku" is at position 1, so it
     * is stored by branch 1, and "price_range" at position 10 is stored by branch 10.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "sku",
        "day_wise_promo_day",
        "day_wise_start_date",
        "day_wise_end_date",
        "starttime",
        "endttime",
        "promo_tags",
        "small_image",
        "url_key",
        "price_range"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Item {
      // Every field begins as null. Any key missing from the response stays null, which is allowed
      // for all fields except price_range.
      var name: String? = null
      var sku: String? = null
      var day_wise_promo_day: String? = null
      var day_wise_start_date: String? = null
      var day_wise_end_date: String? = null
      var starttime: String? = null
      var endttime: String? = null
      var promo_tags: String? = null
      var small_image: GetCategoryItemsQuery.Small_image? = null
      var url_key: String? = null
      var price_range: GetCategoryItemsQuery.Price_range? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sku =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> day_wise_promo_day =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> day_wise_start_date =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> day_wise_end_date =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> starttime =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> endttime =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> promo_tags =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The image object and the image value itself may both be null.
          8 -> small_image = Small_image.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> url_key =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper is used here, so this field is read as an object that must be
          // present, unlike small_image.
          10 -> price_range = Price_range.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The price_range!! assertion throws a NullPointerException when the response has no
      // "price_range" key. All the other fields are passed through as they are, null included.
      return GetCategoryItemsQuery.Item(
        name = name,
        sku = sku,
        day_wise_promo_day = day_wise_promo_day,
        day_wise_start_date = day_wise_start_date,
        day_wise_end_date = day_wise_end_date,
        starttime = starttime,
        endttime = endttime,
        promo_tags = promo_tags,
        small_image = small_image,
        url_key = url_key,
        price_range = price_range!!
      )
    }

    /**
     * Every key is written in the same order as RESPONSE_NAMES, including the ones whose values
     * are null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Item
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("day_wise_promo_day")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_promo_day)
      writer.name("day_wise_start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_start_date)
      writer.name("day_wise_end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_end_date)
      writer.name("starttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starttime)
      writer.name("endttime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endttime)
      writer.name("promo_tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promo_tags)
      writer.name("small_image")
      Small_image.obj().nullable().toJson(writer, customScalarAdapters,
          value.small_image)
      writer.name("url_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
      writer.name("price_range")
      // Written without nullable(), which matches the non-null price_range the model receives in
      // fromJson.
      Price_range.obj().toJson(writer, customScalarAdapters, value.price_range)
    }
  }

  public object Small_image : Adapter<GetCategoryItemsQuery.Small_image> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Small_image {
      // Left null when "url" is absent or is a JSON null.
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsQuery.Small_image(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Small_image
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Price_range : Adapter<GetCategoryItemsQuery.Price_range> {
    public val RESPONSE_NAMES: List<String> = listOf("maximum_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Price_range {
      // Unlike Item.price_range, maximum_price may be absent or null, and in that case the result
      // holds null.
      var maximum_price: GetCategoryItemsQuery.Maximum_price? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maximum_price = Maximum_price.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsQuery.Price_range(
        maximum_price = maximum_price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Price_range
    ) {
      writer.name("maximum_price")
      Maximum_price.obj().nullable().toJson(writer, customScalarAdapters,
          value.maximum_price)
    }
  }

  public object Maximum_price : Adapter<GetCategoryItemsQuery.Maximum_price> {
    public val RESPONSE_NAMES: List<String> = listOf("regular_price", "final_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Maximum_price {
      var regular_price: GetCategoryItemsQuery.Regular_price? = null
      var final_price: GetCategoryItemsQuery.Final_price? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both prices are read without nullable(), so each one is expected to be a JSON object.
          0 -> regular_price = Regular_price.obj().fromJson(reader, customScalarAdapters)
          1 -> final_price = Final_price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both assertions throw a NullPointerException when their key is absent, so a Maximum_price
      // only exists with both price objects present.
      return GetCategoryItemsQuery.Maximum_price(
        regular_price = regular_price!!,
        final_price = final_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Maximum_price
    ) {
      writer.name("regular_price")
      // Writes regular_price before final_price, the same order as RESPONSE_NAMES.
      Regular_price.obj().toJson(writer, customScalarAdapters, value.regular_price)
      writer.name("final_price")
      Final_price.obj().toJson(writer, customScalarAdapters, value.final_price)
    }
  }

  public object Regular_price : Adapter<GetCategoryItemsQuery.Regular_price> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Regular_price {
      // The price object is required, but its numeric value is read with NullableDoubleAdapter and
      // may be null.
      var value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsQuery.Regular_price(
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Regular_price
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same shape and parsing as Regular_price but produces the separate Final_price model
   * type.
   */
  public object Final_price : Adapter<GetCategoryItemsQuery.Final_price> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Final_price {
      var value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null value, or a missing "value" key, leaves value null.
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoryItemsQuery.Final_price(
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Final_price
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Aggregation : Adapter<GetCategoryItemsQuery.Aggregation> {
    public val RESPONSE_NAMES: List<String> = listOf("attribute_code", "options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Aggregation {
      // attribute_code is read with the non-null StringAdapter and asserted in the constructor
      // call, while options may be absent.
      var attribute_code: String? = null
      var options: List<GetCategoryItemsQuery.Option?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attribute_code = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nesting as Products.items: null options, a null list and an empty list
          // are each kept as they are.
          1 -> options = Option.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The attribute_code!! assertion throws a NullPointerException when "attribute_code" is
      // missing.
      return GetCategoryItemsQuery.Aggregation(
        attribute_code = attribute_code!!,
        options = options
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Aggregation
    ) {
      writer.name("attribute_code")
      // StringAdapter takes a non-null String, in line with the non-null attribute_code in the
      // model.
      StringAdapter.toJson(writer, customScalarAdapters, value.attribute_code)
      writer.name("options")
      Option.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.options)
    }
  }

  public object Option : Adapter<GetCategoryItemsQuery.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryItemsQuery.Option {
      // label may stay null, but value has to be set before the constructor call or the assertion
      // fails.
      var label: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with StringAdapter rather than NullableStringAdapter, since the model's value is
          // non-null.
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value!! assertion throws a NullPointerException if the option object has no "value"
      // key.
      return GetCategoryItemsQuery.Option(
        label = label,
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCategoryItemsQuery.Option
    ) {
      writer.name("label")
      // label goes through NullableStringAdapter, so a null label is still written under its key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
