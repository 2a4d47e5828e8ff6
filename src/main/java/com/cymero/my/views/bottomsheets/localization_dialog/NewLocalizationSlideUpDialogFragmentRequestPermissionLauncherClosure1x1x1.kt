/*
 * Wraps the given fragment in a no-argument callback that asks it to request location permission.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

class NewLocalizationSlideUpDialogFragmentRequestPermissionLauncherClosure1x1x1(private val fragment: NewLocalizationSlideUpDialogFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requestLocationPermission()
    }

}
