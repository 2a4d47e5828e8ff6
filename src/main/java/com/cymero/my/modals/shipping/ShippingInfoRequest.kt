/*
 * Gson model nesting one AddressInformation under the camelCase addressInformation key.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class ShippingInfoRequest(

    @field:SerializedName("addressInformation")
	val addressInformation: AddressInformation
)
