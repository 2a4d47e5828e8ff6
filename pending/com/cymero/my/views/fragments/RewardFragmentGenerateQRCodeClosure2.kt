/*
 * Shows the fragment's progress dialog with a "Sending..." message, attached to the hosting
 * activity, each time it is invoked as a callback.
 */
package com.cymero.my.views.fragments

internal class RewardFragmentGenerateQRCodeClosure2(private val fragment: RewardFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.progressDialog
            .show(
                fragment.requireActivity(),
                "Sending..."
            )
    }
}
