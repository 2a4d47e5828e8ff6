/*
 * A callback that sends a guest user to login with the current store's location id as a string; it
 * does nothing when the fragment has no activity.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.navigateGuestUserToLoginScreen
import kotlin.jvm.internal.Lambda

internal class FindAStoreBottomFragmentOnCreateViewClosure6x1(private val fragment: FindAStoreBottomFragment) : Lambda<Unit>(0),
        Function0<Unit> {
    override fun invoke() {
        fragment.activity?.navigateGuestUserToLoginScreen(
            locationId = fragment.listLocation.get(fragment.mCurrentPosition)?.locationId.toString()
        )
    }

}
