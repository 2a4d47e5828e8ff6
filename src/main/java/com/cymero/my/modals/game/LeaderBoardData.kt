/*
 * Gson-mapped leaderboard entry for one rule, with its id, name, description, a quantity and an
 * image URL for each device size.
 */
package com.cymero.my.modals.game

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a JSON key that is missing leaves its field
 * null.
 */
data class LeaderBoardData(
    @SerializedName("ruleId")
    var ruleId: String? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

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
