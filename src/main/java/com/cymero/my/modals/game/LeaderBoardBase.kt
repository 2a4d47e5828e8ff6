/*
 * Gson model for a leaderboard response, holding status, message and the LeaderBoardData entries.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

/**
 * Because data starts as an empty list, a response without that key leaves nothing to iterate.
 */
data class LeaderBoardBase(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data:ArrayList<LeaderBoardData> = arrayListOf()
)
