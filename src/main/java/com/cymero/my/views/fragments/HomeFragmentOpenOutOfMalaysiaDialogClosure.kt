/*
 * Singleton () -> Unit whose invocation has no effect at all.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentOpenOutOfMalaysiaDialogClosure : () -> Unit {
    // Intentionally does nothing
    override fun invoke() {}
}
