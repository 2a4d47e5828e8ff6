package com.cymero.my.views.fragments

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.views.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(),
    EditItemsInterface, LocationDialogInterfaces, OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var dbCartItemSize: Int = 0
    private var dialog: Dialog? = null
    private val mCartSkuList: MutableList<String> = mutableListOf()
    lateinit var progressDialog: CustomProgressDialog

    private fun setShippingMethod(mCartID: String) {
        // A saved value of "0" selects flat-rate shipping. Any other value, including null,
        // selects free shipping.
        val mShippingMethod =
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireActivity()) == "0") {
                "flatrate"
            } else {
                "freeshipping"
            }

        getCheckoutViewModal().setShippingMethod(
            mCartID,
            mShippingMethod
        ).observe(this, ResourceObserver(javaClass.simpleName,
            CartFragmentsSetShippingMethodClosure,
            CartFragmentsSetShippingMethodClosure2,
            success = {
                PreferenceUtill.setShippingCartId(requireContext(), mCartID)
                getMyCartsInitial(
                    true,
                    deleteItem = false,
                    navigate = false,
                    initial = true
                )
            },
            { error ->
                hideCartItemShimmerLoading()
                // On any failure the saved shipping cart id is cleared, so the shipping method is
                // not taken as already set for this cart.
                PreferenceUtill.setShippingCartId(requireContext(), "")
                // Promotion errors are checked first and keep the progress dialog up. Every other
                // error cancels it before branching.
                if (error != null && error.contains("Promotion is unavailable")) {
                    promotionUnAvailable(error, "Coupon")
                } else {
                    progressDialog.dialog.cancel()
                    if (error.toString() == "The cart isn't active." || error.toString()
                            .contains("invalid cart", true)
                    ) {
                        cartInvalidPopup()
                    } else {
                        if (error.toString()
                                .contains("The shipping method can't be set for an empty cart")
                        ) {
                            // An empty cart cannot take a shipping method. The cart is fetched
                            // again so the screen shows the empty state.
                            getMyCartsInitial(
                                true,
                                deleteItem = false,
                                navigate = false,
                                initial = true
                            )
                        } else if (error.toString().contains("The shipping address is missing")) {
                            // A missing shipping address is handled by sending a billing address
                            // for this cart.
                            callBillingFlow(mCartID)
                        } else {
                            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        ))
    }

    internal fun cartFlow(
        cartData: GetCartQuery.Cart,
        shimmer: Boolean? = false,
        storeInfo: Boolean = true,
        deleteItem: Boolean = false,
        initial: Boolean = false
    ) {
        (activity as HomeActivity?)?.updateCartUI(cartData)
        // Parses the cart snapshot saved in preferences, not the cart just fetched. Later checks
        // on items, time expiry and recommendations test this local copy, so a server cart with
        // items can still hide rewards if the saved snapshot is empty.
        val userCardData: GetCartQuery.Cart =
            Gson().fromJson(
                PreferenceUtill.getCartItems(requireContext()),
                GetCartQuery.Cart::class.java
            )
        var isDBItemEqual = false
        // The saved cart is compared with the server only on an initial load. If the saved cart
        // has no items but the item count recorded earlier is above zero, the items popup is shown
        // instead.
        if (!userCardData.items.isNullOrEmpty() && initial) {
            isDBItemEqual = checkGetCartWithDBItems(cartData)
        } else if (initial) {
            if (dbCartItemSize > 0) {
                showDBItemsPopup()
            }
        }
        updateCartList(cartData, true, shimmer)
        logPageViewEvent(cartData)
        // Rebuilt from scratch on every pass, so removed items do not leave old SKUs behind. An
        // item with a null product adds the text "null" to the list, not nothing.
        mCartSkuList.clear()
        cartData.items?.forEach {
            mCartSkuList.add(it?.product?.sku.toString())
        }
        try {
            if (userCardData.items.isNullOrEmpty().not()) {
                if (binding.deliverAddress.text != getString(R.string.please_enter_your_location)) {
                    // If the expiry check throws, the time is treated as not expired, so cart
                    // validation still runs.
                    val isTimeExpire = try {
                        checkTimeIsExpire()
                    } catch (e: Exception) {
                        false
                    }
                    if (isTimeExpire) {
                        checkEtaIsNotExpired()
                    } else {
                        // After a delete, validation is skipped so it does not run a second time
                        // for the same change.
                        if (!deleteItem) {
                            validateCart(false, storeInfo, isGetCartItemsCallWithDBItem = isDBItemEqual)
                        }
                    }
                }
                getMyRewardPoints()
            } else {
                binding.rewardLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.v("===>", e.message.toString())
        }
        // Recommendations are handled only when the "1" flag is set. They load only for a
        // logged-in user with a non-empty saved cart, and are hidden otherwise.
        if (PreferenceUtill.getSensiEnabled(requireContext()) == "1") {
            if (userCardData.items.isNullOrEmpty().not()) {
                if (PreferenceUtill.getToken(requireContext())
                        .isNullOrBlank().not()
                ) {
                    getEnvi()
                } else {
                    binding.recommandedLayout.visibility = View.GONE
                }
            } else {
                binding.recommandedLayout.visibility = View.GONE
            }
        }
    }

    // Physical vouchers are left out when comparing against the locally stored item count
    private fun checkGetCartWithDBItems(cartData: GetCartQuery.Cart): Boolean {
        if (cartData.items != null && cartData.items.isNotEmpty()) {
            val list = cartData.items.filter {
                it?.product?.product_note?.contains("physical voucher", ignoreCase = true) != true
            }
            // A true result means the server returned fewer items than were counted before. For
            // example, 3 server items with 1 physical voucher gives 2, so a count of 3 returns
            // true.
            if (list.size < dbCartItemSize) {
                return true
            }
        }
        return false
    }

    private fun callBillingFlow(mCartID: String) {
        if (PreferenceUtill.getToken(requireActivity()).isNullOrBlank().not()) {
            val userCardData =
                Gson().fromJson(
                    PreferenceUtill.getUserDetail(requireContext()),
                    GetProfileQuery.Data::class.java
                )
            userCardData?.customer?.let {
                var mobileNumber = it.mobilenumber.toString()
                // A number starting with "60" loses only its first character. For example,
                // "60123456789" becomes "0123456789".
                if (mobileNumber.startsWith("60"))
                    mobileNumber = mobileNumber.substring(1)
                setBillingAddress(
                    mCartID,
                    it.firstname.toString(),
                    it.lastname.toString(),
                    it.email.toString(),
                    mobileNumber
                )
            }
        } else {
            // Without a login token, placeholder values are sent in place of real customer
            // details.
            setBillingAddress(mCartID, "XXXXX", "XXXXX", "XXXXX", "XXXXXX")
        }
    }

    private fun getMyCartsInitial(
        shimmer: Boolean? = false,
        storeInfo: Boolean = true,
        deleteItem: Boolean = false,
        navigate: Boolean = false,
        initial: Boolean = false
    ) {

        Log.v("TAG===> CartTest", "getMyCartsInitial")

        getViewModelProfile().getCartItemsApi(
            PreferenceUtill.getCardID(requireActivity()) ?: ""
        ).observe(this, ResourceObserver(javaClass.simpleName,
            CartFragmentsGetMyCartsInitialClosure(shimmer, this),
            CartFragmentsGetMyCartsInitialClosure2(shimmer, this),
            CartFragmentsGetMyCartsInitialClosure3(
                shimmer,
                this,
                navigate,
                storeInfo,
                deleteItem,
                initial
            ),
            CartFragmentsGetMyCartsInitialClosure4(shimmer, this)
        ))
    }

    internal fun callCartUpdate() {
        val userCardData: GetCartQuery.Cart = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )
        // Nothing happens at all when the saved cart has no items, so no list update and no
        // visibility changes.
        if (!userCardData.items.isNullOrEmpty()) {
            updateCartList(userCardData, true)
            getMyRewardPoints()
            mCartSkuList.clear()
            userCardData.items.forEach {
                mCartSkuList.add(it?.product?.sku.toString())
            }
            try {
                if (userCardData.items.isEmpty().not()) {
                    if (binding.deliverAddress.text != getString(R.string.please_enter_your_location)) {
                        val isTimeExpire = try {
                            checkTimeIsExpire()
                        } catch (e: Exception) {
                            false
                        }
                        if (isTimeExpire) {
                            checkEtaIsNotExpired()
                        } else {
                            validateCart(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.v("TAG:==", e.message.toString())
            }
            if (PreferenceUtill.getSensiEnabled(requireContext()) == "1") {
                if (userCardData.items.isNullOrEmpty().not()) {
                    if (PreferenceUtill.getToken(requireContext())
                            .isNullOrBlank().not()
                    ) {
                        getEnvi()
                    } else {
                        binding.recommandedLayout.visibility = View.GONE
                    }
                } else {
                    binding.recommandedLayout.visibility = View.GONE
                }
            }
        }
    }


}
