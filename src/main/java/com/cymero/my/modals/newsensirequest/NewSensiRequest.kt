/*
 * The outermost payload is a JSON object that holds NewSensiData under data.
 */
package com.cymero.my.modals.newsensirequest

import com.google.gson.annotations.SerializedName

data class NewSensiRequest(
    @SerializedName("data") val data: NewSensiData
)
