/*
 * Turns the fragment's current latitude and longitude into an address, keeps them as the saved
 * current position only when none is stored yet, and then posts to the main thread to show that
 * address and set the edit controls. It reads and writes the fragment's mAddress, mCurrentLatitude
 * and mCurrentLongitude, so the coordinates must be set before it runs.
 */
package com.cymero.my.views.bottomsheets

import android.os.Handler
import android.os.Looper
import android.view.View
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class LocationCartPageBottomSheetFragmentOnCreateDialogClosure5x1(private val fragment: LocationCartPageBottomSheetFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        fragment.mAddress = Constants.getAddress(
            fragment.requireContext(),
            fragment.mCurrentLatitude,
            fragment.mCurrentLongitude
        )
        // When the fragment has no context, it stops here, before touching preferences or views.
        val context = fragment.context ?: return
        // Store the current position only when none has been saved yet
        if (PreferenceUtill.getCurrentLat(context) == ""
            && PreferenceUtill.getCurrentLong(context) == ""
        ) {
            PreferenceUtill.setCurrentLat(
                context,
                fragment.mCurrentLatitude.toString()
            )
            PreferenceUtill.setCurrentLong(
                context,
                fragment.mCurrentLongitude.toString()
            )
        }

        // The dispatcher this coroutine runs on is not fixed here, and widgets must be updated on
        // the main thread, so the view update is posted to the main looper.
        val mainHandler = Handler(Looper.getMainLooper())

        mainHandler.post {
            try {
                fragment.optionsBinding.currentLocationText.text = fragment.mAddress

                // An empty address hides the edit link and the divider. Any other text shows them
                // both and relabels the option for choosing another location.
                if (fragment.mAddress != "") {
                    fragment.optionsBinding.editLocation.visibility = View.VISIBLE
                    fragment.optionsBinding.divider.visibility = View.VISIBLE
                    fragment.optionsBinding.useAnotherLocation.text =
                        fragment.getString(R.string.select_diffrent_location)
                } else {
                    fragment.optionsBinding.editLocation.visibility = View.GONE
                    fragment.optionsBinding.divider.visibility = View.GONE
                }

            } catch (e: java.lang.Exception) {
                Timber.tag("Error").v(e.printStackTrace().toString());
                e.printStackTrace();
            }
        }
    }
}
