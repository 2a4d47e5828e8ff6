/*
 * A shared singleton callback that takes no arguments and does nothing when invoked.
 */
package com.cymero.my.views.fragments

internal object OrderHistoryFragmentCheckReorderStatusClosure1x3x1 : () -> Unit {
    override fun invoke() = Unit
}
