/*
 * Converts the JSON response of GetOrderHistoryListQuery into its nested model objects and writes
 * those objects back as JSON. Parsing descends Data → Customer → Orders → Item (one per order),
 * and each Item branches into Item1 line items (each with Entered_option values),
 * Add_extra_attribute, Rewards_points_details, and Total → Grand_total. Every fromJson repeatedly
 * matches the next key against its RESPONSE_NAMES and dispatches by index to a scalar adapter or a
 * child adapter wrapped with obj(), list() or nullable(). It then builds the model, asserting
 * required fields with !!. Every toJson writes the same keys in the same order, and the adapters
 * hold no state beyond their constant name lists.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetOrderHistoryListQuery

/**
 * Child adapters are referenced by their object names, so renaming one of these objects means
 * updating every wrapper call that points at it.
 */
object GetOrderHistoryListQuery_ResponseAdapter {
  /**
   * Root adapter for the response data, which holds only the optional customer.
   */
  object Data : Adapter<GetOrderHistoryListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Data {
      // Stays null when the key is absent or holds JSON null, and the model accepts that.
      var _customer:
          GetOrderHistoryListQuery.Customer? = null

      // selectName returns the position in RESPONSE_NAMES of the next recognised key; any other
      // result lands in else and ends the loop, so the branch numbers must track the list order
      // exactly.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object around Customer.fromJson, and nullable()
          // turns a JSON null into null instead of letting the inner adapter fail.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOrderHistoryListQuery.Data(customer = _customer)
    }

    /**
     * Writes only the fields; the enclosing object is opened and closed by whichever caller or
     * obj() wrapper invokes this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    /**
     * The index of each name here is the branch number in fromJson, so adding a field means
     * appending a name and adding the matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")
  }

  /**
   * Every field is a nullable string, so no key is required and an empty object yields an instance
   * with all six fields null.
   */
  object Add_extra_attribute : Adapter<GetOrderHistoryListQuery.Add_extra_attribute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Add_extra_attribute {
      var _storeCmgId: String? = null
      var _latitude: String? = null
      var _channel: String? = null
      var _payment_method_channel_type: String? = null
      var _collection_method: String? = null
      var _car_plate_number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _storeCmgId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _payment_method_channel_type = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _collection_method = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _car_plate_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that appears twice is read twice, and the later value wins because each branch
      // simply reassigns its variable.
      return GetOrderHistoryListQuery.Add_extra_attribute(storeCmgId = _storeCmgId, latitude =
          _latitude, channel = _channel, payment_method_channel_type = _payment_method_channel_type,
          collection_method = _collection_method, car_plate_number = _car_plate_number)
    }

    /**
     * All six keys are written even when their values are null, so absent values appear as
     * explicit JSON nulls rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Add_extra_attribute) {
      writer.name("storeCmgId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.storeCmgId)
      writer.name("latitude")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("channel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("payment_method_channel_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.payment_method_channel_type)
      writer.name("collection_method")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_method)
      writer.name("car_plate_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.car_plate_number)
    }

    /**
     * Positions 0 through 5 correspond to the six branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "storeCmgId",
      "latitude",
      "channel",
      "payment_method_channel_type",
      "collection_method",
      "car_plate_number"
    )
  }

  /**
   * Wraps the optional orders object of the customer.
   */
  object Customer : Adapter<GetOrderHistoryListQuery.Customer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Customer {
      var _orders: GetOrderHistoryListQuery.Orders? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orders = Orders.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOrderHistoryListQuery.Customer(orders = _orders)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Customer) {
      writer.name("orders")
      Orders.obj().nullable().toJson(writer, customScalarAdapters, value.orders)
    }

