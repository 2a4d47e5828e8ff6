/*
 * Gson model for a titled menu entry, where the JSON key subsections maps to subSections.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class SideMenuItem(
    @SerializedName("subsections") val subSections: List<SubSection>,
    @SerializedName("title") val title: String
)
