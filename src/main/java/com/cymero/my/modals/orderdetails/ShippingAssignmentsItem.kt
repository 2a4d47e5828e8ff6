/*
 * Gson model for one shipping assignment. It holds a nullable shipping object read from the
 * "shipping" key, whose nullable address comes from "address".
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

class ShippingAssignmentsItem(
    @SerializedName("shipping") val shipping: Shipping?
)

/** The shipping part of an order's shipping assignment: where the order goes. */
class Shipping(
    @SerializedName("address") val address: Address?
)
