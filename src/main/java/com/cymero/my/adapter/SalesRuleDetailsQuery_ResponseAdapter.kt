/*
 * Converts between JSON and the SalesRuleDetailsQuery model, which nests three levels: Data holds
 * an optional SalesRuleDetails, which holds an optional list of AllSalesRulesDatum entries, each
 * with seven optional string fields. At each level, fromJson reads keys through selectName and
 * hands nested values to the next adapter wrapped in obj(), which opens and closes that JSON
 * object. Each fromJson therefore sees only the keys inside its own object. toJson mirrors this
 * path, writing every key in a fixed order, nulls included, and none of the adapters keeps state
 * between calls.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.SalesRuleDetailsQuery

object SalesRuleDetailsQuery_ResponseAdapter {

  object Data : Adapter<SalesRuleDetailsQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when branches of
     * fromJson, so reordering it would mismatch keys and values.
     */
    val RESPONSE_NAMES = listOf("salesRuleDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesRuleDetailsQuery.Data {
      var salesRuleDetails: SalesRuleDetailsQuery.SalesRuleDetails? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a Kotlin null instead of failing inside the object
          // adapter.
          0 -> salesRuleDetails = SalesRuleDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, salesRuleDetails is still null here, so a missing key and an
      // explicit null give the same result.
      return SalesRuleDetailsQuery.Data(salesRuleDetails)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesRuleDetailsQuery.Data) {
      // The key is written even when the value is null, so the output always carries
      // salesRuleDetails; the enclosing object itself is opened by the caller.
      writer.name("salesRuleDetails")
      SalesRuleDetails.obj().nullable().toJson(writer, customScalarAdapters, value.salesRuleDetails)
    }
  }

  object SalesRuleDetails : Adapter<SalesRuleDetailsQuery.SalesRuleDetails> {
    val RESPONSE_NAMES = listOf("allSalesRulesData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesRuleDetailsQuery.SalesRuleDetails {
      var allSalesRulesData: List<SalesRuleDetailsQuery.AllSalesRulesDatum?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the outside in: the outer nullable allows a null list,
          // list() walks the array, the inner nullable allows null entries, and obj() brackets
          // each entry.
          0 -> allSalesRulesData = AllSalesRulesDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SalesRuleDetailsQuery.SalesRuleDetails(allSalesRulesData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesRuleDetailsQuery.SalesRuleDetails) {
      writer.name("allSalesRulesData")
      AllSalesRulesDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allSalesRulesData)
    }
  }

  object AllSalesRulesDatum : Adapter<SalesRuleDetailsQuery.AllSalesRulesDatum> {
    /**
     * Indices 0 to 6 here line up with the seven when branches below, and maximum_qty_for_discount
     * is matched with its exact spelling.
     */
    val RESPONSE_NAMES = listOf("productName", "productId", "imageUrl", "finalPrice", "discountedPrice", "productSku", "maximum_qty_for_discount")

    /**
     * For example, {"productName":"A","finalPrice":"10"} gives an entry with productName "A" and
     * finalPrice "10", while the other five fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesRuleDetailsQuery.AllSalesRulesDatum {
      var productName: String? = null
      var productId: String? = null
      var imageUrl: String? = null
      var finalPrice: String? = null
      var discountedPrice: String? = null
      var productSku: String? = null
      var maximum_qty_for_discount: String? = null
      // If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Prices and quantities stay as strings, and no number parsing happens in this adapter.
          3 -> finalPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> discountedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> productSku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> maximum_qty_for_discount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SalesRuleDetailsQuery.AllSalesRulesDatum(
        productName = productName,
        productId = productId,
        imageUrl = imageUrl,
        finalPrice = finalPrice,
        discountedPrice = discountedPrice,
        productSku = productSku,
        maximum_qty_for_discount = maximum_qty_for_discount
      )
    }

    /**
     * All seven keys are written in this fixed order whatever order they were read in, so a
     * missing field comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesRuleDetailsQuery.AllSalesRulesDatum) {
      writer.name("productName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("finalPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
      writer.name("discountedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountedPrice)
      writer.name("productSku")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productSku)
      writer.name("maximum_qty_for_discount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maximum_qty_for_discount)
    }
  }
}
