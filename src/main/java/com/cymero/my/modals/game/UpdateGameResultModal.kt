/*
 * Gson wrapper for a game-update response, holding status, message and one UpdateGameData.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

/**
 * data defaults to an UpdateGameData with every field null, not to null itself.
 */
data class UpdateGameResultModal(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data:UpdateGameData? = UpdateGameData()
)
