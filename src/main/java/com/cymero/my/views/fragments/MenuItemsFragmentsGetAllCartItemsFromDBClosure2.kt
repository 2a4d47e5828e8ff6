/*
 * A single shared object whose invocation ignores the call and has no effect.
 */
package com.cymero.my.views.fragments

internal object MenuItemsFragmentsGetAllCartItemsFromDBClosure2 : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
