/*
 * Provides one shared callback instance; calling it has no effect and returns Unit.
 */
package com.cymero.my.views.fragments

internal object OrderHistoryFragmentValidateCartClosure2 : () -> Unit {
    // No-op callback.
    override fun invoke() {
    }
}
