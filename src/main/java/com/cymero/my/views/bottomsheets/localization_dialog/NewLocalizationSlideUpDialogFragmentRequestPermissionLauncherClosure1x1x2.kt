/*
 * Opens this app's system details settings screen from the fragment, then dismisses the fragment.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class NewLocalizationSlideUpDialogFragmentRequestPermissionLauncherClosure1x1x2(private val fragment: NewLocalizationSlideUpDialogFragment) : () -> Unit {

    override fun invoke() {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The new-task flag starts the settings screen in its own task.
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", fragment.context?.packageName, null)
        myAppSettings.data = uri
        fragment.startActivity(myAppSettings)
        fragment.dismiss()
    }

}
