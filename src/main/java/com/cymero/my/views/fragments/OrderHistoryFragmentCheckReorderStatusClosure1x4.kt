/*
 * A shared singleton callback that accepts one string, ignores it and does nothing.
 */
package com.cymero.my.views.fragments

internal object OrderHistoryFragmentCheckReorderStatusClosure1x4 : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
