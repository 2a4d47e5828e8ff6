/*
 * Handles the result of the set-shipping-method mutation. It ignores the returned data and saves
 * the cart ID given at construction as the stored shipping cart ID.
 */
package com.cymero.my.data.billingAddressHelper

import android.content.Context
import com.cymero.my.SetShippingMethodMutation
import com.cymero.my.utills.PreferenceUtill

internal class BillingAddressHelperSetShippingMethodClosure3(
    private val context: Context,
    private val safeCartId: String
) : Function1<SetShippingMethodMutation.Data, Unit> {
    override fun invoke(it: SetShippingMethodMutation.Data) {
        // This runs only when the callback is invoked, so the ID is stored after the mutation
        // delivers its data.
        PreferenceUtill.setShippingCartId(context, safeCartId)
    }
}
