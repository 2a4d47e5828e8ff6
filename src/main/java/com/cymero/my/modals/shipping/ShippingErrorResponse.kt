/*
 * Gson model holding a single nullable message read from JSON.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class ShippingErrorResponse(

    @field:SerializedName("message")
    val message: String?
)
