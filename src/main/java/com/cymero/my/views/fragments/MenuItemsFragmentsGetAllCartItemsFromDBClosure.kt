/*
 * A shared single-instance callback that takes no argument and does nothing when invoked.
 */
package com.cymero.my.views.fragments

internal object MenuItemsFragmentsGetAllCartItemsFromDBClosure : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
