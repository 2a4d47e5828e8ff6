/*
 * Maps a reward-messages JSON object onto nested data classes, with Gson reading each snake_case
 * key named in @SerializedName into its camelCase property.
 */
package com.cymero.my.modals

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so callers must handle null for any key missing from
 * the JSON.
 */
data class RewardMessages(
    @SerializedName("below_x_points")
    val belowXPoints: BelowXPoints?,
    @SerializedName("expiring_days")
    val expiringDays: Int?,
    @SerializedName("guest")
    val guest: Guest?,
    @SerializedName("no_points")
    val noPoints: NoPoints?,
    @SerializedName("points_expiring")
    val pointsExpiring: PointsExpiring?,
    @SerializedName("use_points")
    val usePoints: UsePoints?
) {
    data class BelowXPoints(
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: Int?
    )

    /**
     * Guest and NoPoints share the same large_text and small_text shape but stay separate types.
     */
    data class Guest(
        @SerializedName("large_text")
        val largeText: String?,
        @SerializedName("small_text")
        val smallText: String?
    )

    data class NoPoints(
        @SerializedName("large_text")
        val largeText: String?,
        @SerializedName("small_text")
        val smallText: String?
    )

    data class PointsExpiring(
        @SerializedName("label")
        val label: String?
    )

    data class UsePoints(
        @SerializedName("label")
        val label: String?
    )
}
