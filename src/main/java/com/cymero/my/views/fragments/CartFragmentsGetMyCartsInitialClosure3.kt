/*
 * Handles a successful cart query. It first hides whichever indicator loaderOnState selects. When
 * the cart is present, it saves the cart as JSON in preferences, syncs it to the local database in
 * the background and passes it to cartFragment.cartFlow. With navigate set, it also clears
 * isFreeApplied and moves to the menu destination. A null cart only hides the loader.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.syncCartToLocalDB

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the fetched cart: stores it, syncs it locally and updates the cart screen.
class CartFragmentsGetMyCartsInitialClosure3(
    private val loaderOnState: Boolean?,
    private val cartFragment: CartFragments,
    private val navigate: Boolean,
    private val storeInfo: Boolean,
    private val deleteItem: Boolean,
    private val initial: Boolean
) : Function1<GetCartQuery.Data, Unit> {

    override fun invoke(result: GetCartQuery.Data) {

        // A null flag counts as false, so the progress dialog is cancelled.
        var b = loaderOnState
        if (b == null) {
            b = false
        }
        if (b) {
            cartFragment.hideCartItemShimmerLoading()
        } else {
            cartFragment.progressDialog.dialog.cancel()
        }
        android.util.Log.v("Cart Value", Gson().toJson(result.cart))
        if (result.cart != null) {
            android.util.Log.v("====>", "getCartItemsApi")
            PreferenceUtill.setCartItems(
                cartFragment.requireContext(),
                Gson().toJson(result.cart)
            )
            // The sync is launched on the IO dispatcher and not awaited, so cartFlow below may run
            // before it finishes.
            cartFragment.lifecycleScope.launch(Dispatchers.IO) {
                syncCartToLocalDB(result, cartFragment.requireContext(), cartFragment.productDetailPageViewModal)
            }
            if (navigate) {
                cartFragment.isFreeApplied = false
            }
            // This parses the JSON just stored back into a Cart. A null or empty item list then
            // clears the shipping cart id.
            val cart: GetCartQuery.Cart = Gson().fromJson(
                PreferenceUtill.getCartItems(cartFragment.requireContext()),
                GetCartQuery.Cart::class.java
            )
            val items = cart.items
            var b3 = true
            if (items == null || items.isEmpty()) {
                b3 = false
            }
            if (!b3) {
                PreferenceUtill.setShippingCartId(cartFragment.requireContext(), "")
            }
            // cartFlow receives result.cart itself, not the reparsed copy.
            cartFragment.cartFlow(result.cart, loaderOnState, storeInfo, deleteItem, initial)
            if (navigate) {
                // Navigation only happens after cartFlow has run.
                cartFragment.findNavController().navigate(R.id.menu)
            }
        }

    }
}
