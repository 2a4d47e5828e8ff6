/*
 * Converts the JSON response of GetCybersourceDetailsQuery to and from its Kotlin model classes.
 * Data reads the single top-level field paymentFormCybersource and hands that nested object to
 * PaymentFormCybersource. PaymentFormCybersource reads twenty-four nullable string fields into
 * locals, then builds the model in one constructor call. Each fromJson matches keys against its
 * RESPONSE_NAMES list with reader.selectName, so a name's position in that list is the number its
 * when arm must use. Each toJson writes the same names in list order, writing every field even
 * when its value is null.
 */
package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetCybersourceDetailsQuery

object GetCybersourceDetailsQuery_ResponseAdapter {

  // Data

  object Data : Adapter<GetCybersourceDetailsQuery.Data> {
    /**
     * The only when arm in fromJson is 0, for this one name. Adding a name here also needs a
     * matching arm, a constructor argument and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("paymentFormCybersource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCybersourceDetailsQuery.Data {
      // Stays null if the key never appears, so a missing field and an explicit JSON null both
      // give a Data whose paymentFormCybersource is null.
      var _paymentFormCybersource: GetCybersourceDetailsQuery.PaymentFormCybersource? = null
      while (true) {
        // selectName returns the position of the next field name within RESPONSE_NAMES. Any result
        // without an arm, including the end of the object, leaves the loop, and the model is built
        // from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the reader enters and leaves the inner JSON object
          // around PaymentFormCybersource.fromJson. nullable() returns null for a JSON null
          // without calling that adapter.
          0 -> _paymentFormCybersource =
              PaymentFormCybersource.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCybersourceDetailsQuery.Data(
        paymentFormCybersource = _paymentFormCybersource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCybersourceDetailsQuery.Data
    ) {
      // Only the field name and value are written here. The surrounding braces come from whoever
      // calls this adapter, as obj() does for the nested object.
      writer.name("paymentFormCybersource")
      PaymentFormCybersource.obj().nullable().toJson(writer, customScalarAdapters, value.paymentFormCybersource)
    }
  }

  object PaymentFormCybersource : Adapter<GetCybersourceDetailsQuery.PaymentFormCybersource> {
    /**
     * Order matters because fromJson maps selectName's index to a variable by position. For
     * example, "amount" sits at index 21 and is stored by arm 21, and "signature", the last of 24
     * names, is stored by arm 23. Inserting or reordering a name shifts every later index and must
     * be mirrored in the when arms.
     */
    val RESPONSE_NAMES: List<String> = listOf("merchant_secure_data1", "request_url",
        "access_key", "profile_id", "transaction_uuid", "signed_field_names", "signed_date_time",
        "locale", "bill_to_address_line1", "bill_to_address_city", "bill_to_email",
        "bill_to_forename", "bill_to_surname", "bill_to_postal_code", "bill_to_address_country",
        "override_backoffice_post_url", "override_custom_cancel_page",
        "override_custom_receipt_page", "transaction_type", "payment_token", "reference_number",
        "amount", "currency", "signature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCybersourceDetailsQuery.PaymentFormCybersource {
      // Every field starts null and is replaced only when its key appears, so an absent key and a
      // JSON null give the same result. If a key repeats, the later value overwrites the earlier
      // one.
      var _merchant_secure_data1: String? = null
      var _request_url: String? = null
      var _access_key: String? = null
      var _profile_id: String? = null
      var _transaction_uuid: String? = null
      var _signed_field_names: String? = null
      var _signed_date_time: String? = null
      var _locale: String? = null
      var _bill_to_address_line1: String? = null
      var _bill_to_address_city: String? = null
      var _bill_to_email: String? = null
      var _bill_to_forename: String? = null
      var _bill_to_surname: String? = null
      var _bill_to_postal_code: String? = null
      var _bill_to_address_country: String? = null
      var _override_backoffice_post_url: String? = null
      var _override_custom_cancel_page: String? = null
      var _override_custom_receipt_page: String? = null
      var _transaction_type: String? = null
      var _payment_token: String? = null
      var _reference_number: String? = null
      var _amount: String? = null
      var _currency: String? = null
      var _signature: String? = null
      // Keys may arrive in any order, since each pass through the loop reads one value straight
      // into the local chosen by its index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _merchant_secure_data1 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _request_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _access_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profile_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _transaction_uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _signed_field_names = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _signed_date_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _bill_to_address_line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _bill_to_address_city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _bill_to_email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _bill_to_forename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _bill_to_surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _bill_to_postal_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _bill_to_address_country = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _override_backoffice_post_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _override_custom_cancel_page = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> _override_custom_receipt_page = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          18 -> _transaction_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _payment_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _reference_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // amount is kept as the text received; no number parsing or validation happens in this
          // adapter.
          21 -> _amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _signature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All values are passed by name, so the constructor's parameter order does not have to
      // follow RESPONSE_NAMES.
      return GetCybersourceDetailsQuery.PaymentFormCybersource(
        merchant_secure_data1 = _merchant_secure_data1,
        request_url = _request_url,
        access_key = _access_key,
        profile_id = _profile_id,
        transaction_uuid = _transaction_uuid,
        signed_field_names = _signed_field_names,
        signed_date_time = _signed_date_time,
        locale = _locale,
        bill_to_address_line1 = _bill_to_address_line1,
        bill_to_address_city = _bill_to_address_city,
        bill_to_email = _bill_to_email,
        bill_to_forename = _bill_to_forename,
        bill_to_surname = _bill_to_surname,
        bill_to_postal_code = _bill_to_postal_code,
        bill_to_address_country = _bill_to_address_country,
        override_backoffice_post_url = _override_backoffice_post_url,
        override_custom_cancel_page = _override_custom_cancel_page,
        override_custom_receipt_page = _override_custom_receipt_page,
        transaction_type = _transaction_type,
        payment_token = _payment_token,
        reference_number = _reference_number,
        amount = _amount,
        currency = _currency,
        signature = _signature
      )
    }

    /**
     * Writes only the name and value pairs; the enclosing object braces are written by the caller,
     * as obj() does in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCybersourceDetailsQuery.PaymentFormCybersource
    ) {
      // Writes every field in RESPONSE_NAMES order, null values included, so reading the output
      // back through fromJson restores the same values. These name strings repeat RESPONSE_NAMES
      // and must be changed together with it.
      writer.name("merchant_secure_data1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchant_secure_data1)
      writer.name("request_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.request_url)
      writer.name("access_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.access_key)
      writer.name("profile_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile_id)
      writer.name("transaction_uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transaction_uuid)
      writer.name("signed_field_names")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signed_field_names)
      writer.name("signed_date_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signed_date_time)
      writer.name("locale")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("bill_to_address_line1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_address_line1)
      writer.name("bill_to_address_city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_address_city)
      writer.name("bill_to_email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_email)
      writer.name("bill_to_forename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_forename)
      writer.name("bill_to_surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_surname)
      writer.name("bill_to_postal_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_postal_code)
      writer.name("bill_to_address_country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bill_to_address_country)
      writer.name("override_backoffice_post_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.override_backoffice_post_url)
      writer.name("override_custom_cancel_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.override_custom_cancel_page)
      writer.name("override_custom_receipt_page")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.override_custom_receipt_page)
      writer.name("transaction_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transaction_type)
      writer.name("payment_token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payment_token)
      writer.name("reference_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference_number)
      writer.name("amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("signature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signature)
    }
  }
}
