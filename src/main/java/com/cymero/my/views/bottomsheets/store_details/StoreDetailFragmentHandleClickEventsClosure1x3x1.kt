/*
 * Confirm action of the guest sign-up dialog. It sends the user to login and passes the current
 * store's locationId as a string.
 */
package com.cymero.my.views.bottomsheets.store_details

import com.cymero.my.utills.navigateGuestUserToLoginScreen

internal class StoreDetailFragmentHandleClickEventsClosure1x3x1(
    private val fragment: StoreDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.navigateGuestUserToLoginScreen(
            storeId = fragment.storeInfoModel.locationId.toString(),
        )
    }
}
