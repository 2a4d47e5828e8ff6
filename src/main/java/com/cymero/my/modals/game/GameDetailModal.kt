/*
 * Holds one game's details as Gson reads them from JSON, with each property tied to its JSON key
 * through SerializedName so the Kotlin names can differ from the JSON names.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null; dates, URLs and the
 * leaderboard flag stay raw strings, while the spawn-delay and falling-speed values are read as
 * integers.
 */
data class GameDetailModal (
    @SerializedName("game_title")
    var gameTitle: String? = null,

    @SerializedName("game_startdate")
    var gameStartdate: String? = null,

    @SerializedName("game_enddate")
    var gameEnddate: String? = null,

    @SerializedName("game_background")
    var gameBackground: String? = null,

    @SerializedName("game_playurl")
    var gamePlayurl: String? = null,

    @SerializedName("game_sharetext")
    var gameSharetext: String? = null,

    @SerializedName("gameresult_sharetext")
    var gameresultSharetext: String? = null,

    @SerializedName("gameresult_shareimage")
    var gameresult_shareimage: String? = null,

    @SerializedName("game_sharelink")
    var gameSharelink: String? = null,

    @SerializedName("game_staticurl")
    var gameStaticurl: String? = null,

    @SerializedName("leaderboard_enabled")
    var leaderboard_enabled: String? = null,

    @SerializedName("spawnDelayInMsInitial")
    var spawnDelayInMsInitial: Int? = null,

    @SerializedName("spawnDelayInMsTarget")
    var spawnDelayInMsTarget: Int? = null,

    @SerializedName("fallingSpeedInitialSpeed")
    var fallingSpeedInitialSpeed: Int? = null,

    @SerializedName("fallingSpeedTargetSpeed")
    var fallingSpeedTargetSpeed: Int? = null
)
