/*
 * No-argument callback whose invocation does nothing.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentSaveGeoGsonClosure2 : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    @Suppress("UNUSED")
    private fun performAction() = Unit
}
