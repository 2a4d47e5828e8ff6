/*
 * Converts the JSON response of the GetEGHLPaymentFormDetailsQuery operation to and from its
 * Kotlin data classes with Apollo adapters. Data reads or writes the single paymentForm field and
 * hands the nested object to PaymentForm. That adapter is wrapped by obj(), so it is treated as a
 * JSON object, and by nullable(), so a JSON null becomes a null property. PaymentForm maps
 * seventeen named string fields one to one onto constructor arguments. Both adapters are stateless
 * singletons, and each fromJson call keeps its partial values in local variables only.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IMPLICIT_NULLABLE_USAGE_IN_RETURN_TYPE",
  "IMPLICIT_NULLABLE_USAGE_IN_RETURN_TYPE",
  "REDUNDANT_NULLABLE",
  "REDUNDANT_UNIT_EXPRESSION",
)

package com.cymero.my.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.cymero.my.GetEGHLPaymentFormDetailsQuery

/**
 * Groups one adapter per response type and holds no state of its own.
 */
public object GetEGHLPaymentFormDetailsQuery_ResponseAdapter {

  /**
   * @see [GetEGHLPaymentFormDetailsQuery.Data]
   */
  public object Data : Adapter<GetEGHLPaymentFormDetailsQuery.Data> {
    /**
     * Field names this adapter recognises; selectName returns a position in this list, so the when
     * branch indices below depend on its order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("paymentForm")

    /**
     * Reads fields until selectName yields no index handled below; if paymentForm never appears,
     * the result holds null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEGHLPaymentFormDetailsQuery.Data {
      var _paymentForm: GetEGHLPaymentFormDetailsQuery.PaymentForm? = null

      // The loop ends only through the else branch; a repeated paymentForm key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object boundaries around PaymentForm.fromJson, which itself reads
          // only the fields; nullable() turns a JSON null into null without calling PaymentForm.
          0 -> _paymentForm = PaymentForm.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEGHLPaymentFormDetailsQuery.Data(
        paymentForm = _paymentForm
      )
    }

    /**
     * Writes only the field name and its value; the braces of the enclosing object are left to the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEGHLPaymentFormDetailsQuery.Data,
    ) {
      writer.name("paymentForm")
      // Uses the same wrapped adapter as fromJson, so a null paymentForm is written as JSON null
      // and a present one as a nested object.
      PaymentForm.obj().nullable().toJson(writer, customScalarAdapters, value.paymentForm)
    }
  }

  /**
   * @see [GetEGHLPaymentFormDetailsQuery.PaymentForm]
   */
  public object PaymentForm : Adapter<GetEGHLPaymentFormDetailsQuery.PaymentForm> {
    /**
     * Seventeen names in the order matched by the when branches in fromJson; for example "amount"
     * sits at position 6 and so lands in branch 6, _amount. Inserting or reordering a name here
     * without shifting the branches sends values to the wrong property.
     */
    public val RESPONSE_NAMES: List<String> = listOf("transactionType", "pymtMethod", "serviceID",
        "paymentID", "orderNumber", "paymentDesc", "amount", "currencyCode", "custIP", "custName",
        "custEmail", "custPhone", "languageCode", "pageTimeout", "merchantReturnURL",
        "merchantCallBackURL", "hashValue")

    /**
     * Each property starts as null and is set only when its name is read, so fields absent from
     * the JSON come out as null in the returned PaymentForm rather than causing a failure.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEGHLPaymentFormDetailsQuery.PaymentForm {
      var _transactionType: String? = null
      var _pymtMethod: String? = null
      var _serviceID: String? = null
      var _paymentID: String? = null
      var _orderNumber: String? = null
      var _paymentDesc: String? = null
      var _amount: String? = null
      var _currencyCode: String? = null
      var _custIP: String? = null
      var _custName: String? = null
      var _custEmail: String? = null
      var _custPhone: String? = null
      var _languageCode: String? = null
      var _pageTimeout: String? = null
      var _merchantReturnURL: String? = null
      var _merchantCallBackURL: String? = null
      var _hashValue: String? = null

      // Keys may arrive in any order; each branch consumes one value, and the loop stops only when
      // selectName returns a value that no numbered branch matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pymtMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _serviceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _paymentID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _orderNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _paymentDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // amount is kept as the string received; this adapter does no numeric parsing or
          // currency handling.
          6 -> _amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _custIP = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _custName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _custEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _custPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _languageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _pageTimeout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _merchantReturnURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _merchantCallBackURL = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // When a key appears twice, the later value overwrites the earlier one in its local
          // variable.
          16 -> _hashValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All seventeen values are passed by name, so the constructor's parameter order does not
      // matter here.
      return GetEGHLPaymentFormDetailsQuery.PaymentForm(
        transactionType = _transactionType,
        pymtMethod = _pymtMethod,
        serviceID = _serviceID,
        paymentID = _paymentID,
        orderNumber = _orderNumber,
        paymentDesc = _paymentDesc,
        amount = _amount,
        currencyCode = _currencyCode,
        custIP = _custIP,
        custName = _custName,
        custEmail = _custEmail,
        custPhone = _custPhone,
        languageCode = _languageCode,
        pageTimeout = _pageTimeout,
        merchantReturnURL = _merchantReturnURL,
        merchantCallBackURL = _merchantCallBackURL,
        hashValue = _hashValue
      )
    }

    /**
     * Writes every field, null ones included, in the same fixed order as RESPONSE_NAMES;
     * NullableStringAdapter emits JSON null for a null property, and the names match those
     * fromJson expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEGHLPaymentFormDetailsQuery.PaymentForm,
    ) {
      // Each name call must directly precede its value write, since JsonWriter pairs a name with
      // the next value written.
      writer.name("transactionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionType)

      writer.name("pymtMethod")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pymtMethod)

      writer.name("serviceID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceID)

      writer.name("paymentID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentID)

      writer.name("orderNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)

      writer.name("paymentDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentDesc)

      writer.name("amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

      writer.name("custIP")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.custIP)

      writer.name("custName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.custName)

      writer.name("custEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.custEmail)

      writer.name("custPhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.custPhone)

      writer.name("languageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.languageCode)

      writer.name("pageTimeout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageTimeout)

      writer.name("merchantReturnURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantReturnURL)

      writer.name("merchantCallBackURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantCallBackURL)

      writer.name("hashValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hashValue)
    }
  }
}
