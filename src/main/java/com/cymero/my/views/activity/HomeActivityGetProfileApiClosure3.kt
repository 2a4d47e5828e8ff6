/*
 * Forwards successful GetProfileQuery data unchanged to the held HomeActivity's onSuccess overload
 * for that type.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetProfileQuery

internal class HomeActivityGetProfileApiClosure3 internal constructor(
    private val activity: HomeActivity
) : (GetProfileQuery.Data) -> Unit {
    override fun invoke(response: GetProfileQuery.Data) {
        activity.onSuccess(response)
    }
}
