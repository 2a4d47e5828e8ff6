/*
 * Holds one titled segment of a shipping totals response as Gson decodes it.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

/**
 * Defaults on area and extensionAttributes apply only to Kotlin callers; Gson decoding skips the
 * constructor.
 */
data class TotalSegment(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: Double?,
    @SerializedName("area") val area: String? = null,
    @SerializedName("extension_attributes") val extensionAttributes: SegmentExtensionAttributes? = null
)
