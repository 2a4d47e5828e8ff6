/*
 * Gson-mapped rule returned by a game update, with the same rule and image fields as
 * LeaderBoardData but no quantity.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance with no values set is still valid.
 */
data class UpdateGameData(
    @SerializedName("ruleId")
    var ruleId: String? = null,

    @SerializedName("ruleName")
    var ruleName: String? = null,

    @SerializedName("ruleDescription")
    var ruleDescription: String? = null,

    @SerializedName("imageTitle")
    var imageTitle: String? = null,

    @SerializedName("desktopImageUrl")
    var desktopImageUrl: String? = null,

    @SerializedName("mobileImageUrl")
    var mobileImageUrl: String? = null,

    @SerializedName("tabletImageUrl")
    var tabletImageUrl: String? = null,

)
