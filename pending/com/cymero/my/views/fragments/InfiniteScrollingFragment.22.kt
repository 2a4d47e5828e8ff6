package com.cymero.my.views.fragments

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.views.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private val progressDialog = CustomProgressDialogSingleton()

    private fun getCartItems() {
        getViewModelProfile().getCartItemsApi(
            PreferenceUtill.getCardID(requireContext()) ?: ""
        ).observe(
            viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                InfiniteScrollingFragmentGetCartItemsClosure,
                InfiniteScrollingFragmentGetCartItemsClosure2,
                {
                    // A response without a cart is ignored entirely: nothing is cached, the view
                    // model keeps its old items and the UI is not refreshed.
                    if (it.cart != null) {
                        // The closure runs on Dispatchers.IO, so anything it touches must not be
                        // view state; the preference and view-model writes below run on the
                        // observer's thread.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = InfiniteScrollingFragmentGetCartItemsClosure3x1(
                                it, this@InfiniteScrollingFragment
                            )
                        )
                        PreferenceUtill.setCartItems(
                            requireContext(), Gson().toJson(it.cart)
                        )
                        // cartData receives items even when the list is empty, so observers see an
                        // empty cart rather than the previous contents.
                        getViewModel().cartData.value = it.cart.items

                        (activity as HomeActivity?)?.updateCartUI(it.cart)

                        // Only an empty list clears the large-order flag; a null items list leaves
                        // it unchanged, since null?.size == 0 is false.
                        if (it.cart.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(
                                requireContext(), false
                            )
                        }

                        // Posted to the main looper so the tab reset runs after the current
                        // observer callback returns, not inside it; binding must still be valid
                        // when it runs.
                        Handler(Looper.getMainLooper()).post {
                            binding.tabLayout.getTabAt(0)?.select()
                            // Adapter is detached before updateItems() so the list is rebuilt from
                            // the refreshed cart rather than reusing the old adapter state.
                            binding.recyclerView.adapter = null
                            setRemoveTabs(true)
                            updateItems()
                        }
                    }
                },
                InfiniteScrollingFragmentGetCartItemsClosure4),
        )
    }

    /**
     * Same refresh as getCartItems but without resetting tabs or rebuilding the list.
     */
    private fun getCartItemsUpdateUi() {
        getViewModelProfile().getCartItemsApi(
            PreferenceUtill.getCardID(requireContext()) ?: ""
        ).observe(
            viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                InfiniteScrollingFragmentGetCartItemsUpdateUiClosure,
                InfiniteScrollingFragmentGetCartItemsUpdateUiClosure2,
                {
                    if (it.cart != null) {
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = InfiniteScrollingFragmentGetCartItemsUpdateUiClosure3x1(
                                it, this@InfiniteScrollingFragment
                            )
                        )
                        PreferenceUtill.setCartItems(
                            requireContext(), Gson().toJson(it.cart)
                        )
                        getViewModel().cartData.value = it.cart.items

                        (activity as HomeActivity?)?.updateCartUI(it.cart)

                        if (it.cart.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(
                                requireContext(), false
                            )
                        }

                    }
                },
                InfiniteScrollingFragmentGetCartItemsUpdateUiClosure4),
        )
    }

    private fun removeCartItems() {
        // Reads the cart cached by getCartItems; fromJson returns null when the stored string is
        // empty, so this relies on a cart having been cached first.
        val cartDataItems = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )
        // Removal is only requested when the cached cart has items, so an empty cart makes no
        // network call.
        if (!cartDataItems.items.isNullOrEmpty()) {

            // toString() turns a null cart id into the text "null" instead of failing here.
            getSavedViewModel().removeCart(PreferenceUtill.getCardID(requireActivity()).toString()).observe(
                viewLifecycleOwner, ResourceObserver(this::class.java.simpleName,
                    {
                        // First callback cancels the dialog if it is up; second shows it only when
                        // not already shown, so repeated loading states never stack dialogs.
                        if (progressDialog.dialog.isShowing) {
                            progressDialog.dialog.cancel()
                        }
                    },
                    {
                        if (!progressDialog.dialog.isShowing) {
                            progressDialog.show(requireActivity(), "Loading...")
                        }
                    },
                    {
                        // Dialog is cancelled on every result, even when removeAllItemFromCart is
                        // null.
                        progressDialog.dialog.cancel()
                        if (it.removeAllItemFromCart != null) {
                            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                            showToast(getString(R.string.items_removed))
                            releaseBillingPrefValue(requireContext())

                            (activity as HomeActivity?)?.getCartItems()
                            // Local data is cleared after the HomeActivity refresh is requested,
                            // not after it completes.
                            clearDBAndUpdateItems()
                        }
                    },
                    {
                        progressDialog.dialog.cancel()
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }
    private fun removeCartItemsBreakfast() {
        val cartDataItems = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )
        if (!cartDataItems.items.isNullOrEmpty()) {
            getSavedViewModel().removeCart(PreferenceUtill.getCardID(requireActivity()).toString()).observe(
                viewLifecycleOwner, ResourceObserver(this::class.java.simpleName,
                    {
                        if (progressDialog.dialog.isShowing) {
                            progressDialog.dialog.cancel()
                        }
                    },
                    {
                        if (!progressDialog.dialog.isShowing) {
                            progressDialog.show(requireActivity(), "Loading...")
                        }
                    },
                    {
                        progressDialog.dialog.cancel()
                        if (it.removeAllItemFromCart != null) {
                            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                            // The breakfast-delete flag chooses the popup: "1" shows the
                            // unavailable message, any other value the breakfast-time one.
                            if(PreferenceUtill.getBreakFastDelete(requireContext())=="1"){
                                breakfastPopupDeleted("Breakfast Is Not Available At Your Location","Sorry, some items in your cart are not available and have been removed.")
                            }else{
                                breakfastPopupDeleted("It's Breakfast Time!","Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
                            }
                            (activity as HomeActivity?)?.getCartItems()

                            // Flag is reset to "0" after use, so the next removal shows the
                            // breakfast-time popup unless it is set to "1" again.
                            PreferenceUtill.setBreakfastDelete(requireContext(),"0")

                            releaseBillingPrefValue(requireContext())
                        }
                    },
                    {
                        progressDialog.dialog.cancel()
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }
}
