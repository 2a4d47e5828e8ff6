/*
 * Converts the JSON response of GetAllPromoTagQuery to and from its Kotlin model, with one nested
 * adapter object for each level. Data holds customAttributeMetadata, which holds a list of Item,
 * and each Item holds a list of Attribute_option with value and label strings. When reading, each
 * fromJson matches keys against its own RESPONSE_NAMES and passes a matched value to the next
 * level's adapter, wrapped with obj(), nullable() and list() to match the JSON shape. toJson
 * mirrors this by writing each key and then delegating. Every field at every level is nullable, so
 * a key that never appears comes back as null.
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
import com.cymero.my.GetAllPromoTagQuery

object GetAllPromoTagQuery_ResponseAdapter {

    object Data : Adapter<GetAllPromoTagQuery.Data> {
        /**
         * The loop ends as soon as selectName yields an index with no branch below. The result is
         * built even if the key never appeared, in which case customAttributeMetadata stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPromoTagQuery.Data {
          var _value__customAttributeMetadata : GetAllPromoTagQuery.CustomAttributeMetadata? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // obj() handles the braces of the nested object. nullable() turns a JSON null into
              // null without calling CustomAttributeMetadata.fromJson.
              0 -> _value__customAttributeMetadata =
                CustomAttributeMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetAllPromoTagQuery.Data(
            customAttributeMetadata = _value__customAttributeMetadata
          )
        }

        /**
         * Writes only name/value pairs and no object braces. For nested levels the braces come
         * from the obj() wrapper in the parent's call.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPromoTagQuery.Data) {
          writer.name("customAttributeMetadata")
          CustomAttributeMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.customAttributeMetadata)
        }

        /**
         * The position of each name here is the index the when branches test. Reordering the list
         * without renumbering the branches would put values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("customAttributeMetadata")
    }
    object CustomAttributeMetadata : Adapter<GetAllPromoTagQuery.CustomAttributeMetadata> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPromoTagQuery.CustomAttributeMetadata {
          var _value__items : List<GetAllPromoTagQuery.Item?>? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              // Read from the outside in: the outer nullable() allows items itself to be null,
              // list() reads the JSON array, and the inner nullable() allows single elements to be
              // null. For example, "items":[{...},null] gives a two-element list whose second
              // entry is null.
              0 -> _value__items =
                Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetAllPromoTagQuery.CustomAttributeMetadata(
            items = _value__items
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPromoTagQuery.CustomAttributeMetadata) {
          writer.name("items")
          Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }

        val RESPONSE_NAMES: List<String> = listOf("items")
    }
    object Item : Adapter<GetAllPromoTagQuery.Item> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPromoTagQuery.Item {
          var _value__attribute_options : List<GetAllPromoTagQuery.Attribute_option?>? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _value__attribute_options =
                Attribute_option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetAllPromoTagQuery.Item(
            attribute_options = _value__attribute_options
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPromoTagQuery.Item) {
          writer.name("attribute_options")
          Attribute_option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attribute_options)
        }

        val RESPONSE_NAMES: List<String> = listOf("attribute_options")
    }
    object Attribute_option : Adapter<GetAllPromoTagQuery.Attribute_option> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPromoTagQuery.Attribute_option {
          var _value__value : String? = null
          var _value__label : String? = null
          while(true) {
            // Fields are matched by name, not by position. For {"label":"A","value":"b"},
            // selectName yields 1 and then 0, which still sets label to "A" and value to "b".
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _value__value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _value__label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetAllPromoTagQuery.Attribute_option(
            value = _value__value,
            label = _value__label
          )
        }

        /**
         * Always writes value before label, whatever order the fields were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPromoTagQuery.Attribute_option) {
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

          writer.name("label")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        }

        val RESPONSE_NAMES: List<String> = listOf("value", "label")
    }
}
