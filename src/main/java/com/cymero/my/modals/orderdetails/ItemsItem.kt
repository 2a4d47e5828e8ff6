/*
 * Holds one order record from an order-details JSON response, with each property bound by Gson's
 * @SerializedName to its snake_case key. The record nests a BillingAddress, a Payment, an
 * ExtensionAttributes and an optional list of OnlyItems under the key "items". Scalar fields have
 * defaults, so Kotlin code that builds an instance by hand need only pass the four nested values.
 * Being a data class, it supplies equals, hashCode, toString and copy over every property. It has
 * no methods and no mutable state, so the parsed values cannot change after construction.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

/**
 * Every numeric field is a Double, including ids, counts and flags. So a JSON integer such as
 * "customer_is_guest": 1 arrives as 1.0, and "entity_id": 42 arrives as 42.0. Code that compares
 * these values or shows them as text must allow for the decimal form: 42.0.toString() gives
 * "42.0", not "42". Strings default to "" and numbers to 0.0, so an instance built in Kotlin
 * without those arguments cannot be told apart from one whose real values were empty or zero.
 * billingAddress, payment, extensionAttributes and itemstwo have no defaults, which leaves the
 * class without a no-argument constructor. itemstwo is the only nullable type, so its callers need
 * a null check before iterating. An empty list and a null list mean different things to that
 * check. Most money values come in pairs, with and without the "base_" prefix, and the rate fields
 * are kept next to them as separate values. Nothing here converts one into the other, so readers
 * must choose the matching field themselves.
 */
data class ItemsItem(
        @SerializedName("tax_amount")
        val taxAmount: Double = 0.0,
        @SerializedName("customer_note_notify")
        val customerNoteNotify: Double = 0.0,
        @SerializedName("shipping_discount_amount")
        val shippingDiscountAmount: Double = 0.0,
        @SerializedName("customer_firstname")
        val customerFirstname: String = "",
        @SerializedName("discount_amount")
        val discountAmount: Double = 0.0,
        @SerializedName("billing_address")
        val billingAddress: BillingAddress,
        @SerializedName("remote_ip")
        val remoteIp: String = "",
        @SerializedName("increment_id")
        val incrementId: String = "",
        @SerializedName("payment")
        val payment: Payment,
        @SerializedName("state")
        val state: String = "",
        @SerializedName("base_shipping_tax_amount")
        val baseShippingTaxAmount: Double = 0.0,
        @SerializedName("base_grand_total")
        val baseGrandTotal: Double = 0.0,
        @SerializedName("billing_address_id")
        val billingAddressId: Double = 0.0,
        @SerializedName("customer_lastname")
        val customerLastname: String = "",
        @SerializedName("quote_id")
        val quoteId: Double = 0.0,
        @SerializedName("discount_tax_compensation_amount")
        val discountTaxCompensationAmount: Double = 0.0,
        @SerializedName("weight")
        val weight: Double = 0.0,
        @SerializedName("entity_id")
        val entityId: Double = 0.0,
        @SerializedName("x_forwarded_for")
        val xForwardedFor: String = "",
        @SerializedName("base_shipping_amount")
        val baseShippingAmount: Double = 0.0,
        @SerializedName("items")
        val itemstwo: List<OnlyItems>?,
        @SerializedName("applied_rule_ids")
        val appliedRuleIds: String = "",
        @SerializedName("subtotal_incl_tax")
        val subtotalInclTax: Double = 0.0,
        @SerializedName("base_shipping_discount_tax_compensation_amnt")
        val baseShippingDiscountTaxCompensationAmnt: Double = 0.0,
        @SerializedName("subtotal")
        val subtotal: Double = 0.0,
        @SerializedName("base_shipping_incl_tax")
        val baseShippingInclTax: Double = 0.0,
        @SerializedName("customer_email")
        val customerEmail: String = "",
        @SerializedName("base_to_global_rate")
        val baseToGlobalRate: Double = 0.0,
        @SerializedName("customer_is_guest")
        val customerIsGuest: Double = 0.0,
        @SerializedName("global_currency_code")
        val globalCurrencyCode: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("is_virtual")
        val isVirtual: Double = 0.0,
        @SerializedName("store_currency_code")
        val storeCurrencyCode: String = "",
        @SerializedName("created_at")
        val createdAt: String = "",
        @SerializedName("total_item_count")
        val totalItemCount: Double = 0.0,
        @SerializedName("shipping_tax_amount")
        val shippingTaxAmount: Double = 0.0,
        @SerializedName("store_to_base_rate")
        val storeToBaseRate: Double = 0.0,
        @SerializedName("updated_at")
        val updatedAt: String = "",
        @SerializedName("base_shipping_discount_amount")
        val baseShippingDiscountAmount: Double = 0.0,
        @SerializedName("discount_description")
        val discountDescription: String = "",
        @SerializedName("store_name")
        val storeName: String = "",
        @SerializedName("grand_total")
        val grandTotal: Double = 0.0,
        @SerializedName("base_currency_code")
        val baseCurrencyCode: String = "",
        @SerializedName("base_tax_amount")
        val baseTaxAmount: Double = 0.0,
        @SerializedName("store_id")
        val storeId: Double = 0.0,
        @SerializedName("shipping_discount_tax_compensation_amount")
        val shippingDiscountTaxCompensationAmount: Double = 0.0,
        @SerializedName("coupon_code")
        val couponCode: String = "",
        @SerializedName("total_due")
        val totalDue: Double = 0.0,
        @SerializedName("total_qty_ordered")
        val totalQtyOrdered: Double = 0.0,
        @SerializedName("base_discount_amount")
        val baseDiscountAmount: Double = 0.0,
        @SerializedName("extension_attributes")
        val extensionAttributes: ExtensionAttributes,
        @SerializedName("shipping_description")
        val shippingDescription: String = "",
        @SerializedName("store_to_order_rate")
        val storeToOrderRate: Double = 0.0,
        @SerializedName("shipping_amount")
        val shippingAmount: Double = 0.0,
        @SerializedName("base_discount_tax_compensation_amount")
        val baseDiscountTaxCompensationAmount: Double = 0.0,
        @SerializedName("base_to_order_rate")
        val baseToOrderRate: Double = 0.0,
        @SerializedName("base_subtotal")
        val baseSubtotal: Double = 0.0,
        @SerializedName("protect_code")
        val protectCode: String = "",
        @SerializedName("base_total_due")
        val baseTotalDue: Double = 0.0,
        @SerializedName("base_subtotal_incl_tax")
        val baseSubtotalInclTax: Double = 0.0,
        @SerializedName("customer_id")
        val customerId: Double = 0.0,
        @SerializedName("customer_group_id")
        val customerGroupId: Double = 0.0,
        @SerializedName("order_currency_code")
        val orderCurrencyCode: String = "",
        @SerializedName("shipping_incl_tax")
        val shippingInclTax: Double = 0.0
)