    val RESPONSE_NAMES: List<String> = listOf("orders")
  }

  /**
   * Holds the order count and the list of orders.
   */
  object Orders : Adapter<GetOrderHistoryListQuery.Orders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Orders {
      var _total_count: Int? = null
      var _items: List<GetOrderHistoryListQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The list is read without nullable(), so the adapter expects a JSON array here; an
          // empty array gives an empty list.
          1 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _items!! throws when the response has no items key, so Orders always carries a list while
      // total_count may stay null; for example, {"total_count": 3} alone fails at this point.
      return GetOrderHistoryListQuery.Orders(total_count = _total_count, items = _items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Orders) {
      writer.name("total_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total_count)
      writer.name("items")
      // Mirrors the read side: the list is written without a null wrapper because the items field
      // is non-null.
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("total_count", "items")
  }

  /**
   * One order: the identifiers, the date, the status, its line items, extra attributes, reward
   * points and total.
   */
  object Item : Adapter<GetOrderHistoryListQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Item {
      var _id: String? = null
      var _increment_id: String? = null
      var _order_date: String? = null
      var _status: String? = null
      var _items: List<GetOrderHistoryListQuery.Item1>? = null
      var _add_extra_attribute: GetOrderHistoryListQuery.Add_extra_attribute? = null
      var _rewards_points_details: GetOrderHistoryListQuery.Rewards_points_details? = null
      var _total: GetOrderHistoryListQuery.Total? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, order_date and status use the non-null StringAdapter and are asserted again when
          // the Item is built.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _increment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order_date = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list of line items may be null as a whole, but each element is parsed as a full
          // Item1 object.
          4 -> _items = Item1.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _add_extra_attribute = Add_extra_attribute.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _rewards_points_details = Rewards_points_details.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _total = Total.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Three !! checks: if id, order_date or status never appeared, construction throws; for
      // example, an order with id and status but no order_date fails here.
      return GetOrderHistoryListQuery.Item(id = _id!!, increment_id = _increment_id, order_date =
          _order_date!!, status = _status!!, items = _items, add_extra_attribute =
          _add_extra_attribute, rewards_points_details = _rewards_points_details, total = _total)
    }

    /**
     * The key order matches RESPONSE_NAMES, so serialised output round-trips through fromJson with
     * the same indices.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("increment_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.increment_id)
      writer.name("order_date")
      StringAdapter.toJson(writer, customScalarAdapters, value.order_date)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("items")
      Item1.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("add_extra_attribute")
      Add_extra_attribute.obj().nullable().toJson(writer, customScalarAdapters,
          value.add_extra_attribute)
      writer.name("rewards_points_details")
      Rewards_points_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.rewards_points_details)
      writer.name("total")
      Total.obj().nullable().toJson(writer, customScalarAdapters, value.total)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "increment_id",
      "order_date",
      "status",
      "items",
      "add_extra_attribute",
      "rewards_points_details",
      "total"
    )
  }

  /**
   * Both reward-point fields are read as nullable strings, not numbers, so callers must convert
   * them before doing arithmetic.
   */
  object Rewards_points_details : Adapter<GetOrderHistoryListQuery.Rewards_points_details> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Rewards_points_details {
      var _am_earn_reward_points: String? = null
      var _am_spent_reward_points: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _am_earn_reward_points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _am_spent_reward_points =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOrderHistoryListQuery.Rewards_points_details(am_earn_reward_points =
          _am_earn_reward_points, am_spent_reward_points = _am_spent_reward_points)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Rewards_points_details) {
      writer.name("am_earn_reward_points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.am_earn_reward_points)
      writer.name("am_spent_reward_points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.am_spent_reward_points)
    }

    val RESPONSE_NAMES: List<String> = listOf("am_earn_reward_points", "am_spent_reward_points")
  }

  /**
   * Wrapper around the grand total of an order.
   */
  object Total : Adapter<GetOrderHistoryListQuery.Total> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Total {
      var _grand_total: GetOrderHistoryListQuery.Grand_total? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is applied without nullable(), so grand_total must be an object whenever the key
          // is present.
          0 -> _grand_total = Grand_total.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing grand_total throws here; because Item reads total through nullable(), an order
      // may omit total entirely, but not supply a total that lacks grand_total.
      return GetOrderHistoryListQuery.Total(grand_total = _grand_total!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Total) {
      writer.name("grand_total")
      // Written without a null wrapper, consistent with the non-null grand_total field.
      Grand_total.obj().toJson(writer, customScalarAdapters, value.grand_total)
    }

    val RESPONSE_NAMES: List<String> = listOf("grand_total")
  }

  /**
   * Holds the numeric amount of the grand total; a JSON number such as 12.5 is read as the Double
   * 12.5.
   */
  object Grand_total : Adapter<GetOrderHistoryListQuery.Grand_total> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Grand_total {
      var _value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // value stays null when the key is absent or null, so callers must handle a total that has
      // no amount.
      return GetOrderHistoryListQuery.Grand_total(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Grand_total) {
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }

  /**
   * One line item within an order; only id and product_sku are required.
   */
  object Item1 : Adapter<GetOrderHistoryListQuery.Item1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Item1 {
      var _id: String? = null
      var _product_name: String? = null
      var _product_sku: String? = null
      var _product_url_key: String? = null
      var _quantity_ordered: Double? = null
      var _entered_options: List<GetOrderHistoryListQuery.Entered_option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _product_sku = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _product_url_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // quantity_ordered is a Double, so a fractional quantity such as 1.5 passes through
          // unchanged.
          4 -> _quantity_ordered = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The options list may be null as a whole; each element is parsed as an Entered_option
          // object.
          5 -> _entered_options = Entered_option.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id and product_sku are asserted with !!, so a line item missing either makes the whole
      // response fail to parse, not just that item.
      return GetOrderHistoryListQuery.Item1(id = _id!!, product_name = _product_name, product_sku =
          _product_sku!!, product_url_key = _product_url_key, quantity_ordered = _quantity_ordered,
          entered_options = _entered_options)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Item1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("product_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_name)
      writer.name("product_sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.product_sku)
      writer.name("product_url_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_url_key)
      writer.name("quantity_ordered")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity_ordered)
      writer.name("entered_options")
      // Written with the same list and nullable wrappers used when reading, so a null list is
      // emitted as JSON null.
      Entered_option.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.entered_options)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "product_name",
      "product_sku",
      "product_url_key",
      "quantity_ordered",
      "entered_options"
    )
  }

  /**
   * One entered option of a line item, carrying a single nullable string value.
   */
  object Entered_option : Adapter<GetOrderHistoryListQuery.Entered_option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOrderHistoryListQuery.Entered_option {
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object yields an Entered_option whose value is null.
      return GetOrderHistoryListQuery.Entered_option(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetOrderHistoryListQuery.Entered_option) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The single name maps to branch 0 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")
  }
}
