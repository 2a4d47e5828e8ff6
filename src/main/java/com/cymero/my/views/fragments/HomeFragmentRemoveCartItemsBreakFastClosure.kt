/*
 * No-argument callback whose invocation runs a private method that does nothing.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentRemoveCartItemsBreakFastClosure : Function0<Unit> {

    override fun invoke(): Unit = performAction()

    @Suppress("UNUSED_PARAMETER")
    private fun performAction() = Unit
}
