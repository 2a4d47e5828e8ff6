/*
 * One token entry, with its value and id both kept as nullable strings.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

data class GetTokenBaseData (
    @SerializedName("token")
    var token: String? = null,

    @SerializedName("tokenId")
    var tokenId: String? = null
)
