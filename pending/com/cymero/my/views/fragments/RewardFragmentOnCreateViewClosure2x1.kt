/*
 * Cancels the fragment's progress dialog when invoked as a no-argument callback.
 */
package com.cymero.my.views.fragments

internal class RewardFragmentOnCreateViewClosure2x1(private val fragment: RewardFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.progressDialog
            .dialog.cancel()
    }
}
