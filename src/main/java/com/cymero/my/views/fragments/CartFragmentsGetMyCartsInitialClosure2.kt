/*
 * Picks the loading indicator from loaderOnState: true shows the shimmer, while false or null
 * shows the progress dialog over the fragment's activity.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.FragmentActivity

// Shows either the shimmer or the progress dialog while the cart loads.
class CartFragmentsGetMyCartsInitialClosure2(
    private val loaderOnState: Boolean?,
    private val cartFragment: CartFragments
) : Function0<Unit> {

    override fun invoke() {

        // Null counts as false, so a missing flag falls through to the dialog.
        var b = loaderOnState
        if (b == null) {
            b = false
        }
        if (b) {
            cartFragment.showCartItemShimmerLoading()
            return
        }
        // requireActivity throws if the fragment is not attached to an activity.
        val progressDialog = cartFragment.progressDialog
        val componentActivity: FragmentActivity = cartFragment.requireActivity()
        progressDialog.show(componentActivity, "Loading...")

    }
}
