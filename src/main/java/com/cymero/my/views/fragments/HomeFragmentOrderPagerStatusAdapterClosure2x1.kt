/*
 * Callback that receives an order ID and a mobile number and opens OrderConfirmationActivity from
 * the fragment's context, passing them as the ORDER_NUMBER and mobileNumber extras.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import com.cymero.my.views.activity.OrderConfirmationActivity

internal class HomeFragmentOrderPagerStatusAdapterClosure2x1(private val homeFragment: HomeFragment) :
    Function2<String, String, Unit> {
    override fun invoke(orderID: String, mobileNumber: String) {
        val intent = Intent(homeFragment.context, OrderConfirmationActivity::class.java).apply {
            putExtra("ORDER_NUMBER", orderID)
            putExtra("mobileNumber", mobileNumber)
        }
        homeFragment.context?.startActivity(intent)
    }
}
