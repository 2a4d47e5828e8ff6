/*
 * Handles a failed cart query: closes the loading indicator, shows the invalid-cart popup for
 * matching messages, then always calls callCartUpdate.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyCartsInitialClosure4(
    private val shimmer: Boolean?,
    private val activity: CheckOutActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (shimmer == true) {
            activity.hideCartItemShimmerLoading()
        } else {
            activity.progressDialog.dialog.cancel()
        }
        // A null message becomes the text "null", which matches neither check, so it goes straight
        // to callCartUpdate.
        if (it.toString() == "The cart isn't active." || it.toString().contains(
                "invalid cart",
                true
            )
        ) {
            activity.cartInvalidPopup()
        }
        activity.callCartUpdate()
    }
}
