/*
 * No-op callback for the guest sign-up dialog's cancel button.
 */
package com.cymero.my.views.bottomsheets.store_details

internal object StoreDetailFragmentHandleClickEventsClosure1x3x2 : () -> Unit {

    @Suppress("EmptyFunctionBlock")
    override fun invoke() {
    }
}
