/*
 * Sends the user to the login screen through the fragment's activity, passing the current
 * location's id as text, and does nothing if the fragment has no activity.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.navigateGuestUserToLoginScreen

internal class SelfCollectBottomFragmentOnCreateViewClosure7x1(private val fragment: SelfCollectBottomFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.navigateGuestUserToLoginScreen(locationId = fragment.listLocation[fragment.mCurrentPosition]?.locationId.toString())
    }
}
