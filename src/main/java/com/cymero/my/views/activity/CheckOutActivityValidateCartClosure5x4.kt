/*
 * Handles a validate-cart error message. It closes the loader when isCallGetCart is set, then
 * opens the invalid-cart popup for inactive or invalid carts.
 */
package com.cymero.my.views.activity

class CheckOutActivityValidateCartClosure5x4(
    private val isCallGetCart: Boolean,
    private val activity: CheckOutActivity
) : (String?) -> Unit {
    override fun invoke(e: String?) {
        if (isCallGetCart)
            activity.progressDialog.dialog.cancel()

        // A null message becomes "null" and matches neither test. The second test ignores case, so
        // "Invalid Cart id" matches.
        if (e.toString().equals("The cart isn't active.") || e.toString()
                .contains("invalid cart", ignoreCase = true)
        ) {
            activity.cartInvalidPopup()
        }

    }
}
