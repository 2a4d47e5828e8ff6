/*
 * Wraps one image URL, read by Gson from the JSON "url" key.
 */
package com.cymero.my.modals.sensi

import com.google.gson.annotations.SerializedName

data class SmallImage(

    @SerializedName("url")
    val url: String = ""
)
