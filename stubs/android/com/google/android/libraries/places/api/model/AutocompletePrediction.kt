// Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places:places): one
// suggested place, its id and its name and address texts.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
) {
    /**
     * matchStyle is ignored; the SDK applies it to the matched characters.
     */
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(primaryText)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(secondaryText)
}
