/*
 * Singleton no-argument callback; calling it performs no action whatsoever.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentPerformSearchClosure : () -> Unit {
    // Intentionally does nothing
    override fun invoke() {}
}
