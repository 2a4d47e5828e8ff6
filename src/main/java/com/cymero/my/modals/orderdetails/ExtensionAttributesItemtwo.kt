/*
 * Gson model wrapping the custom_options list of CustomOptionsItem entries, null when absent.
 */
package com.cymero.my.modals.orderdetails

import com.google.gson.annotations.SerializedName

data class ExtensionAttributesItemtwo (
    @SerializedName("custom_options")
    val customOptions: List<CustomOptionsItem>?)
