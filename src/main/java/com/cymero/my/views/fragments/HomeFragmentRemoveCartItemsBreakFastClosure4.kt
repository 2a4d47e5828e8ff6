/*
 * Callback that takes a string, ignores it and does nothing.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentRemoveCartItemsBreakFastClosure4 : Function1<String, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: String) = Unit
}
