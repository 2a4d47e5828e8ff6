/*
 * Callback that takes a nullable string, ignores it, and resets the stored shipping cart ID to an
 * empty string.
 */
package com.cymero.my.data.billingAddressHelper

import android.content.Context
import com.cymero.my.utills.PreferenceUtill

internal class BillingAddressHelperSetShippingMethodClosure4(
    private val context: Context
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        PreferenceUtill.setShippingCartId(context, "")
    }
}
