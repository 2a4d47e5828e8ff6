/*
 * Carries the referral share image, link, text and banner image, each mapped by Gson from its JSON
 * key and possibly null.
 */
package com.cymero.my.modals.dashboard

import com.google.gson.annotations.SerializedName

data class ReferralShareModel(
    @SerializedName("referral_share_image") val referralShareImage: String?,
    @SerializedName("referral_share_link") val referralShareLink: String?,
    @SerializedName("referral_share_text") val referralShareText: String?,
    @SerializedName("referral_banner_image") val referralBannerImage: String?
)
