/*
 * A shared one-string callback that ignores its argument and does nothing.
 */
package com.cymero.my.views.activity

internal object HomeActivityGetAllCartItemsFromDBClosure4 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
