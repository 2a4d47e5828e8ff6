/*
 * Runs with a message string from a cart request. It ends whichever loading indicator is up,
 * reloads cart items through HomeActivity, shows the invalid-cart popup for matching messages,
 * then requests a cart update.
 */
package com.cymero.my.views.fragments

import com.cymero.my.views.activity.HomeActivity

class CartFragmentsGetMyCartsInitialClosure4(
    private val shimmer: Boolean?,
    private val cartFragments: CartFragments
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        if (shimmer == true) cartFragments.hideCartItemShimmerLoading() else cartFragments.progressDialog.dialog.cancel()
        (cartFragments.activity as? HomeActivity)?.getCartItems()
        // A null msg becomes the text "null" here, so it never matches.
        if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", true)) {
            cartFragments.cartInvalidPopup()
        }
        cartFragments.callCartUpdate()
    }
}
