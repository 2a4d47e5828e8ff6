/*
 * Holds only an item's sku, mapped from the JSON sku key.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class ItemExtensionAttributes(
    @SerializedName("sku")
    val sku: String
)
