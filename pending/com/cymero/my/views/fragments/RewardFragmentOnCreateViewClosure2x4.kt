/*
 * Handles a failed profile request by cancelling the progress dialog and showing a short "Failed
 * to generate QR code" toast; the error string passed in is not used.
 */
package com.cymero.my.views.fragments

import android.widget.Toast

internal class RewardFragmentOnCreateViewClosure2x4(private val fragment: RewardFragment) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        fragment.progressDialog
            .dialog.cancel()
        Toast
            .makeText(
                fragment.requireContext(),
                "Failed to generate QR code",
                Toast.LENGTH_SHORT
            ).show()
    }
}
