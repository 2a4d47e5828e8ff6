/*
 * Sends RESULT_OK with an empty Intent back to the activity that started this one, then closes it.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent

/** Finishes the activity with a successful result. */
internal class ShopByDeliveryMapActivityOnCreateClosure7x1(
    private val activity: ShopByDeliveryMapActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
