/*
 * Gson model holding a payment method's code and its title.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class PaymentMethod(

    @field:SerializedName("code")
    val code: String,

    @field:SerializedName("title")
	val title: String
)
