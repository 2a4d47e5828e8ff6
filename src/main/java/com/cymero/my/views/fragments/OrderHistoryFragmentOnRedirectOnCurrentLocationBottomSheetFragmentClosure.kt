/*
 * A shared singleton callback that takes no arguments and does nothing when invoked.
 */
package com.cymero.my.views.fragments

internal object OrderHistoryFragmentOnRedirectOnCurrentLocationBottomSheetFragmentClosure : () -> Unit {
    override fun invoke() = Unit
}
