/*
 * Passes the error message string unchanged to the held activity's onError.
 */
package com.cymero.my.views.activity

internal class HomeActivityMergeCartClosure4 internal constructor(
    private val activity: HomeActivity
) : (String) -> Unit {
    override fun invoke(error: String) {
        activity.onError(error)
    }
}
