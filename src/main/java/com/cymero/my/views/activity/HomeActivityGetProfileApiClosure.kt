/*
 * No-argument callback that tells the held HomeActivity to hide its loading indicator.
 */
package com.cymero.my.views.activity

internal class HomeActivityGetProfileApiClosure internal constructor(
    private val activity: HomeActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }
}
