package com.cymero.my.views.fragments

// Hides whichever loading indicator was shown for the cart request.
class CartFragmentsGetMyCartsInitialClosure(
    private val loaderOnState: Boolean?,
    private val cartFragment: CartFragments
) : Function0<Unit> {

    override fun invoke() {

        // A null flag counts as false, so the progress dialog path is used.
        var b = loaderOnState
        if (b == null) {
            b = false
        }
        if (b) {
            cartFragment.hideCartItemShimmerLoading()
            return
        }
        // Must match the progress dialog shown by the paired start callback.
        cartFragment.progressDialog.dialog.cancel()

    }
}
