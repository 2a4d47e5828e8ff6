/*
 * Handles a successful profile query by encoding the customer's data string as a QR code bitmap
 * and revealing it on the reward layout. It caches the bitmap in StorageSingleton, shows it,
 * raises screen brightness, swaps which reward views are visible and starts the fragment's timer.
 * A null customer, null or empty data, or a WriterException during encoding leave the layout
 * unchanged. A null bitmap shows a failure toast instead.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.Toast

import com.google.zxing.WriterException
import com.cymero.my.GetProfileQuery
import com.cymero.my.utills.StorageSingleton
import com.cymero.my.utills.encodeAsBitmap
import com.cymero.my.utills.increaseBrightness

internal class RewardFragmentGenerateQRCodeClosure3(private val fragment: RewardFragment) :
    Function1<GetProfileQuery.Data, Unit> {
    override fun invoke(it: GetProfileQuery.Data) {
        // The dialog is cancelled before any check, so it closes even when the response carries no
        // usable customer data.
        fragment.progressDialog.dialog.cancel()
        if (it.customer != null) {
            // isNullOrEmpty rejects both null and "", and in either case mCustomerData keeps its
            // previous value because the assignment below is skipped.
            if (!it.customer.customer_data.isNullOrEmpty()) {
                fragment.mCustomerData = it.customer.customer_data
                try {
                    if (fragment.mCustomerData.isNotEmpty()) {
                        val bmp =
                            encodeAsBitmap(
                                fragment
                                    .mCustomerData
                            )
                        if (bmp != null) {
                            StorageSingleton.setBitmapQRCodeRewardsPage(bmp)
                            fragment.binding.loginRewardLayout.imageQr.setImageBitmap(bmp)
                            increaseBrightness(fragment.requireActivity())
                            fragment.binding.loginRewardLayout.imageQr.visibility =
                                View.VISIBLE
                            fragment.binding.loginRewardLayout.qrTimer.visibility =
                                View.VISIBLE
                            fragment.binding.loginRewardLayout.dividerQr.visibility =
                                View.VISIBLE
                            fragment.binding.loginRewardLayout.imageBlur.visibility =
                                View.GONE
                            fragment.binding.loginRewardLayout.buttonRevealQr.visibility =
                                View.GONE
                            fragment.binding.loginRewardLayout.dividerKiosk.visibility =
                                View.GONE
                            fragment.binding.loginRewardLayout.buttonRegenerateQr.visibility =
                                View.GONE
                            fragment.binding.loginRewardLayout.dividerRegenerate.visibility =
                                View.GONE
                            // The timer starts only on this branch, after the QR image has been
                            // made visible.
                            fragment.startTimer()
                        } else {
                            Toast
                                .makeText(
                                    fragment.requireContext(),
                                    "Failed to generate QR code",
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                } catch (e: WriterException) {
                    // An encoding failure is only logged, so the user sees no toast in this case.
                    e.printStackTrace()
                }
            }
        }
    }
}
