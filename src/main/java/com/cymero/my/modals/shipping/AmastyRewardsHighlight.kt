/*
 * Carries whether a rewards highlight is visible, plus its caption colour and text, mapped by Gson
 * from snake_case keys.
 */
package com.cymero.my.modals.shipping

import com.google.gson.annotations.SerializedName

data class AmastyRewardsHighlight(
    @SerializedName("visible")
    val visible: Boolean,
    @SerializedName("caption_color")
    val captionColor: String,
    @SerializedName("caption_text")
    val captionText: String,
    @SerializedName("need_to_change_message")
    val needToChangeMessage: Int
)
