/*
 * Restarts WebConfig.initialize when the user picks Proceed, and ignores Cancel.
 */
package com.cymero.malaysia.helpers

import android.content.DialogInterface

class WebConfigInitDialogClickListener(private val config: WebConfig) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            config.initialize()
        }
    }

}
