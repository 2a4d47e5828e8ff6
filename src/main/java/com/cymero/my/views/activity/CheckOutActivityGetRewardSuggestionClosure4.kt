/*
 * A callback that logs the reward suggestion response at debug level through Timber.
 */
package com.cymero.my.views.activity

import timber.log.Timber

internal object CheckOutActivityGetRewardSuggestionClosure4 : (String) -> Unit {
    override fun invoke(response: String) {
        Timber.d("Rewards Suggestion=$response")
    }
}
