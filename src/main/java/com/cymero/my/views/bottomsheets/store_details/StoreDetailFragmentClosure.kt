/*
 * A no-op callback, used as the default for the fragment's callbacks.
 */
package com.cymero.my.views.bottomsheets.store_details

internal object StoreDetailFragmentClosure : () -> Unit {

    @Suppress("EmptyFunctionBlock")
    override fun invoke() {
    }
}
