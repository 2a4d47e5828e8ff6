/*
 * Converts the banner query's JSON response to and from Kotlin objects. Data holds one optional
 * banner. Banner holds an optional list of entries, and BannerList reads or writes the thirteen
 * fields of each entry. Reading goes Data, then Banner, then each element of the list, and writing
 * takes the same path. The obj(), nullable() and list() wrappers handle object braces, JSON null
 * and arrays, so each adapter handles only its own keys.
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
import com.cymero.my.BannerQuery

public object BannerQuery_ResponseAdapter {
  public object Data : Adapter<BannerQuery.Data> {
    /**
     * selectName returns 0 for this single key; any other result ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerQuery.Data {
      // Left null if "banner" is absent or null, in which case Data carries no banner.
      var _banner: BannerQuery.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts JSON null here, and obj() reads the braces around the banner
          // object.
          0 -> _banner = Banner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BannerQuery.Data(
            _banner
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannerQuery.Data,
    ) {
      writer.name("banner")
          .apply {
            Banner.obj().nullable().toJson(writer, customScalarAdapters, value.banner)
          }
    }
  }

  public object Banner : Adapter<BannerQuery.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf("bannerList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerQuery.Banner {
      // Both the list and its elements may be null, so a JSON array like [{"banner_id":1}, null]
      // becomes a list of two whose second entry is null.
      var _bannerList: List<BannerQuery.BannerList?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: each element is an object that may be null, the
          // elements form an array, and the whole array may itself be null.
          0 -> _bannerList = BannerList.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BannerQuery.Banner(
            _bannerList
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannerQuery.Banner,
    ) {
      writer.name("bannerList")
          .apply {
            // Uses the same wrapper chain as fromJson so that the written shape can be read back
            // by this adapter.
            BannerList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                value.bannerList)
          }
    }
  }

  public object BannerList : Adapter<BannerQuery.BannerList> {
    /**
     * A key's position sets its when branch below; for example "day_part" is at index 8 and
     * "promotion_type" is at index 12, so reordering this list without updating the branches would
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("banner_id", "banner_title", "banner_type",
        "banner_tab_image", "banner_mob_image", "label_button_text", "call_to_action",
        "call_to_action_id", "day_part", "position", "is_active", "group_id", "promotion_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerQuery.BannerList {
      // Every field starts as null, so an entry missing some keys still builds, with those fields
      // left null.
      var _banner_id: Int? = null
      var _banner_title: String? = null
      var _banner_type: String? = null
      var _banner_tab_image: String? = null
      var _banner_mob_image: String? = null
      var _label_button_text: String? = null
      var _call_to_action: String? = null
      var _call_to_action_id: String? = null
      var _day_part: Int? = null
      var _position: Int? = null
      var _is_active: String? = null
      var _group_id: Int? = null
      var _promotion_type: String? = null
      // Keys may arrive in any order, because each one is matched by name. The loop stops at the
      // first result that is not one of the thirteen indices.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Ids, day_part, position and group_id are read as integers; all the other fields are
          // read as strings.
          0 -> _banner_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _banner_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _banner_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _banner_tab_image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _banner_mob_image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _label_button_text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _call_to_action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _call_to_action_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _day_part = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // is_active is read as a nullable string, not as a Boolean.
          10 -> _is_active = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _group_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _promotion_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by position, so their order must match the order of BannerList's
      // constructor parameters exactly.
      return BannerQuery.BannerList(
            _banner_id,
            _banner_title,
            _banner_type,
            _banner_tab_image,
            _banner_mob_image,
            _label_button_text,
            _call_to_action,
            _call_to_action_id,
            _day_part,
            _position,
            _is_active,
            _group_id,
            _promotion_type
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BannerQuery.BannerList,
    ) {
      // Writes all thirteen keys in a fixed order, using JSON null for missing values, with each
      // key paired with the same adapter type used to read it.
      writer.name("banner_id")
          .apply {
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.banner_id)
          }
      writer.name("banner_title")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.banner_title)
          }
      writer.name("banner_type")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.banner_type)
          }
      writer.name("banner_tab_image")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.banner_tab_image)
          }
      writer.name("banner_mob_image")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.banner_mob_image)
          }
      writer.name("label_button_text")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label_button_text)
          }
      writer.name("call_to_action")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.call_to_action)
          }
      writer.name("call_to_action_id")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.call_to_action_id)
          }
      writer.name("day_part")
          .apply {
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.day_part)
          }
      writer.name("position")
          .apply {
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
          }
      writer.name("is_active")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.is_active)
          }
      writer.name("group_id")
          .apply {
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.group_id)
          }
      writer.name("promotion_type")
          .apply {
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotion_type)
          }
    }
  }
}
