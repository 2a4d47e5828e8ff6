/*
 * Dismisses the progress dialog after a fetch, then shows the invalid-cart popup for either
 * recognised error message.
 */
package com.cymero.my.views.fragments

internal class CartFragmentsValidateCartClosure4(
    val isCallGetCart: Boolean,
    val fragment: CartFragments,
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        if (isCallGetCart) {
            fragment.progressDialog.dialog.cancel()
        }
        // A null message becomes the text "null" through toString and matches neither check. The
        // second test ignores case, so "Invalid Cart" matches.
        if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
            fragment.cartInvalidPopup()
        }
    }
}
