/*
 * Message callback that cancels the activity's progress dialog only when loader is exactly true,
 * so null or false leave it open, then shows the message as a short toast.
 */
package com.cymero.my.views.activity

import android.widget.Toast

internal class PromotionsActivityGetPromotionListClosure4(
    private val loader: Boolean?,
    private val activity: PromotionsActivity,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        if (loader == true) {
            activity.progressDialog.dialog.cancel()
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
