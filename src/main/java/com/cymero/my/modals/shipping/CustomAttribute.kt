/*
 * Holds one attribute code and its string value, the element type of Address.customAttributes.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class CustomAttribute(
    @SerializedName("attribute_code")
    val attributeCode: String,
    @SerializedName("value")
    val value: String
)
