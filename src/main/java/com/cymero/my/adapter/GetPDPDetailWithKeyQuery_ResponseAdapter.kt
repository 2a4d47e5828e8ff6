/*
 * Converts the JSON response of GetPDPDetailWithKeyQuery into its Kotlin model classes and back,
 * with one adapter object per nested selection. Parsing starts at Data, which hands the products
 * object to Products, whose items array goes to Item; Item in turn passes images, descriptions,
 * related products and the price trees to their own adapters. Each fromJson loops over selectName
 * against its RESPONSE_NAMES, keeps the last value seen for each key, then builds the model,
 * throwing when a non-null field never arrived. Item and Option also rewind their buffered object
 * to read inline fragments chosen by __typename, and every toJson writes the fields back in list
 * order.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.cymero.my.GetPDPDetailWithKeyQuery
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum
import com.cymero.my.type.adapter.CurrencyEnum_ResponseAdapter
import com.cymero.my.type.adapter.PriceTypeEnum_ResponseAdapter

/**
 * Holds no mutable state: each fromJson keeps its partial values in local variables, so one
 * adapter object can serve any number of parses and writes.
 */
public object GetPDPDetailWithKeyQuery_ResponseAdapter {
  /**
   * Adapter for the top level of the response. It is called directly, not through obj(), so it
   * reads and writes the fields of an object the caller has already opened and will close.
   */
  public object Data : Adapter<GetPDPDetailWithKeyQuery.Data> {
    /**
     * Positions in this list are the branch numbers in fromJson, because selectName returns the
     * index of the matched name. Reordering entries without renumbering the branches would put
     * values into the wrong variables; the same pairing holds for every RESPONSE_NAMES list in
     * this object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailWithKeyQuery.Data {
      // Stays null when the key is absent or its value is JSON null; the model accepts null here,
      // so neither case is an error.
      var products: GetPDPDetailWithKeyQuery.Products? = null
      while (true) {
        // selectName skips the value of any key not in RESPONSE_NAMES and returns -1 once the
        // object has no more names, which lands in the else branch and ends the loop. A key that
        // appears twice is assigned twice, so the last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Products.fromJson, and nullable()
          // turns a JSON null into a null products without calling Products at all.
          0 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Data(
        products = products
      )
    }

    /**
     * Writes the single field under its own name; the surrounding braces are left to the caller,
     * mirroring how fromJson reads.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailWithKeyQuery.Data) {
      writer.name("products")
      // A null value.products is written as JSON null, so the key appears on output even when it
      // was absent on input.
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Reads the wrapper object that holds the items array; every field it reads is optional.
   */
  public object Products : Adapter<GetPDPDetailWithKeyQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailWithKeyQuery.Products {
      var items: List<GetPDPDetailWithKeyQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item object so that Item.fromJson can call rewind() and read it
          // a second time for its inline fragment. list() reads the JSON array element by element;
          // the elements themselves are not wrapped in nullable(), so a null entry inside the
          // array throws, while an absent or null array leaves items null.
          0 -> items = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Products(
        items = items
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailWithKeyQuery.Products) {
      writer.name("items")
      // Uses the same adapter chain as fromJson, so both directions treat the list and its null
      // case alike.
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one product in two passes: the field pass below, then a second pass over the same
   * buffered object for fields that exist only for certain __typename values.
   */
  public object Item : Adapter<GetPDPDetailWithKeyQuery.Item> {
    /**
     * Seventeen names indexed 0 to 16, matching branches 0 to 16 below. A name added here without
     * a branch of the same index would fall into else and end the loop before the rest of the
     * object is read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "sku", "promo_tags",
        "product_note", "upgrade_note", "small_image", "image", "description", "short_description",
        "related_products", "discounted_price", "price_range", "dependency_rules", "hidden_dependents",
        "hide_additional_product_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Item {
      // Needed both by the model and by the fragment check below; a missing key leaves it null and
      // checkNotNull then throws.
      var __typename: String? = null
      var id: Int? = null
      var name: String? = null
      var sku: String? = null
      var promo_tags: String? = null
      var product_note: String? = null
      var upgrade_note: String? = null
      var small_image: GetPDPDetailWithKeyQuery.Small_image? = null
      var image: GetPDPDetailWithKeyQuery.Image? = null
      var description: GetPDPDetailWithKeyQuery.Description? = null
      var short_description: GetPDPDetailWithKeyQuery.Short_description? = null
      var related_products: List<GetPDPDetailWithKeyQuery.Related_product>? = null
      var discounted_price: Double? = null
      // Non-null in the model; it starts null so the !! when the Item is built can tell an absent
      // key from one that was read.
      var price_range: GetPDPDetailWithKeyQuery.Price_range1? = null
      var dependency_rules: String? = null
      var hidden_dependents: String? = null
      var hide_additional_product_price: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than the nullable one, so a JSON null for __typename throws
          // here instead of reaching checkNotNull.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Ints go through NullableIntAdapter, so a JSON null id becomes a null Int rather than
          // an error.
          1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> promo_tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> product_note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> upgrade_note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> small_image = Small_image.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> short_description = Short_description.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> related_products =
              Related_product.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Read as a Double from a JSON number; null stays null.
          12 -> discounted_price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, matching the non-null price_range property: obj() begins an
          // object, so a JSON null here throws while reading.
          13 -> price_range = Price_range1.obj().fromJson(reader, customScalarAdapters)
          14 -> dependency_rules = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> hidden_dependents = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> hide_additional_product_price = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object had no __typename key; the
      // fragment choice below cannot be made without it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // The loop above has consumed the whole object. rewind moves the buffered reader back to its
      // first key so OnCustomizableProductInterface can scan it again for options; this relies on
      // Item always being reached through obj(true).
      reader.rewind()
      // True when __typename is one of the six listed names: "BundleProduct" gives a fragment,
      // while a name outside the list leaves onCustomizableProductInterface null and the options
      // key is never read.
      val onCustomizableProductInterface = if (possibleTypes("VirtualProduct", "SimpleProduct",
              "DownloadableProduct", "BundleProduct", "ConfigurableProduct",
              "GiftCardProduct").evaluate(customScalarAdapters.variables(), __typename)) {
        OnCustomizableProductInterface.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // price_range!! throws NullPointerException when the object had no price_range key, since
      // its variable starts null and only branch 13 assigns it.
      return GetPDPDetailWithKeyQuery.Item(
        __typename = __typename,
        id = id,
        name = name,
        sku = sku,
        promo_tags = promo_tags,
        product_note = product_note,
        upgrade_note = upgrade_note,
        small_image = small_image,
        image = image,
        description = description,
        short_description = short_description,
        related_products = related_products,
        discounted_price = discounted_price,
        price_range = price_range!!,
        dependency_rules = dependency_rules,
        hidden_dependents = hidden_dependents,
        hide_additional_product_price = hide_additional_product_price,
        onCustomizableProductInterface = onCustomizableProductInterface
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order, then merges the fragment fields
     * into this same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("promo_tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.promo_tags)

      writer.name("product_note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_note)

      writer.name("upgrade_note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.upgrade_note)

      writer.name("small_image")
      // Nested objects go through obj(), which writes the braces around them; nullable() writes
      // JSON null for a missing image.
      Small_image.obj().nullable().toJson(writer, customScalarAdapters, value.small_image)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("short_description")
      Short_description.obj().nullable().toJson(writer, customScalarAdapters,
          value.short_description)

      writer.name("related_products")
      Related_product.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.related_products)

      writer.name("discounted_price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discounted_price)

      writer.name("price_range")
      // Written without nullable(), in line with the non-null price_range of the model.
      Price_range1.obj().toJson(writer, customScalarAdapters, value.price_range)

      writer.name("dependency_rules")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency_rules)

      writer.name("hidden_dependents")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hidden_dependents)

      writer.name("hide_additional_product_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.hide_additional_product_price)
      // The fragment adapter is called directly, not through obj(), so its options key lands
      // inside this Item object rather than in a nested one, matching how fromJson read it from
      // the same object. When the fragment is null no options key is written at all.
      if (value.onCustomizableProductInterface != null) {
        OnCustomizableProductInterface.toJson(writer, customScalarAdapters,
            value.onCustomizableProductInterface)
      }
    }
  }

  /**
   * Reads a url and label pair; both are optional, so an empty object {} yields Small_image(null,
   * null).
   */
  public object Small_image : Adapter<GetPDPDetailWithKeyQuery.Small_image> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Small_image {
      var url: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Small_image(
        url = url,
        label = label
      )
    }

    /**
     * Always writes both keys, so an input object missing label comes back out with "label": null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Small_image,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same shape as Small_image but bound to the Image model, so the two adapters cannot be swapped
   * even though their fields match.
   */
  public object Image : Adapter<GetPDPDetailWithKeyQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Image {
      var url: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Image(
        url = url,
        label = label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Image,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Wraps a single html string that the model requires.
   */
  public object Description : Adapter<GetPDPDetailWithKeyQuery.Description> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Description {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null, so a present but null html throws while reading.
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // html!! covers the other failure: an object with no html key, such as {}, ends the loop
      // with html still null and throws NullPointerException here.
      return GetPDPDetailWithKeyQuery.Description(
        html = html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Description,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Same reading rules as Description: a missing or null html throws, even though the
   * short_description object itself may be null in Item.
   */
  public object Short_description : Adapter<GetPDPDetailWithKeyQuery.Short_description> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Short_description {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Short_description(
        html = html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Short_description,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Parses one entry of an Item's related_products array; uid and price_range are the only
   * required fields.
   */
  public object Related_product : Adapter<GetPDPDetailWithKeyQuery.Related_product> {
    /**
     * Eight names, indices 0 to 7, each paired with the branch of the same number below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "uid", "name", "sku", "price",
        "price_range", "image", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Related_product {
      var id: Int? = null
      var uid: String? = null
      var name: String? = null
      var sku: String? = null
      var price: GetPDPDetailWithKeyQuery.Price? = null
      var price_range: GetPDPDetailWithKeyQuery.Price_range? = null
      var image: GetPDPDetailWithKeyQuery.Image1? = null
      var description: GetPDPDetailWithKeyQuery.Description1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // uid is required, unlike id, and uses the non-null StringAdapter, so a JSON null uid
          // throws while reading.
          1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          // Uses the Price_range adapter, whose list puts maximum_price first, not the
          // Price_range1 adapter that Item uses; the two models are separate types with separate
          // nested classes.
          5 -> price_range = Price_range.obj().fromJson(reader, customScalarAdapters)
          6 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> description = Description1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uid!! and price_range!! throw when their keys never appeared; every other field may be
      // absent and stays null.
      return GetPDPDetailWithKeyQuery.Related_product(
        id = id,
        uid = uid!!,
        name = name,
        sku = sku,
        price = price,
        price_range = price_range!!,
        image = image,
        description = description
      )
    }

    /**
     * Writes all eight keys in the same order as RESPONSE_NAMES, with nulls written out for the
     * optional ones.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Related_product,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)

      writer.name("price_range")
      Price_range.obj().toJson(writer, customScalarAdapters, value.price_range)

      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("description")
      Description1.obj().nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * First level of the regularPrice to amount chain that a related product carries besides
   * price_range; every level of this chain is nullable.
   */
  public object Price : Adapter<GetPDPDetailWithKeyQuery.Price> {
    /**
     * This key is camelCase, unlike the snake_case keys elsewhere in this object, and is matched
     * by exact spelling.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regularPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Price {
      var regularPrice: GetPDPDetailWithKeyQuery.RegularPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regularPrice = RegularPrice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with no regularPrice key gives Price(regularPrice = null).
      return GetPDPDetailWithKeyQuery.Price(
        regularPrice = regularPrice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Price,
    ) {
      writer.name("regularPrice")
      RegularPrice.obj().nullable().toJson(writer, customScalarAdapters, value.regularPrice)
    }
  }

  /**
   * Middle level of the chain: holds an optional amount object.
   */
  public object RegularPrice : Adapter<GetPDPDetailWithKeyQuery.RegularPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.RegularPrice {
      var amount: GetPDPDetailWithKeyQuery.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null amount becomes null without entering Amount.fromJson.
          0 -> amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.RegularPrice(
        amount = amount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.RegularPrice,
    ) {
      writer.name("amount")
      Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Leaf of the chain: a currency enum and a Double value, both nullable, so {} yields
   * Amount(null, null).
   */
  public object Amount : Adapter<GetPDPDetailWithKeyQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Amount {
      var currency: CurrencyEnum? = null
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter maps the JSON string to CurrencyEnum; nullable() turns a JSON null
          // into null before the enum adapter sees it.
          0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Amount(
        currency = currency,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Amount,
    ) {
      writer.name("currency")
      // Writes the enum back through the same adapter, so reading and writing use one mapping.
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Price range of a related product: maximum_price may be null or missing, minimum_price must be
   * present.
   */
  public object Price_range : Adapter<GetPDPDetailWithKeyQuery.Price_range> {
    /**
     * Order differs from Price_range1's list; only the name-to-index pairing here matters, since
     * selectName matches keys by name in whatever order they arrive.
     */
    public val RESPONSE_NAMES: List<String> = listOf("maximum_price", "minimum_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Price_range {
      var maximum_price: GetPDPDetailWithKeyQuery.Maximum_price? = null
      var minimum_price: GetPDPDetailWithKeyQuery.Minimum_price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null maximum_price is accepted and stays null.
          0 -> maximum_price = Maximum_price.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read without nullable(): a JSON null here throws inside obj() because it begins an
          // object.
          1 -> minimum_price = Minimum_price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // minimum_price!! throws if the key never appeared.
      return GetPDPDetailWithKeyQuery.Price_range(
        maximum_price = maximum_price,
        minimum_price = minimum_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Price_range,
    ) {
      // Output order follows this adapter, so the same data written through Price_range and
      // Price_range1 lists the two keys in opposite orders.
      writer.name("maximum_price")
      Maximum_price.obj().nullable().toJson(writer, customScalarAdapters, value.maximum_price)

      writer.name("minimum_price")
      Minimum_price.obj().toJson(writer, customScalarAdapters, value.minimum_price)
    }
  }

  /**
   * Upper bound of a related product's range; both of its price objects are required.
   */
  public object Maximum_price : Adapter<GetPDPDetailWithKeyQuery.Maximum_price> {
    public val RESPONSE_NAMES: List<String> = listOf("final_price", "regular_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Maximum_price {
      var final_price: GetPDPDetailWithKeyQuery.Final_price? = null
      var regular_price: GetPDPDetailWithKeyQuery.Regular_price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> final_price = Final_price.obj().fromJson(reader, customScalarAdapters)
          1 -> regular_price = Regular_price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either !! throws when its key was absent, e.g. {"final_price": {...}} alone fails at
      // regular_price.
      return GetPDPDetailWithKeyQuery.Maximum_price(
        final_price = final_price!!,
        regular_price = regular_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Maximum_price,
    ) {
      writer.name("final_price")
      Final_price.obj().toJson(writer, customScalarAdapters, value.final_price)

      writer.name("regular_price")
      Regular_price.obj().toJson(writer, customScalarAdapters, value.regular_price)
    }
  }

  /**
   * Same currency and value pair as Amount, read in the order currency then value; both fields are
   * nullable.
   */
  public object Final_price : Adapter<GetPDPDetailWithKeyQuery.Final_price> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Final_price {
      var currency: CurrencyEnum? = null
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object such as {"value": 12.5} yields Final_price(currency = null, value = 12.5).
      return GetPDPDetailWithKeyQuery.Final_price(
        currency = currency,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Final_price,
    ) {
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Same structure as Final_price, kept as a separate type for the regular price under
   * Maximum_price.
   */
  public object Regular_price : Adapter<GetPDPDetailWithKeyQuery.Regular_price> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Regular_price {
      var currency: CurrencyEnum? = null
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Regular_price(
        currency = currency,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Regular_price,
    ) {
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Lower bound of a related product's range: both nested prices are required, as in
   * Maximum_price.
   */
  public object Minimum_price : Adapter<GetPDPDetailWithKeyQuery.Minimum_price> {
    public val RESPONSE_NAMES: List<String> = listOf("final_price", "regular_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Minimum_price {
      var final_price: GetPDPDetailWithKeyQuery.Final_price1? = null
      var regular_price: GetPDPDetailWithKeyQuery.Regular_price1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the adapters with the 1 suffix, because the minimum side has its own model types
          // distinct from Maximum_price's.
          0 -> final_price = Final_price1.obj().fromJson(reader, customScalarAdapters)
          1 -> regular_price = Regular_price1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when either key is absent; a JSON null inside either key has
      // already been rejected by obj().
      return GetPDPDetailWithKeyQuery.Minimum_price(
        final_price = final_price!!,
        regular_price = regular_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Minimum_price,
    ) {
      writer.name("final_price")
      Final_price1.obj().toJson(writer, customScalarAdapters, value.final_price)

      writer.name("regular_price")
      Regular_price1.obj().toJson(writer, customScalarAdapters, value.regular_price)
    }
  }

  /**
   * Currency and value pair under Minimum_price; both fields are nullable, so a partial object
   * still parses.
   */
  public object Final_price1 : Adapter<GetPDPDetailWithKeyQuery.Final_price1> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Final_price1 {
      var currency: CurrencyEnum? = null
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Final_price1(
        currency = currency,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Final_price1,
    ) {
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Regular price under Minimum_price, with the same nullable currency and value as Final_price1.
   */
  public object Regular_price1 : Adapter<GetPDPDetailWithKeyQuery.Regular_price1> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Regular_price1 {
      var currency: CurrencyEnum? = null
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Regular_price1(
        currency = currency,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Regular_price1,
    ) {
      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * url and label pair for a related product's image, a distinct type from Item's Image.
   */
  public object Image1 : Adapter<GetPDPDetailWithKeyQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Image1 {
      var url: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Image1(
        url = url,
        label = label
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Image1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same required html rule as Description: a related product whose description object lacks html
   * throws while parsing, even though the description object itself may be null.
   */
  public object Description1 : Adapter<GetPDPDetailWithKeyQuery.Description1> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Description1 {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null string reader, so a JSON null html throws before the !! below is reached.
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Description1(
        html = html!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Description1,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Price range used by Item itself; minimum_price is required and maximum_price optional, as in
   * Price_range but with its own nested types.
   */
  public object Price_range1 : Adapter<GetPDPDetailWithKeyQuery.Price_range1> {
    /**
     * Here minimum_price is index 0 and maximum_price index 1, the reverse of Price_range.
     */
    public val RESPONSE_NAMES: List<String> = listOf("minimum_price", "maximum_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Price_range1 {
      var minimum_price: GetPDPDetailWithKeyQuery.Minimum_price1? = null
      var maximum_price: GetPDPDetailWithKeyQuery.Maximum_price1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable(), so a JSON null minimum_price throws here.
          0 -> minimum_price = Minimum_price1.obj().fromJson(reader, customScalarAdapters)
          1 -> maximum_price = Maximum_price1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // minimum_price!! throws when the key was absent.
      return GetPDPDetailWithKeyQuery.Price_range1(
        minimum_price = minimum_price!!,
        maximum_price = maximum_price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Price_range1,
    ) {
      // Keys are written minimum first, following this adapter's list rather than Price_range's.
      writer.name("minimum_price")
      Minimum_price1.obj().toJson(writer, customScalarAdapters, value.minimum_price)

      writer.name("maximum_price")
      Maximum_price1.obj().nullable().toJson(writer, customScalarAdapters, value.maximum_price)
    }
  }

  /**
   * Lower bound under Price_range1; both regular_price and final_price are required.
   */
  public object Minimum_price1 : Adapter<GetPDPDetailWithKeyQuery.Minimum_price1> {
    /**
     * regular_price comes first here, the reverse of Minimum_price's list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regular_price", "final_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Minimum_price1 {
      var regular_price: GetPDPDetailWithKeyQuery.Regular_price2? = null
      var final_price: GetPDPDetailWithKeyQuery.Final_price2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regular_price = Regular_price2.obj().fromJson(reader, customScalarAdapters)
          1 -> final_price = Final_price2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either !! throws when its key was absent; a JSON null inside the key is already rejected
      // by obj().
      return GetPDPDetailWithKeyQuery.Minimum_price1(
        regular_price = regular_price!!,
        final_price = final_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Minimum_price1,
    ) {
      writer.name("regular_price")
      Regular_price2.obj().toJson(writer, customScalarAdapters, value.regular_price)

      writer.name("final_price")
      Final_price2.obj().toJson(writer, customScalarAdapters, value.final_price)
    }
  }

  /**
   * Lists value before currency, so toJson writes value first; parsing accepts either key order.
   */
  public object Regular_price2 : Adapter<GetPDPDetailWithKeyQuery.Regular_price2> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Regular_price2 {
      var value: Double? = null
      var currency: CurrencyEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are nullable, so {} yields Regular_price2(null, null).
      return GetPDPDetailWithKeyQuery.Regular_price2(
        value = value,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Regular_price2,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Final price under Minimum_price1, with value and currency both optional.
   */
  public object Final_price2 : Adapter<GetPDPDetailWithKeyQuery.Final_price2> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Final_price2 {
      var value: Double? = null
      var currency: CurrencyEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Final_price2(
        value = value,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Final_price2,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Optional upper bound under Price_range1, but once present both nested prices are required.
   */
  public object Maximum_price1 : Adapter<GetPDPDetailWithKeyQuery.Maximum_price1> {
    public val RESPONSE_NAMES: List<String> = listOf("regular_price", "final_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Maximum_price1 {
      var regular_price: GetPDPDetailWithKeyQuery.Regular_price3? = null
      var final_price: GetPDPDetailWithKeyQuery.Final_price3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regular_price = Regular_price3.obj().fromJson(reader, customScalarAdapters)
          1 -> final_price = Final_price3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"regular_price": {...}} alone throws at final_price!! because final_price was never
      // assigned.
      return GetPDPDetailWithKeyQuery.Maximum_price1(
        regular_price = regular_price!!,
        final_price = final_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Maximum_price1,
    ) {
      writer.name("regular_price")
      Regular_price3.obj().toJson(writer, customScalarAdapters, value.regular_price)

      writer.name("final_price")
      Final_price3.obj().toJson(writer, customScalarAdapters, value.final_price)
    }
  }

  /**
   * Regular price under Maximum_price1, value first as in Regular_price2.
   */
  public object Regular_price3 : Adapter<GetPDPDetailWithKeyQuery.Regular_price3> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Regular_price3 {
      var value: Double? = null
      var currency: CurrencyEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Regular_price3(
        value = value,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Regular_price3,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Final price under Maximum_price1; both fields nullable.
   */
  public object Final_price3 : Adapter<GetPDPDetailWithKeyQuery.Final_price3> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Final_price3 {
      var value: Double? = null
      var currency: CurrencyEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Final_price3(
        value = value,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Final_price3,
    ) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("currency")
      CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Inline fragment part of Item: reads only options from the same object Item has already read,
   * after Item rewinds it; every other key is skipped by selectName.
   */
  public object OnCustomizableProductInterface :
      Adapter<GetPDPDetailWithKeyQuery.OnCustomizableProductInterface> {
    public val RESPONSE_NAMES: List<String> = listOf("options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.OnCustomizableProductInterface {
      var options: List<GetPDPDetailWithKeyQuery.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) again buffers each option, because Option.fromJson rewinds once per possible
          // option type.
          0 -> options = Option.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An object with no options key gives options = null rather than an empty list.
      return GetPDPDetailWithKeyQuery.OnCustomizableProductInterface(
        options = options
      )
    }

    /**
     * Called directly from Item.toJson, so it writes its key into the Item's object rather than
     * opening a new one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.OnCustomizableProductInterface,
    ) {
      writer.name("options")
      Option.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.options)
    }
  }

  /**
   * One product option: common fields first, then up to four inline fragments, each tried against
   * a single __typename.
   */
  public object Option : Adapter<GetPDPDetailWithKeyQuery.Option> {
    /**
     * Ten names, indices 0 to 9, each paired with the branch of the same number below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "description", "required",
        "sort_order", "option_id", "qty_input", "note", "div_class", "group_qty")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Option {
      var __typename: String? = null
      var title: String? = null
      var description: String? = null
      var required: Boolean? = null
      var sort_order: Int? = null
      var option_id: Int? = null
      var qty_input: String? = null
      var note: String? = null
      var div_class: String? = null
      var group_qty: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null reader for __typename, as in Item, so a JSON null throws here.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // required uses NullableBooleanAdapter, so JSON true or false become a Boolean and null
          // stays null.
          3 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> sort_order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> option_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> qty_input = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> div_class = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> group_qty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message if no __typename key was seen.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each fragment check is preceded by a rewind so that fragment's adapter starts from the
      // object's first key, whether or not the previous fragment read anything.
      reader.rewind()
      // Each condition lists a single distinct name, so at most one of the four fragment fields
      // ends up non-null: a __typename of "CustomizableDropDownOption" makes this check true and
      // the other three false.
      val onCustomizableDropDownOption = if (possibleTypes("CustomizableDropDownOption")
              .evaluate(customScalarAdapters.variables(), __typename)) {
        OnCustomizableDropDownOption.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.rewind()
      // Same pattern for the radio fragment, reached only when __typename is exactly
      // CustomizableRadioOption.
      val onCustomizableRadioOption = if (possibleTypes("CustomizableRadioOption")
              .evaluate(customScalarAdapters.variables(), __typename)) {
        OnCustomizableRadioOption.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.rewind()
      // Same pattern for the multiple-choice fragment.
      val onCustomizableMultipleOption = if (possibleTypes("CustomizableMultipleOption")
              .evaluate(customScalarAdapters.variables(), __typename)) {
        OnCustomizableMultipleOption.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.rewind()
      // Last fragment check; an option whose __typename matches none of the four names keeps all
      // four fragment fields null.
      val onCustomizableCheckboxOption = if (possibleTypes("CustomizableCheckboxOption")
              .evaluate(customScalarAdapters.variables(), __typename)) {
        OnCustomizableCheckboxOption.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return GetPDPDetailWithKeyQuery.Option(
        __typename = __typename,
        title = title,
        description = description,
        required = required,
        sort_order = sort_order,
        option_id = option_id,
        qty_input = qty_input,
        note = note,
        div_class = div_class,
        group_qty = group_qty,
        onCustomizableDropDownOption = onCustomizableDropDownOption,
        onCustomizableRadioOption = onCustomizableRadioOption,
        onCustomizableMultipleOption = onCustomizableMultipleOption,
        onCustomizableCheckboxOption = onCustomizableCheckboxOption
      )
    }

    /**
     * Writes the ten common fields, then whichever fragment is non-null, flattened into the same
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)

      writer.name("sort_order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sort_order)

      writer.name("option_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_id)

      writer.name("qty_input")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qty_input)

      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("div_class")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.div_class)

      writer.name("group_qty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.group_qty)
      // Fragments are written directly into the current object; a fragment that is null writes
      // nothing, so its list key is absent from the output.
      if (value.onCustomizableDropDownOption != null) {
        OnCustomizableDropDownOption.toJson(writer, customScalarAdapters,
            value.onCustomizableDropDownOption)
      }
      if (value.onCustomizableRadioOption != null) {
        OnCustomizableRadioOption.toJson(writer, customScalarAdapters,
            value.onCustomizableRadioOption)
      }
      if (value.onCustomizableMultipleOption != null) {
        OnCustomizableMultipleOption.toJson(writer, customScalarAdapters,
            value.onCustomizableMultipleOption)
      }
      if (value.onCustomizableCheckboxOption != null) {
        OnCustomizableCheckboxOption.toJson(writer, customScalarAdapters,
            value.onCustomizableCheckboxOption)
      }
    }
  }

  /**
   * Reads dropdown_value from the option object; Option calls it only when its __typename is
   * CustomizableDropDownOption.
   */
  public object OnCustomizableDropDownOption :
      Adapter<GetPDPDetailWithKeyQuery.OnCustomizableDropDownOption> {
    public val RESPONSE_NAMES: List<String> = listOf("dropdown_value")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.OnCustomizableDropDownOption {
      var dropdown_value: List<GetPDPDetailWithKeyQuery.Dropdown_value>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without true is enough here because Dropdown_value.fromJson never calls rewind;
          // an absent or null array leaves dropdown_value null.
          0 -> dropdown_value =
              Dropdown_value.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.OnCustomizableDropDownOption(
        dropdown_value = dropdown_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.OnCustomizableDropDownOption,
    ) {
      writer.name("dropdown_value")
      Dropdown_value.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.dropdown_value)
    }
  }

  /**
   * One choice inside a dropdown option; every field is nullable, so a missing key is never an
   * error.
   */
  public object Dropdown_value : Adapter<GetPDPDetailWithKeyQuery.Dropdown_value> {
    /**
     * Fifteen names, indices 0 to 14; only price is numeric among the price-related fields, the
     * others are read as strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "option_type_id", "price", "price_type",
        "sku", "is_swatch", "mageworx_option_type_price", "mageworx_title", "special_price",
        "description", "dependency", "dependency_type", "images_data", "is_default", "disabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Dropdown_value {
      var title: String? = null
      var option_type_id: Int? = null
      var price: Double? = null
      var price_type: PriceTypeEnum? = null
      var sku: String? = null
      var is_swatch: String? = null
      var mageworx_option_type_price: String? = null
      var mageworx_title: String? = null
      var special_price: String? = null
      var description: String? = null
      var dependency: String? = null
      var dependency_type: String? = null
      var images_data: String? = null
      var is_default: String? = null
      var disabled: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option_type_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // price is read as a Double, whereas special_price below goes through the string
          // adapter.
          2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The PriceTypeEnum adapter converts the JSON string to the enum; a JSON null passes
          // through as null.
          3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_swatch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> mageworx_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> special_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> dependency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> dependency_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> images_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> is_default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> disabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Dropdown_value(
        title = title,
        option_type_id = option_type_id,
        price = price,
        price_type = price_type,
        sku = sku,
        is_swatch = is_swatch,
        mageworx_option_type_price = mageworx_option_type_price,
        mageworx_title = mageworx_title,
        special_price = special_price,
        description = description,
        dependency = dependency,
        dependency_type = dependency_type,
        images_data = images_data,
        is_default = is_default,
        disabled = disabled
      )
    }

    /**
     * Writes all fifteen keys, nulls included, in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Dropdown_value,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("option_type_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("price_type")
      PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.price_type)

      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("is_swatch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_swatch)

      writer.name("mageworx_option_type_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mageworx_option_type_price)

      writer.name("mageworx_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_title)

      writer.name("special_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.special_price)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dependency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency)

      writer.name("dependency_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency_type)

      writer.name("images_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.images_data)

      writer.name("is_default")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_default)

      writer.name("disabled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled)
    }
  }

  /**
   * Reads radio_value for options whose __typename is CustomizableRadioOption.
   */
  public object OnCustomizableRadioOption :
      Adapter<GetPDPDetailWithKeyQuery.OnCustomizableRadioOption> {
    public val RESPONSE_NAMES: List<String> = listOf("radio_value")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.OnCustomizableRadioOption {
      var radio_value: List<GetPDPDetailWithKeyQuery.Radio_value>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-buffered obj() suffices, since Radio_value never rewinds the reader.
          0 -> radio_value =
              Radio_value.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.OnCustomizableRadioOption(
        radio_value = radio_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.OnCustomizableRadioOption,
    ) {
      writer.name("radio_value")
      Radio_value.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.radio_value)
    }
  }

  /**
   * One choice inside a radio option; every field is nullable.
   */
  public object Radio_value : Adapter<GetPDPDetailWithKeyQuery.Radio_value> {
    /**
     * Like Dropdown_value but without is_swatch: fourteen names, indices 0 to 13, so every index
     * after sku is one lower than in Dropdown_value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "option_type_id", "price", "price_type",
        "sku", "mageworx_option_type_price", "mageworx_title", "special_price", "description",
        "dependency", "dependency_type", "images_data", "is_default", "disabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Radio_value {
      var title: String? = null
      var option_type_id: Int? = null
      var price: Double? = null
      var price_type: PriceTypeEnum? = null
      var sku: String? = null
      var mageworx_option_type_price: String? = null
      var mageworx_title: String? = null
      var special_price: String? = null
      var description: String? = null
      var dependency: String? = null
      var dependency_type: String? = null
      var images_data: String? = null
      var is_default: String? = null
      var disabled: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option_type_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> mageworx_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> special_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> dependency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> dependency_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> images_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> is_default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> disabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Radio_value(
        title = title,
        option_type_id = option_type_id,
        price = price,
        price_type = price_type,
        sku = sku,
        mageworx_option_type_price = mageworx_option_type_price,
        mageworx_title = mageworx_title,
        special_price = special_price,
        description = description,
        dependency = dependency,
        dependency_type = dependency_type,
        images_data = images_data,
        is_default = is_default,
        disabled = disabled
      )
    }

    /**
     * Writes the fourteen keys in list order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Radio_value,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("option_type_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("price_type")
      PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.price_type)

      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("mageworx_option_type_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mageworx_option_type_price)

      writer.name("mageworx_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_title)

      writer.name("special_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.special_price)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dependency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency)

      writer.name("dependency_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency_type)

      writer.name("images_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.images_data)

      writer.name("is_default")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_default)

      writer.name("disabled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled)
    }
  }

  /**
   * Reads multiple_value for options whose __typename is CustomizableMultipleOption.
   */
  public object OnCustomizableMultipleOption :
      Adapter<GetPDPDetailWithKeyQuery.OnCustomizableMultipleOption> {
    public val RESPONSE_NAMES: List<String> = listOf("multiple_value")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.OnCustomizableMultipleOption {
      var multiple_value: List<GetPDPDetailWithKeyQuery.Multiple_value>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-buffered obj(), as Multiple_value never rewinds; a null array leaves
          // multiple_value null.
          0 -> multiple_value =
              Multiple_value.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.OnCustomizableMultipleOption(
        multiple_value = multiple_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.OnCustomizableMultipleOption,
    ) {
      writer.name("multiple_value")
      Multiple_value.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.multiple_value)
    }
  }

  /**
   * One choice of a multiple-select option; no field is required.
   */
  public object Multiple_value : Adapter<GetPDPDetailWithKeyQuery.Multiple_value> {
    /**
     * Nineteen names, indices 0 to 18: the dropdown fields plus selection_limit_from,
     * selection_limit_to, tier_price and cost.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "option_type_id", "price", "price_type",
        "sku", "is_swatch", "selection_limit_from", "selection_limit_to",
        "mageworx_option_type_price", "mageworx_title", "special_price", "tier_price", "description",
        "dependency", "dependency_type", "cost", "images_data", "is_default", "disabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Multiple_value {
      var title: String? = null
      var option_type_id: Int? = null
      var price: Double? = null
      var price_type: PriceTypeEnum? = null
      var sku: String? = null
      var is_swatch: String? = null
      var selection_limit_from: String? = null
      var selection_limit_to: String? = null
      var mageworx_option_type_price: String? = null
      var mageworx_title: String? = null
      var special_price: String? = null
      var tier_price: String? = null
      var description: String? = null
      var dependency: String? = null
      var dependency_type: String? = null
      var cost: String? = null
      var images_data: String? = null
      var is_default: String? = null
      var disabled: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option_type_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_swatch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The selection limits are read as strings, not numbers, and stay strings in the model.
          6 -> selection_limit_from = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> selection_limit_to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> mageworx_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> special_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> tier_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> dependency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> dependency_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> cost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> images_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> is_default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> disabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Multiple_value(
        title = title,
        option_type_id = option_type_id,
        price = price,
        price_type = price_type,
        sku = sku,
        is_swatch = is_swatch,
        selection_limit_from = selection_limit_from,
        selection_limit_to = selection_limit_to,
        mageworx_option_type_price = mageworx_option_type_price,
        mageworx_title = mageworx_title,
        special_price = special_price,
        tier_price = tier_price,
        description = description,
        dependency = dependency,
        dependency_type = dependency_type,
        cost = cost,
        images_data = images_data,
        is_default = is_default,
        disabled = disabled
      )
    }

    /**
     * Writes all nineteen keys in list order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Multiple_value,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("option_type_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("price_type")
      PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.price_type)

      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("is_swatch")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_swatch)

      writer.name("selection_limit_from")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_from)

      writer.name("selection_limit_to")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_to)

      writer.name("mageworx_option_type_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mageworx_option_type_price)

      writer.name("mageworx_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_title)

      writer.name("special_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.special_price)

      writer.name("tier_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tier_price)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dependency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency)

      writer.name("dependency_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency_type)

      writer.name("cost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cost)

      writer.name("images_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.images_data)

      writer.name("is_default")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_default)

      writer.name("disabled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled)
    }
  }

  /**
   * Reads checkbox_value for options whose __typename is CustomizableCheckboxOption.
   */
  public object OnCustomizableCheckboxOption :
      Adapter<GetPDPDetailWithKeyQuery.OnCustomizableCheckboxOption> {
    public val RESPONSE_NAMES: List<String> = listOf("checkbox_value")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.OnCustomizableCheckboxOption {
      var checkbox_value: List<GetPDPDetailWithKeyQuery.Checkbox_value>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-buffered obj(), as Checkbox_value never rewinds; a null array leaves
          // checkbox_value null.
          0 -> checkbox_value =
              Checkbox_value.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.OnCustomizableCheckboxOption(
        checkbox_value = checkbox_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.OnCustomizableCheckboxOption,
    ) {
      writer.name("checkbox_value")
      Checkbox_value.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.checkbox_value)
    }
  }

  /**
   * One choice of a checkbox option; no field is required.
   */
  public object Checkbox_value : Adapter<GetPDPDetailWithKeyQuery.Checkbox_value> {
    /**
     * Twenty names, indices 0 to 19: like Multiple_value but with is_hidden in place of is_swatch
     * and a trailing default_qty.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "option_type_id", "price", "price_type",
        "sku", "is_hidden", "selection_limit_from", "selection_limit_to",
        "mageworx_option_type_price", "mageworx_title", "special_price", "tier_price", "description",
        "dependency", "dependency_type", "cost", "images_data", "is_default", "disabled",
        "default_qty")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPDPDetailWithKeyQuery.Checkbox_value {
      var title: String? = null
      var option_type_id: Int? = null
      var price: Double? = null
      var price_type: PriceTypeEnum? = null
      var sku: String? = null
      var is_hidden: String? = null
      var selection_limit_from: String? = null
      var selection_limit_to: String? = null
      var mageworx_option_type_price: String? = null
      var mageworx_title: String? = null
      var special_price: String? = null
      var tier_price: String? = null
      var description: String? = null
      var dependency: String? = null
      var dependency_type: String? = null
      var cost: String? = null
      var images_data: String? = null
      var is_default: String? = null
      var disabled: String? = null
      var default_qty: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> option_type_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_hidden = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> selection_limit_from = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> selection_limit_to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> mageworx_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> special_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> tier_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> dependency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> dependency_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> cost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> images_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> is_default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> disabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // default_qty is read as an Int, unlike the quantity-like string fields above.
          19 -> default_qty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPDPDetailWithKeyQuery.Checkbox_value(
        title = title,
        option_type_id = option_type_id,
        price = price,
        price_type = price_type,
        sku = sku,
        is_hidden = is_hidden,
        selection_limit_from = selection_limit_from,
        selection_limit_to = selection_limit_to,
        mageworx_option_type_price = mageworx_option_type_price,
        mageworx_title = mageworx_title,
        special_price = special_price,
        tier_price = tier_price,
        description = description,
        dependency = dependency,
        dependency_type = dependency_type,
        cost = cost,
        images_data = images_data,
        is_default = is_default,
        disabled = disabled,
        default_qty = default_qty
      )
    }

    /**
     * Writes the twenty keys in list order, ending with default_qty.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPDPDetailWithKeyQuery.Checkbox_value,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("option_type_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)

      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("price_type")
      PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.price_type)

      writer.name("sku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("is_hidden")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_hidden)

      writer.name("selection_limit_from")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_from)

      writer.name("selection_limit_to")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_to)

      writer.name("mageworx_option_type_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.mageworx_option_type_price)

      writer.name("mageworx_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_title)

      writer.name("special_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.special_price)

      writer.name("tier_price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tier_price)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dependency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency)

      writer.name("dependency_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency_type)

      writer.name("cost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cost)

      writer.name("images_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.images_data)

      writer.name("is_default")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_default)

      writer.name("disabled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disabled)

      writer.name("default_qty")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.default_qty)
    }
  }
}
