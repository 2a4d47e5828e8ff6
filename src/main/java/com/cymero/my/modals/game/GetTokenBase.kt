/*
 * Maps a token response: a status and message text plus a list of token entries.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

/**
 * If the data key is absent, the list stays empty.
 */
data class GetTokenBase (
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: ArrayList<GetTokenBaseData> = ArrayList()
)
