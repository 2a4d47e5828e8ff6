/*
 * Singleton () -> Unit; invoking it changes nothing and returns immediately.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentPerformSearchClosure2 : () -> Unit {
    // Intentionally does nothing
    override fun invoke() {}
}
