/*
 * Gson fills this pair from a JSON object's title and url keys.
 */
package com.cymero.my.modals.response

import com.google.gson.annotations.SerializedName

data class SubSection(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
