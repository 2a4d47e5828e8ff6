/*
 * A stateless singleton callback that takes no arguments and does nothing.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentUpdateMenuBreakFastClosure : () -> Unit {
    override fun invoke() {}
}
