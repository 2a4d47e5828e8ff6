/*
 * Forwards successful GetCartQuery data to the held HomeActivity's onSuccess overload for that
 * type, unchanged.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetCartQuery

internal class HomeActivityGetCartItemsClosure3 internal constructor(
    private val activity: HomeActivity
) : (GetCartQuery.Data) -> Unit {
    override fun invoke(response: GetCartQuery.Data) {
        activity.onSuccess(response)
    }
}
