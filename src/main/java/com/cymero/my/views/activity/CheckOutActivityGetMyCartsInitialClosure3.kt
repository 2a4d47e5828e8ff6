/*
 * Handles a successful cart query for the checkout screen. It first closes whichever loading
 * indicator was shown. When the cart is present, it stores the cart as JSON in preferences, loads
 * payment methods on the initial load, starts a background sync to the local database, and passes
 * the cart to cartFlow. The stored JSON is read back at once to decide whether to clear the
 * shipping cart id, so the write must come before that read.
 */
package com.cymero.my.views.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CheckOutActivityGetMyCartsInitialClosure3(
    private val shimmer: Boolean?,
    private val activity: CheckOutActivity,
    private val initial: Boolean,
    private val navigate: Boolean,
    private val storeInfo: Boolean,
    private val deleteItem: Boolean
) : (GetCartQuery.Data) -> Unit {
    override fun invoke(it: GetCartQuery.Data) {
        // Only an explicit true selects the shimmer; null or false cancels the progress dialog
        // instead.
        if (shimmer == true) {
            activity.hideCartItemShimmerLoading()
        } else {
            activity.progressDialog.dialog.cancel()
        }
        val gson = Gson()
        val json = gson.toJson(it.cart)
        Log.v("Cart Value", json)
        // With a null cart, only the loading indicator and the log run; there is no storing, flow
        // or navigation.
        if (it.cart != null) {
            Log.v("====>", "getCartItemsApi")
            val gson = Gson()
            val json = gson.toJson(it.cart)
            PreferenceUtill.setCartItems(activity, json)
            if (initial) {
                // Payment methods are set only on the initial load, and a missing list becomes
                // empty.
                activity.mAllPaymentOption = it.cart.available_payment_methods ?: listOf()
                activity.getListOfPaymentMethods(activity.mAllPaymentOption)
            }
            // The sync runs on the IO dispatcher in the activity's lifecycle scope and is not
            // awaited, so it may finish after cartFlow.
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = CheckOutActivityGetMyCartsInitialClosure3x1(it, activity)
            )
            if (navigate) {
                activity.isFreeApplied = false
            }
            val cartModal = Gson().fromJson(
                PreferenceUtill.getCartItems(activity),
                GetCartQuery.Cart::class.java
            )

            // An empty stored cart no longer needs a shipping cart id
            if (cartModal.items.isNullOrEmpty())
                PreferenceUtill.setShippingCartId(activity, "")
            // cartFlow gets the live cart from the response, not the copy read back from
            // preferences.
            activity.cartFlow(
                it.cart, shimmer, storeInfo,
                deleteItem, initial
            )
            // Navigation happens last, after isFreeApplied has been reset and cartFlow has run.
            if (navigate) {
                activity.navigateToMenuScreen()
            }
        }
    }
}
