/*
 * Converts the JSON of the GetPDPDetailQuery response to and from the query's Kotlin model classes
 * using Apollo Kotlin adapters. Data holds products, Products holds a list of Item, and each Item
 * carries scalar fields, nested category, image, description, link, related-product and price
 * objects, plus an optional options fragment whose Option entries split into drop-down, radio,
 * multiple and checkbox value lists. Each fromJson gathers fields into locals in whatever order
 * they arrive, then builds the model and throws if a required field is missing. Item and Option
 * are read through buffered readers because, once __typename is known, they rewind and re-read the
 * same object for their type-conditioned fragments. Each toJson writes fields in the order of its
 * RESPONSE_NAMES and adds fragment fields to the same object only when the fragment is present.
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
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.type.CurrencyEnum
import com.cymero.my.type.PriceTypeEnum
import com.cymero.my.type.adapter.CurrencyEnum_ResponseAdapter
import com.cymero.my.type.adapter.PriceTypeEnum_ResponseAdapter

/**
 * The nested objects mirror the shape of the response. Suffixed names keep apart same-named fields
 * at different places: Price_range1, Minimum_price1 and Maximum_price1 belong to Item, while
 * Price_range, Minimum_price and Maximum_price belong to Related_product. The numbered
 * Regular_price and Final_price adapters are split the same way. Every nested object use goes
 * through obj(), which opens and closes the JSON object around the field-level fromJson and toJson
 * shown here. Fragment adapters are called directly, so their fields land inside the enclosing
 * object.
 */
object GetPDPDetailQuery_ResponseAdapter {

    /**
     * Root of the response: a single nullable products object.
     */
    object Data : Adapter<GetPDPDetailQuery.Data> {
        /**
         * The position of each name in RESPONSE_NAMES is the number matched in the when below.
         * Adding, removing or reordering a name shifts those numbers, so the list and the branches
         * must change together.
         */
        val RESPONSE_NAMES = listOf("products")

