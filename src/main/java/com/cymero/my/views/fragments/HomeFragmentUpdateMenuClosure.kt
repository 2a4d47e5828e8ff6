/*
 * A shared no-op callback; invoking it performs no work at all.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentUpdateMenuClosure : () -> Unit {
    override fun invoke() {}
}