        /**
         * Starts with products set to null, so a response with no products key still yields a Data
         * whose products is null, not an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Data {
            var products: GetPDPDetailQuery.Products? = null
            // selectName returns the index of the next field whose name is in RESPONSE_NAMES.
            // Names not in the list are skipped, and any other result, including the one returned
            // at the end of the object, falls to else and leaves the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null. If the key appears twice,
                    // the later value overwrites the earlier one.
                    0 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model is built only after the loop, so field order in the JSON does not matter.
            return GetPDPDetailQuery.Data(products)
        }

        /**
         * Writes only the name and value. The surrounding beginObject and endObject are not
         * written by this method.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Data) {
            writer.name("products")
            // A null products value is written as a JSON null rather than being left out, so the
            // key is always present in the output.
            Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
        }
    }

    /**
     * Holds a nullable list of Item objects.
     */
    object Products : Adapter<GetPDPDetailQuery.Products> {
        val RESPONSE_NAMES = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Products {
            var items: List<GetPDPDetailQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each item object before Item.fromJson runs. This is
                    // required because Item.fromJson calls reader.rewind() to read the object a
                    // second time for its fragment; without the buffer there would be nothing to
                    // rewind to. The list may be null, but a non-null list contains only non-null
                    // items, since Item is not wrapped in nullable() inside list().
                    0 -> items = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Absent items stays null.
            return GetPDPDetailQuery.Products(items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Products) {
            writer.name("items")
            // Writes through the same obj(true).list().nullable() chain used for reading.
            Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Reads the product record: plain scalar fields, nested objects, lists, the required
     * price_range and, depending on __typename, the CustomizableProductInterface fragment.
     */
    object Item : Adapter<GetPDPDetailQuery.Item> {
        /**
         * Index table for the when in fromJson: __typename is 0, price_range is 24 and
         * hide_additional_product_price is 27, counting across the rows. "options" is not in this
         * list, so the first pass skips it and only the fragment read after rewind picks it up.
         */
        val RESPONSE_NAMES = listOf(
            "__typename", "id", "name", "is_day_wise_promo", "day_wise_promo_day",
            "day_wise_channel", "day_wise_start_date", "day_wise_end_date",
            "starttime", "endttime", "sku", "url_key", "promo_tags", "product_note",
            "upgrade_note", "categories", "reward_catalog", "small_image", "image",
            "description", "short_description", "product_links", "related_products",
            "discounted_price", "price_range", "dependency_rules", "hidden_dependents",
            "hide_additional_product_price"
        )

        /**
         * Reads in two passes over the same buffered object. First pass: the loop fills the 28
         * locals and skips unknown names such as options. Then __typename decides whether to
         * rewind and run the fragment adapter over the object again. For example,
         * {"__typename":"SimpleProduct","id":7,"price_range":{...},"options":[...]} sets
         * __typename, id and price_range, skips options, then matches SimpleProduct, rewinds, and
         * reads options into the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Item {
            // Declared nullable only so the loop can fill it; it is checked for null after the
            // loop and must be present.
            var __typename: String? = null
            var id: Int? = null
            var name: String? = null
            var is_day_wise_promo: Boolean? = null
            var day_wise_promo_day: String? = null
            var day_wise_channel: String? = null
            var day_wise_start_date: String? = null
            var day_wise_end_date: String? = null
            var starttime: String? = null
            var endttime: String? = null
            var sku: String? = null
            var url_key: String? = null
            var promo_tags: String? = null
            var product_note: String? = null
            var upgrade_note: String? = null
            var categories: List<GetPDPDetailQuery.Category>? = null
            var reward_catalog: GetPDPDetailQuery.Reward_catalog? = null
            var small_image: GetPDPDetailQuery.Small_image? = null
            var image: GetPDPDetailQuery.Image? = null
            var description: GetPDPDetailQuery.Description? = null
            var short_description: GetPDPDetailQuery.Short_description? = null
            var product_links: List<GetPDPDetailQuery.Product_link>? = null
            var related_products: List<GetPDPDetailQuery.Related_product>? = null
            var discounted_price: Double? = null
            // Nullable while reading, but the constructor call applies !! to it, so a response
            // without price_range fails.
            var price_range: GetPDPDetailQuery.Price_range1? = null
            var dependency_rules: String? = null
            var hidden_dependents: String? = null
            var hide_additional_product_price: String? = null

            // Same selectName loop as in the other adapters: each known name maps to its index,
            // and leaving the loop means the object has no more fields to read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read with the non-nullable StringAdapter, unlike the other strings here, so
                    // a JSON null for __typename is not accepted as a value.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // id is a nullable Int; a JSON null or a missing key both leave it null.
                    1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // is_day_wise_promo is the only Boolean on Item. The related day, channel,
                    // date and time fields that follow are all kept as raw strings with no
                    // parsing.
                    3 -> is_day_wise_promo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> day_wise_promo_day = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> day_wise_channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> day_wise_start_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> day_wise_end_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> starttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> endttime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> promo_tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> product_note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> upgrade_note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and the whole field may be null, but each element is read with
                    // Category.obj() and no nullable(), so a null element inside the array is
                    // passed straight to the Category adapter instead of becoming null.
                    15 -> categories = Category.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Single nested objects below are each optional: nullable() maps a JSON null
                    // to Kotlin null before the object adapter sees it.
                    16 -> reward_catalog = Reward_catalog.obj().nullable().fromJson(reader, customScalarAdapters)
                    17 -> small_image = Small_image.obj().nullable().fromJson(reader, customScalarAdapters)
                    18 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    19 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
                    20 -> short_description = Short_description.obj().nullable().fromJson(reader, customScalarAdapters)
                    // product_links and related_products read arrays of objects with the same
                    // list-of-obj shape as categories.
                    21 -> product_links = Product_link.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    22 -> related_products = Related_product.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // discounted_price is the only number read directly on Item; the other price
                    // figures sit inside price_range.
                    23 -> discounted_price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // No nullable() here, so a JSON null for price_range is handed straight to the
                    // object adapter, and a missing key trips the !! in the constructor call.
                    24 -> price_range = Price_range1.obj().fromJson(reader, customScalarAdapters)
                    25 -> dependency_rules = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    26 -> hidden_dependents = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    27 -> hide_additional_product_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Fragment matching needs the concrete type name, so an object without __typename
            // cannot be read at all and fails here before any fragment work.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            // The fragment fields are read again from the start of the buffered object
            var onCustomizableProductInterface: GetPDPDetailQuery.OnCustomizableProductInterface?
            if (possibleTypes("VirtualProduct", "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct", "GiftCardProduct").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Moves the buffered reader back to the first field of this same item object. It
                // works only because Products reads Item through obj(true).
                reader.rewind()
                // The fragment adapter reads options and skips every other field. It leaves the
                // reader at the end of the object, as the first pass did, so the enclosing obj()
                // can close it normally.
                onCustomizableProductInterface = OnCustomizableProductInterface.fromJson(reader, customScalarAdapters)
            } else {
                // Any __typename not among the six listed names leaves the fragment null, and
                // options in the JSON is then never read.
                onCustomizableProductInterface = null
            }

            // Arguments follow the model constructor's order, which matches RESPONSE_NAMES, with
            // the fragment last. price_range!! throws NullPointerException if the key was absent.
            return GetPDPDetailQuery.Item(
                __typename, id, name, is_day_wise_promo, day_wise_promo_day,
                day_wise_channel, day_wise_start_date, day_wise_end_date,
                starttime, endttime, sku, url_key, promo_tags, product_note,
                upgrade_note, categories, reward_catalog, small_image, image,
                description, short_description, product_links, related_products,
                discounted_price, price_range!!, dependency_rules, hidden_dependents,
                hide_additional_product_price, onCustomizableProductInterface
            )
        }

        /**
         * Writes the 28 fields in RESPONSE_NAMES order, nulls included, then the fragment's fields
         * if any. The object itself is opened and closed by the obj(true) wrapper in Products.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Item) {
            // __typename is written first so the object leads with the type name that readers use
            // to choose fragments.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("is_day_wise_promo")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_day_wise_promo)
            writer.name("day_wise_promo_day")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_promo_day)
            writer.name("day_wise_channel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_channel)
            writer.name("day_wise_start_date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_start_date)
            writer.name("day_wise_end_date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.day_wise_end_date)
            writer.name("starttime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.starttime)
            writer.name("endttime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endttime)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("url_key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
            writer.name("promo_tags")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promo_tags)
            writer.name("product_note")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_note)
            writer.name("upgrade_note")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.upgrade_note)
            writer.name("categories")
            // Lists and nested objects are written with the same adapter chains used to read them,
            // so a written item can be read back by fromJson.
            Category.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)
            writer.name("reward_catalog")
            Reward_catalog.obj().nullable().toJson(writer, customScalarAdapters, value.reward_catalog)
            writer.name("small_image")
            Small_image.obj().nullable().toJson(writer, customScalarAdapters, value.small_image)
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("description")
            Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
            writer.name("short_description")
            Short_description.obj().nullable().toJson(writer, customScalarAdapters, value.short_description)
            writer.name("product_links")
            Product_link.obj().list().nullable().toJson(writer, customScalarAdapters, value.product_links)
            writer.name("related_products")
            Related_product.obj().list().nullable().toJson(writer, customScalarAdapters, value.related_products)
            writer.name("discounted_price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discounted_price)
            writer.name("price_range")
            // Written with obj() and no nullable(), matching the non-null price_range on the
            // model.
            Price_range1.obj().toJson(writer, customScalarAdapters, value.price_range)
            writer.name("dependency_rules")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dependency_rules)
            writer.name("hidden_dependents")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.hidden_dependents)
            writer.name("hide_additional_product_price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.hide_additional_product_price)
            // The fragment's options field is written into this same item object, not as a nested
            // key, so the output has the flat shape that the rewind read expects. When the
            // fragment is null, no options key is written at all.
            if (value.onCustomizableProductInterface != null) {
                OnCustomizableProductInterface.toJson(writer, customScalarAdapters, value.onCustomizableProductInterface)
            }
        }
    }

    /**
     * A category reference: nullable id and required uid.
     */
    object Category : Adapter<GetPDPDetailQuery.Category> {
        val RESPONSE_NAMES = listOf("id", "uid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Category {
            var id: Int? = null
            var uid: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // uid uses the non-nullable StringAdapter, so it must be a real string when
                    // present.
                    1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":5,"uid":"c1","extra":1} gives id = 5 at index 0, uid = "c1" at index
            // 1, skips extra, and ends the loop, giving Category(5, "c1"). Without uid, uid!!
            // throws NullPointerException.
            return GetPDPDetailQuery.Category(id, uid!!)
        }

        /**
         * Always writes both keys; a null id is written as a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Category) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("uid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        }
    }

    /**
     * Reads the final_price object under Maximum_price1. Its fields come in value-then-currency
     * order, whereas the Final_price1 and Final_price adapters list currency first. That only
     * changes the index numbers and the write order; any key order in the JSON is accepted.
     */
    object Final_price3 : Adapter<GetPDPDetailQuery.Final_price3> {
        val RESPONSE_NAMES = listOf("value", "currency")
        /**
         * Both fields are optional, so {} gives Final_price3(null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Final_price3 {
            var value: Double? = null
            var currency: CurrencyEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Currency goes through the CurrencyEnum response adapter wrapped in
                    // nullable(), so a JSON null becomes null before that adapter runs.
                    1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Final_price3(value, currency)        }
        /**
         * Writes value first, then currency, following this adapter's RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Final_price3) {
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)        }
    }
    /**
     * Same shape and field order as Final_price3, used for regular_price under Maximum_price1.
     */
    object Regular_price3 : Adapter<GetPDPDetailQuery.Regular_price3> {
        val RESPONSE_NAMES = listOf("value", "currency")
        /**
         * Both fields optional; missing keys stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Regular_price3 {
            var value: Double? = null
            var currency: CurrencyEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Regular_price3(value, currency)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Regular_price3) {
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)        }
    }
    /**
     * Item's small image: optional url and label strings with no required fields, so any object,
     * even {}, reads successfully.
     */
    object Small_image : Adapter<GetPDPDetailQuery.Small_image> {
        val RESPONSE_NAMES = listOf("url", "label")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Small_image {
            var url: String? = null
            var label: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Small_image(url, label)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Small_image) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)        }
    }
    /**
     * Reward data on Item: two nullable point counts, nullable terms text and a nullable bundle
     * flag.
     */
    object Reward_catalog : Adapter<GetPDPDetailQuery.Reward_catalog> {
        val RESPONSE_NAMES = listOf("reward_point", "special_reward_point", "terms_and_conditions", "bundle")
        /**
         * Each key maps to its own nullable adapter. A JSON null and an absent key both give null,
         * so the two cases cannot be told apart afterwards.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Reward_catalog {
            var reward_point: Int? = null
            var special_reward_point: Int? = null
            var terms_and_conditions: String? = null
            var bundle: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reward_point = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> special_reward_point = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> terms_and_conditions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> bundle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds the model in RESPONSE_NAMES order: reward_point, special_reward_point,
            // terms_and_conditions, bundle.
            return GetPDPDetailQuery.Reward_catalog(reward_point, special_reward_point, terms_and_conditions, bundle)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Reward_catalog) {
            writer.name("reward_point")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.reward_point)
            writer.name("special_reward_point")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.special_reward_point)
            writer.name("terms_and_conditions")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.terms_and_conditions)
            writer.name("bundle")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bundle)        }
    }
    /**
     * Reads the final_price object under Minimum_price1, in value-then-currency order.
     */
    object Final_price2 : Adapter<GetPDPDetailQuery.Final_price2> {
        val RESPONSE_NAMES = listOf("value", "currency")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Final_price2 {
            var value: Double? = null
            var currency: CurrencyEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Final_price2(value, currency)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Final_price2) {
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)        }
    }
    /**
     * Reads the regular_price object under Minimum_price1; both fields optional.
     */
    object Regular_price2 : Adapter<GetPDPDetailQuery.Regular_price2> {
        val RESPONSE_NAMES = listOf("value", "currency")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Regular_price2 {
            var value: Double? = null
            var currency: CurrencyEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Regular_price2(value, currency)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Regular_price2) {
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)        }
    }
    /**
     * Item's price range. minimum_price is required and maximum_price is optional.
     */
    object Price_range1 : Adapter<GetPDPDetailQuery.Price_range1> {
        val RESPONSE_NAMES = listOf("minimum_price", "maximum_price")
        /**
         * Both locals start null; only minimum_price is forced non-null at the end.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Price_range1 {
            var minimum_price: GetPDPDetailQuery.Minimum_price1? = null
            var maximum_price: GetPDPDetailQuery.Maximum_price1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable(), so a JSON null for minimum_price goes straight to the object
                    // adapter instead of becoming null.
                    0 -> minimum_price = Minimum_price1.obj().fromJson(reader, customScalarAdapters)
                    // maximum_price may be null or missing, and either case leaves it null.
                    1 -> maximum_price = Maximum_price1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // minimum_price!! throws NullPointerException when the key was absent.
            return GetPDPDetailQuery.Price_range1(minimum_price!!, maximum_price)        }
        /**
         * Writes minimum_price first, then maximum_price, with null written explicitly for a
         * missing maximum.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Price_range1) {
            writer.name("minimum_price")
            Minimum_price1.obj().toJson(writer, customScalarAdapters, value.minimum_price)
            writer.name("maximum_price")
            Maximum_price1.obj().nullable().toJson(writer, customScalarAdapters, value.maximum_price)        }
    }
    /**
     * Maximum price for an Item: both regular_price and final_price are required objects.
     */
    object Maximum_price1 : Adapter<GetPDPDetailQuery.Maximum_price1> {
        val RESPONSE_NAMES = listOf("regular_price", "final_price")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Maximum_price1 {
            var regular_price: GetPDPDetailQuery.Regular_price3? = null
            var final_price: GetPDPDetailQuery.Final_price3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither nested read uses nullable(), and both locals are checked with !!
                    // below, so the object needs both keys with object values.
                    0 -> regular_price = Regular_price3.obj().fromJson(reader, customScalarAdapters)
                    1 -> final_price = Final_price3.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"regular_price":{"value":10.0},"final_price":{"value":8.5}} yields both
            // sub-objects with null currency. Dropping final_price throws NullPointerException
            // here.
            return GetPDPDetailQuery.Maximum_price1(regular_price!!, final_price!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Maximum_price1) {
            writer.name("regular_price")
            Regular_price3.obj().toJson(writer, customScalarAdapters, value.regular_price)
            writer.name("final_price")
            Final_price3.obj().toJson(writer, customScalarAdapters, value.final_price)        }
    }
    /**
     * Reads final_price under Related_product's Minimum_price, with currency listed before value.
     */
    object Final_price1 : Adapter<GetPDPDetailQuery.Final_price1> {
        val RESPONSE_NAMES = listOf("currency", "value")
        /**
         * Both fields optional. The index numbers are swapped compared with Final_price2 and
         * Final_price3 because the name list is in the opposite order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Final_price1 {
            var currency: CurrencyEnum? = null
            var value: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Final_price1(currency, value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Final_price1) {
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)        }
    }
    /**
     * Reads regular_price under Related_product's Minimum_price, currency first.
     */
    object Regular_price1 : Adapter<GetPDPDetailQuery.Regular_price1> {
        val RESPONSE_NAMES = listOf("currency", "value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Regular_price1 {
            var currency: CurrencyEnum? = null
            var value: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Regular_price1(currency, value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Regular_price1) {
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)        }
    }
    /**
     * Minimum price for an Item, through Price_range1. Both nested prices are required.
     */
    object Minimum_price1 : Adapter<GetPDPDetailQuery.Minimum_price1> {
        val RESPONSE_NAMES = listOf("regular_price", "final_price")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Minimum_price1 {
            var regular_price: GetPDPDetailQuery.Regular_price2? = null
            var final_price: GetPDPDetailQuery.Final_price2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both reads omit nullable(), and both results go through !! below.
                    0 -> regular_price = Regular_price2.obj().fromJson(reader, customScalarAdapters)
                    1 -> final_price = Final_price2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing regular_price or final_price throws NullPointerException; their currency
            // and value may still be null.
            return GetPDPDetailQuery.Minimum_price1(regular_price!!, final_price!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Minimum_price1) {
            writer.name("regular_price")
            Regular_price2.obj().toJson(writer, customScalarAdapters, value.regular_price)
            writer.name("final_price")
            Final_price2.obj().toJson(writer, customScalarAdapters, value.final_price)        }
    }
    /**
     * Related product description: one required html string.
     */
    object Description1 : Adapter<GetPDPDetailQuery.Description1> {
        val RESPONSE_NAMES = listOf("html")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Description1 {
            var html: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // html uses the non-nullable StringAdapter.
                    0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A description object without html throws NullPointerException. The description
            // itself may be null, which Related_product handles with nullable().
            return GetPDPDetailQuery.Description1(html!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Description1) {
            writer.name("html")
            StringAdapter.toJson(writer, customScalarAdapters, value.html)        }
    }
    /**
     * Related product image: optional url and label, read the same way as Image and Small_image.
     */
    object Image1 : Adapter<GetPDPDetailQuery.Image1> {
        val RESPONSE_NAMES = listOf("url", "label")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Image1 {
            var url: String? = null
            var label: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Image1(url, label)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Image1) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)        }
    }
    /**
     * Item's short description: one required html string.
     */
    object Short_description : Adapter<GetPDPDetailQuery.Short_description> {
        val RESPONSE_NAMES = listOf("html")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Short_description {
            var html: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Non-nullable string read for html.
                    0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty object {} fails here on html!!.
            return GetPDPDetailQuery.Short_description(html!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Short_description) {
            writer.name("html")
            StringAdapter.toJson(writer, customScalarAdapters, value.html)        }
    }
    /**
     * One entry of Item's related_products. uid and price_range are required; the other fields are
     * optional.
     */
    object Related_product : Adapter<GetPDPDetailQuery.Related_product> {
        /**
         * Index table: id 0, uid 1, name 2, sku 3, price 4, price_range 5, image 6, description 7.
         */
        val RESPONSE_NAMES = listOf("id", "uid", "name", "sku", "price", "price_range", "image", "description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Related_product {
            var id: Int? = null
            var uid: String? = null
            var name: String? = null
            var sku: String? = null
            var price: GetPDPDetailQuery.Price? = null
            var price_range: GetPDPDetailQuery.Price_range? = null
            var image: GetPDPDetailQuery.Image1? = null
            var description: GetPDPDetailQuery.Description1? = null
            // Same collecting loop as Item; unknown keys such as any fields not listed above are
            // skipped.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // uid is read as a non-null string and is checked with !! at the end.
                    1 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // price nests three optional levels: price, then regularPrice, then amount.
                    // Any level may be null.
                    4 -> price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
                    // price_range is read without nullable(), so it must be an object when
                    // present, and !! below requires it to be present.
                    5 -> price_range = Price_range.obj().fromJson(reader, customScalarAdapters)
                    6 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> description = Description1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException if uid or price_range was missing. Everything else may
            // be null.
            return GetPDPDetailQuery.Related_product(id, uid!!, name, sku, price, price_range!!, image, description)        }
        /**
         * Writes all eight fields in RESPONSE_NAMES order, with nulls written explicitly.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Related_product) {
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
            Description1.obj().nullable().toJson(writer, customScalarAdapters, value.description)        }
    }
    /**
     * Wraps the optional regularPrice object of a related product.
     */
    object Price : Adapter<GetPDPDetailQuery.Price> {
        val RESPONSE_NAMES = listOf("regularPrice")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Price {
            var regularPrice: GetPDPDetailQuery.RegularPrice? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This key is camelCase, unlike the snake_case keys elsewhere, and selectName
                    // matches it exactly.
                    0 -> regularPrice = RegularPrice.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent or null regularPrice gives Price(null).
            return GetPDPDetailQuery.Price(regularPrice)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Price) {
            writer.name("regularPrice")
            RegularPrice.obj().nullable().toJson(writer, customScalarAdapters, value.regularPrice)        }
    }
    /**
     * Wraps the optional amount object.
     */
    object RegularPrice : Adapter<GetPDPDetailQuery.RegularPrice> {
        val RESPONSE_NAMES = listOf("amount")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.RegularPrice {
            var amount: GetPDPDetailQuery.Amount? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Amount is optional; null or missing yields RegularPrice(null).
                    0 -> amount = Amount.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.RegularPrice(amount)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.RegularPrice) {
            writer.name("amount")
            Amount.obj().nullable().toJson(writer, customScalarAdapters, value.amount)        }
    }
    /**
     * Innermost level of Related_product.price: nullable currency and nullable value.
     */
    object Amount : Adapter<GetPDPDetailQuery.Amount> {
        val RESPONSE_NAMES = listOf("currency", "value")
        /**
         * Example: {"currency":null,"value":12.5} gives currency null through nullable() and value
         * 12.5, so Amount(null, 12.5).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Amount {
            var currency: CurrencyEnum? = null
            var value: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Amount(currency, value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Amount) {
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)        }
    }
    /**
     * Related product price range. Unlike Price_range1, maximum_price comes first and is optional,
     * and minimum_price is required.
     */
    object Price_range : Adapter<GetPDPDetailQuery.Price_range> {
        val RESPONSE_NAMES = listOf("maximum_price", "minimum_price")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Price_range {
            var maximum_price: GetPDPDetailQuery.Maximum_price? = null
            var minimum_price: GetPDPDetailQuery.Minimum_price? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // maximum_price may be null or missing.
                    0 -> maximum_price = Maximum_price.obj().nullable().fromJson(reader, customScalarAdapters)
                    // minimum_price has no nullable() wrapper, and the !! below requires it.
                    1 -> minimum_price = Minimum_price.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model takes maximum first, then minimum, following this adapter's name order.
            return GetPDPDetailQuery.Price_range(maximum_price, minimum_price!!)        }
        /**
         * Writes maximum_price before minimum_price, the reverse of Price_range1.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Price_range) {
            writer.name("maximum_price")
            Maximum_price.obj().nullable().toJson(writer, customScalarAdapters, value.maximum_price)
            writer.name("minimum_price")
            Minimum_price.obj().toJson(writer, customScalarAdapters, value.minimum_price)        }
    }
    /**
     * Minimum price for a related product: final_price and regular_price are both required, final
     * first.
     */
    object Minimum_price : Adapter<GetPDPDetailQuery.Minimum_price> {
        val RESPONSE_NAMES = listOf("final_price", "regular_price")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Minimum_price {
            var final_price: GetPDPDetailQuery.Final_price1? = null
            var regular_price: GetPDPDetailQuery.Regular_price1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both nested reads omit nullable(), so JSON nulls are not turned into Kotlin
                    // nulls here.
                    0 -> final_price = Final_price1.obj().fromJson(reader, customScalarAdapters)
                    1 -> regular_price = Regular_price1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing final_price or regular_price throws NullPointerException.
            return GetPDPDetailQuery.Minimum_price(final_price!!, regular_price!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Minimum_price) {
            writer.name("final_price")
            Final_price1.obj().toJson(writer, customScalarAdapters, value.final_price)
            writer.name("regular_price")
            Regular_price1.obj().toJson(writer, customScalarAdapters, value.regular_price)        }
    }
    /**
     * Maximum price for a related product, also requiring both final_price and regular_price. The
     * whole object is optional in Price_range.
     */
    object Maximum_price : Adapter<GetPDPDetailQuery.Maximum_price> {
        val RESPONSE_NAMES = listOf("final_price", "regular_price")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Maximum_price {
            var final_price: GetPDPDetailQuery.Final_price? = null
            var regular_price: GetPDPDetailQuery.Regular_price? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> final_price = Final_price.obj().fromJson(reader, customScalarAdapters)
                    1 -> regular_price = Regular_price.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same two required !! checks as Minimum_price.
            return GetPDPDetailQuery.Maximum_price(final_price!!, regular_price!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Maximum_price) {
            writer.name("final_price")
            Final_price.obj().toJson(writer, customScalarAdapters, value.final_price)
            writer.name("regular_price")
            Regular_price.obj().toJson(writer, customScalarAdapters, value.regular_price)        }
    }
    /**
     * final_price under Related_product's Maximum_price: optional currency and value.
     */
    object Final_price : Adapter<GetPDPDetailQuery.Final_price> {
        val RESPONSE_NAMES = listOf("currency", "value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Final_price {
            var currency: CurrencyEnum? = null
            var value: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Final_price(currency, value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Final_price) {
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)        }
    }
    /**
     * regular_price under Related_product's Maximum_price: optional currency and value.
     */
    object Regular_price : Adapter<GetPDPDetailQuery.Regular_price> {
        val RESPONSE_NAMES = listOf("currency", "value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Regular_price {
            var currency: CurrencyEnum? = null
            var value: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currency = CurrencyEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Regular_price(currency, value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Regular_price) {
            writer.name("currency")
            CurrencyEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
            writer.name("value")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)        }
    }
    /**
     * Item's main image: optional url and label.
     */
    object Image : Adapter<GetPDPDetailQuery.Image> {
        val RESPONSE_NAMES = listOf("url", "label")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Image {
            var url: String? = null
            var label: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.Image(url, label)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Image) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)        }
    }
    /**
     * One entry of Item's product_links. All four fields are optional, and position is the only
     * integer.
     */
    object Product_link : Adapter<GetPDPDetailQuery.Product_link> {
        val RESPONSE_NAMES = listOf("sku", "position", "link_type", "linked_product_sku")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Product_link {
            var sku: String? = null
            var position: Int? = null
            var link_type: String? = null
            var linked_product_sku: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // position is read as a nullable Int; JSON null or absence leaves it null.
                    1 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> link_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> linked_product_sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No required fields, so {} gives Product_link(null, null, null, null).
            return GetPDPDetailQuery.Product_link(sku, position, link_type, linked_product_sku)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Product_link) {
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("link_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link_type)
            writer.name("linked_product_sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.linked_product_sku)        }
    }
    /**
     * Item's full description: a single required html string.
     */
    object Description : Adapter<GetPDPDetailQuery.Description> {
        val RESPONSE_NAMES = listOf("html")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Description {
            var html: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty description object fails on html!!; the description field itself may be
            // null at the Item level.
            return GetPDPDetailQuery.Description(html!!)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Description) {
            writer.name("html")
            StringAdapter.toJson(writer, customScalarAdapters, value.html)        }
    }
    /**
     * Fragment adapter for CustomizableProductInterface. It is not wrapped in obj(); it is called
     * on an item object whose start the reader has just been rewound to.
     */
    object OnCustomizableProductInterface : Adapter<GetPDPDetailQuery.OnCustomizableProductInterface> {
        val RESPONSE_NAMES = listOf("options")
        /**
         * Reads only options and skips the rest of Item's fields during its pass, ending where the
         * first pass ended.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.OnCustomizableProductInterface {
            var options: List<GetPDPDetailQuery.Option>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each option because Option.fromJson rewinds once per
                    // matching option fragment. Null elements are not allowed inside the list, but
                    // the list itself may be null.
                    0 -> options = Option.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.OnCustomizableProductInterface(options)        }
        /**
         * Writes only options into the enclosing item object. Item.toJson calls it after its own
         * fields, so the result is one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.OnCustomizableProductInterface) {
            writer.name("options")
            Option.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)        }
    }
    /**
     * One customizable option. It has 11 common fields, and __typename then chooses which of the
     * four value-list fragments is read.
     */
    object Option : Adapter<GetPDPDetailQuery.Option> {
        /**
         * Index table: __typename 0, title 1, description 2, required 3, sort_order 4, option_id
         * 5, uid 6, qty_input 7, note 8, div_class 9, group_qty 10. The fragment keys such as
         * radio_value are not listed, so the first pass skips them.
         */
        val RESPONSE_NAMES = listOf("__typename", "title", "description", "required", "sort_order", "option_id", "uid", "qty_input", "note", "div_class", "group_qty")
        /**
         * First pass collects the common fields; then each of four typename checks may rewind and
         * re-read the buffered object for one fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Option {
            var __typename: String? = null
            var title: String? = null
            var description: String? = null
            var required: Boolean? = null
            var sort_order: Int? = null
            var option_id: Int? = null
            var uid: String? = null
            var qty_input: String? = null
            var note: String? = null
            var div_class: String? = null
            var group_qty: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename uses the non-nullable StringAdapter and is checked right after
                    // the loop.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // required is a nullable Boolean, and sort_order and option_id are nullable
                    // Ints; qty_input, note, div_class and group_qty further down are kept as
                    // strings.
                    3 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> sort_order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> option_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // uid is a non-null string, checked with !! in the constructor call.
                    6 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> qty_input = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> div_class = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> group_qty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename none of the four fragment checks can run, so the read fails here.
            if (__typename == null) throw IllegalStateException("__typename was not found")
            // Each matching fragment re-reads the buffered object from its start
            var onCustomizableDropDownOption: GetPDPDetailQuery.OnCustomizableDropDownOption?
            if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Rewinds to the start of this option object. Each fragment check rewinds on its
                // own, so matching more than one check would still read each fragment from the
                // start.
                reader.rewind()
                // Reads dropdown_value and skips the common fields.
                onCustomizableDropDownOption = OnCustomizableDropDownOption.fromJson(reader, customScalarAdapters)
            } else {
                onCustomizableDropDownOption = null
            }
            // Same rewind-and-read pattern, for radio_value.
            var onCustomizableRadioOption: GetPDPDetailQuery.OnCustomizableRadioOption?
            if (possibleTypes("CustomizableRadioOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCustomizableRadioOption = OnCustomizableRadioOption.fromJson(reader, customScalarAdapters)
            } else {
                onCustomizableRadioOption = null
            }
            // Same pattern for multiple_value.
            var onCustomizableMultipleOption: GetPDPDetailQuery.OnCustomizableMultipleOption?
            if (possibleTypes("CustomizableMultipleOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCustomizableMultipleOption = OnCustomizableMultipleOption.fromJson(reader, customScalarAdapters)
            } else {
                onCustomizableMultipleOption = null
            }
            // Same pattern for checkbox_value. A __typename matching none of the four names leaves
            // all four fragments null.
            var onCustomizableCheckboxOption: GetPDPDetailQuery.OnCustomizableCheckboxOption?
            if (possibleTypes("CustomizableCheckboxOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onCustomizableCheckboxOption = OnCustomizableCheckboxOption.fromJson(reader, customScalarAdapters)
            } else {
                onCustomizableCheckboxOption = null
            }
            // Each check names a different single type, so for a given __typename at most one
            // fragment is non-null. For example, "CustomizableRadioOption" fills only
            // onCustomizableRadioOption. uid!! throws if uid was missing.
            return GetPDPDetailQuery.Option(__typename, title, description, required, sort_order, option_id, uid!!, qty_input, note, div_class, group_qty, onCustomizableDropDownOption, onCustomizableRadioOption, onCustomizableMultipleOption, onCustomizableCheckboxOption)        }
        /**
         * Writes the 11 common fields in RESPONSE_NAMES order, then each non-null fragment's
         * single list field into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Option) {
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
            writer.name("uid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uid)
            writer.name("qty_input")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.qty_input)
            writer.name("note")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
            writer.name("div_class")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.div_class)
            writer.name("group_qty")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.group_qty)
            // Fragments are written inline and only when present, so a null fragment adds no key
            // at all. This is unlike a null regular field, which is written as JSON null.
            if (value.onCustomizableDropDownOption != null) {
                OnCustomizableDropDownOption.toJson(writer, customScalarAdapters, value.onCustomizableDropDownOption)
            }
            if (value.onCustomizableRadioOption != null) {
                OnCustomizableRadioOption.toJson(writer, customScalarAdapters, value.onCustomizableRadioOption)
            }
            if (value.onCustomizableMultipleOption != null) {
                OnCustomizableMultipleOption.toJson(writer, customScalarAdapters, value.onCustomizableMultipleOption)
            }
            if (value.onCustomizableCheckboxOption != null) {
                OnCustomizableCheckboxOption.toJson(writer, customScalarAdapters, value.onCustomizableCheckboxOption)
            }
        }
    }
    /**
     * Fragment for drop-down options: a nullable list of Dropdown_value.
     */
    object OnCustomizableDropDownOption : Adapter<GetPDPDetailQuery.OnCustomizableDropDownOption> {
        val RESPONSE_NAMES = listOf("dropdown_value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.OnCustomizableDropDownOption {
            var dropdown_value: List<GetPDPDetailQuery.Dropdown_value>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() here, not obj(true), because Dropdown_value.fromJson never
                    // rewinds. Elements may not be null.
                    0 -> dropdown_value = Dropdown_value.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null or missing dropdown_value gives the fragment a null list.
            return GetPDPDetailQuery.OnCustomizableDropDownOption(dropdown_value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.OnCustomizableDropDownOption) {
            writer.name("dropdown_value")
            Dropdown_value.obj().list().nullable().toJson(writer, customScalarAdapters, value.dropdown_value)        }
    }
    /**
     * One drop-down choice. All 15 fields are optional.
     */
    object Dropdown_value : Adapter<GetPDPDetailQuery.Dropdown_value> {
        /**
         * Index table: title 0, option_type_id 1, price 2, price_type 3, sku 4, is_swatch 5, then
         * the remaining names at 6 to 14 in the order listed.
         */
        val RESPONSE_NAMES = listOf("title", "option_type_id", "price", "price_type", "sku", "is_swatch", "mageworx_option_type_price", "mageworx_title", "special_price", "description", "dependency", "dependency_type", "images_data", "is_default", "disabled")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Dropdown_value {
            var title: String? = null
            var option_type_id: Int? = null
            // price is a Double, but special_price and the other price-like fields below are kept
            // as strings, so callers must parse those themselves.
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
                    2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // price_type goes through the PriceTypeEnum response adapter wrapped in
                    // nullable().
                    3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> is_swatch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
            // No required fields, so any object, even {}, yields a Dropdown_value of all nulls.
            return GetPDPDetailQuery.Dropdown_value(title, option_type_id, price, price_type, sku, is_swatch, mageworx_option_type_price, mageworx_title, special_price, description, dependency, dependency_type, images_data, is_default, disabled)        }
        /**
         * Writes all 15 keys, with nulls written explicitly, in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Dropdown_value) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("option_type_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("price_type")
            PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.price_type)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("is_swatch")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_swatch)
            writer.name("mageworx_option_type_price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_option_type_price)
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
     * Fragment for radio options: a nullable list of Radio_value.
     */
    object OnCustomizableRadioOption : Adapter<GetPDPDetailQuery.OnCustomizableRadioOption> {
        val RESPONSE_NAMES = listOf("radio_value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.OnCustomizableRadioOption {
            var radio_value: List<GetPDPDetailQuery.Radio_value>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered obj() elements; no rewind happens inside Radio_value.
                    0 -> radio_value = Radio_value.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.OnCustomizableRadioOption(radio_value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.OnCustomizableRadioOption) {
            writer.name("radio_value")
            Radio_value.obj().list().nullable().toJson(writer, customScalarAdapters, value.radio_value)        }
    }
    /**
     * One radio choice with 14 optional fields. It has no is_swatch, so from index 5 onward the
     * numbers are one lower than in Dropdown_value.
     */
    object Radio_value : Adapter<GetPDPDetailQuery.Radio_value> {
        /**
         * Index 5 here is the sixth name in this list, not is_swatch. Editing the list means
         * renumbering the when branches below.
         */
        val RESPONSE_NAMES = listOf("title", "option_type_id", "price", "price_type", "sku", "mageworx_option_type_price", "mageworx_title", "special_price", "description", "dependency", "dependency_type", "images_data", "is_default", "disabled")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Radio_value {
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
                    // price is a nullable Double; special_price at index 7 is a nullable string.
                    2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
            // No required fields; all absent keys stay null.
            return GetPDPDetailQuery.Radio_value(title, option_type_id, price, price_type, sku, mageworx_option_type_price, mageworx_title, special_price, description, dependency, dependency_type, images_data, is_default, disabled)        }
        /**
         * Writes the 14 keys in RESPONSE_NAMES order, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Radio_value) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("option_type_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("price_type")
            PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.price_type)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("mageworx_option_type_price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_option_type_price)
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
     * Fragment for multiple-select options: a nullable list of Multiple_value.
     */
    object OnCustomizableMultipleOption : Adapter<GetPDPDetailQuery.OnCustomizableMultipleOption> {
        val RESPONSE_NAMES = listOf("multiple_value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.OnCustomizableMultipleOption {
            var multiple_value: List<GetPDPDetailQuery.Multiple_value>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered obj() per element; list elements may not be null.
                    0 -> multiple_value = Multiple_value.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.OnCustomizableMultipleOption(multiple_value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.OnCustomizableMultipleOption) {
            writer.name("multiple_value")
            Multiple_value.obj().list().nullable().toJson(writer, customScalarAdapters, value.multiple_value)        }
    }
    /**
     * One multiple-select choice with 19 optional fields. It adds selection limits, tier_price and
     * cost to the drop-down set.
     */
    object Multiple_value : Adapter<GetPDPDetailQuery.Multiple_value> {
        /**
         * Index table: title 0 through is_swatch 5 as in Dropdown_value, then selection_limit_from
         * 6, selection_limit_to 7, and the rest up to disabled at 18.
         */
        val RESPONSE_NAMES = listOf("title", "option_type_id", "price", "price_type", "sku", "is_swatch", "selection_limit_from", "selection_limit_to", "mageworx_option_type_price", "mageworx_title", "special_price", "tier_price", "description", "dependency", "dependency_type", "cost", "images_data", "is_default", "disabled")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Multiple_value {
            var title: String? = null
            var option_type_id: Int? = null
            var price: Double? = null
            var price_type: PriceTypeEnum? = null
            var sku: String? = null
            var is_swatch: String? = null
            // selection_limit_from and selection_limit_to are strings, not numbers, so any range
            // check on them needs parsing first.
            var selection_limit_from: String? = null
            var selection_limit_to: String? = null
            var mageworx_option_type_price: String? = null
            var mageworx_title: String? = null
            var special_price: String? = null
            var tier_price: String? = null
            var description: String? = null
            var dependency: String? = null
            var dependency_type: String? = null
            // cost is a nullable string, like tier_price.
            var cost: String? = null
            var images_data: String? = null
            var is_default: String? = null
            var disabled: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> option_type_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> is_swatch = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> selection_limit_from = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> selection_limit_to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
            // All 19 values go to the constructor in RESPONSE_NAMES order; none is required.
            return GetPDPDetailQuery.Multiple_value(title, option_type_id, price, price_type, sku, is_swatch, selection_limit_from, selection_limit_to, mageworx_option_type_price, mageworx_title, special_price, tier_price, description, dependency, dependency_type, cost, images_data, is_default, disabled)        }
        /**
         * Writes all 19 keys in the same order they are read, nulls written explicitly.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Multiple_value) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("option_type_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("price_type")
            PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.price_type)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("is_swatch")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_swatch)
            writer.name("selection_limit_from")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_from)
            writer.name("selection_limit_to")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_to)
            writer.name("mageworx_option_type_price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_option_type_price)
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
     * Fragment for checkbox options: a nullable list of Checkbox_value.
     */
    object OnCustomizableCheckboxOption : Adapter<GetPDPDetailQuery.OnCustomizableCheckboxOption> {
        val RESPONSE_NAMES = listOf("checkbox_value")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.OnCustomizableCheckboxOption {
            var checkbox_value: List<GetPDPDetailQuery.Checkbox_value>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered obj() per element; a null element inside the array is not turned
                    // into null.
                    0 -> checkbox_value = Checkbox_value.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPDPDetailQuery.OnCustomizableCheckboxOption(checkbox_value)        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.OnCustomizableCheckboxOption) {
            writer.name("checkbox_value")
            Checkbox_value.obj().list().nullable().toJson(writer, customScalarAdapters, value.checkbox_value)        }
    }
    /**
     * One checkbox choice with 20 optional fields. It has is_hidden where the others have
     * is_swatch, and it ends with an integer default_qty.
     */
    object Checkbox_value : Adapter<GetPDPDetailQuery.Checkbox_value> {
        /**
         * Index table: is_hidden is 5, disabled is 18 and default_qty is 19. The other positions
         * match Multiple_value's list.
         */
        val RESPONSE_NAMES = listOf("title", "option_type_id", "price", "price_type", "sku", "is_hidden", "selection_limit_from", "selection_limit_to", "mageworx_option_type_price", "mageworx_title", "special_price", "tier_price", "description", "dependency", "dependency_type", "cost", "images_data", "is_default", "disabled", "default_qty")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPDPDetailQuery.Checkbox_value {
            var title: String? = null
            var option_type_id: Int? = null
            var price: Double? = null
            var price_type: PriceTypeEnum? = null
            var sku: String? = null
            // is_hidden is a nullable string, not a Boolean.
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
            // default_qty is the only Int besides option_type_id in this adapter.
            var default_qty: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> option_type_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> price_type = PriceTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> is_hidden = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> selection_limit_from = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> selection_limit_to = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> mageworx_option_type_price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
                    // default_qty is read as a nullable Int; JSON null or absence leaves it null.
                    19 -> default_qty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No required fields; {"title":"A","default_qty":2} gives title "A", default_qty 2 and
            // null for the other 18 fields.
            return GetPDPDetailQuery.Checkbox_value(title, option_type_id, price, price_type, sku, is_hidden, selection_limit_from, selection_limit_to, mageworx_option_type_price, mageworx_title, special_price, tier_price, description, dependency, dependency_type, cost, images_data, is_default, disabled, default_qty)        }
        /**
         * Writes all 20 keys in RESPONSE_NAMES order, ending with default_qty, nulls written
         * explicitly.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPDPDetailQuery.Checkbox_value) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("option_type_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.option_type_id)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("price_type")
            PriceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.price_type)
            writer.name("sku")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("is_hidden")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_hidden)
            writer.name("selection_limit_from")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_from)
            writer.name("selection_limit_to")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selection_limit_to)
            writer.name("mageworx_option_type_price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mageworx_option_type_price)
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
