package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.data.billingAddressHelper.BillingAddressHelper
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.isRegularToBreakfastSwitch
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.activity.ShopByDeliveryMapActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var binding: CartActivityBinding

    private var callBilling: Boolean = false
    private var isInitialTimeSetup: Boolean = false
    lateinit var progressDialog: CustomProgressDialog

    private var dialog: Dialog? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Billing is skipped on the first call and runs on every later one, because callBilling only
     * turns true after the delayed block has finished.
     */
    override fun openTimeDialog() {
        if (callBilling) {
            callBillingAPI()
        }
        lifecycleScope.launch {
            // The 500 ms delay runs before the stored delivery flags are read, so the preferences
            // reflect whatever work came just before this call.
            delay(500)
            // A selection value of "0" takes the delivery branch and any other value takes the
            // self-collect branch. Within each branch a DMS flag of "1" sets up the default time
            // and "0" shows the store-status popup; any other value does neither.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (PreferenceUtill.getisDMSDelivery(requireContext()) == "1") {
                    DefaultTimeLocalization(
                        isInitialTimeSetup,
                        requireActivity(),
                        firebaseAnalytics,
                        this@CartFragments,
                        this@CartFragments
                    ).initiateDefaultTime()
                } else if (PreferenceUtill.getisDMSDelivery(requireContext()) == "0") {
                    openPopWithStoreStatusMsg(true)
                }
            } else {
                if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "1") {
                    DefaultTimeLocalization(
                        isInitialTimeSetup,
                        requireActivity(),
                        firebaseAnalytics,
                        this@CartFragments,
                        this@CartFragments
                    ).initiateDefaultTime()
                } else if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "0") {
                    openPopWithStoreStatusMsg(false)

                }
            }
            // The reset happens after DefaultTimeLocalization is built, so only that one run sees
            // the initial-setup flag that the address sheet set.
            isInitialTimeSetup = false
            callBilling = true
        }
    }

    override fun updateAddress() {
        if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
        }
        updateUiAddress()
    }

    private fun callBillingAPI() {
        // The billing-with-shipping status is cleared before the billing address is set again.
        PreferenceUtill.setBillingWithShippingStatus(requireContext(), "")
        BillingAddressHelper.setBillingAddress(
            requireContext(),
            checkoutViewModal,
            this@CartFragments
        )
    }

    override fun doRemoveCart() {
        removeCartItems()
    }

    override fun doRemoveCartBreakfast() {
        removeCartItemsBreakfast()
    }

    override fun doValidateCart() {
        try {
            val gson = Gson()
            val jsonString =
                PreferenceUtill.getCartItems(requireContext())
            // A missing or malformed cart JSON throws here, and the catch below swallows it, so no
            // validation runs and the free-delivery badge keeps its current state.
            val cartData: GetCartQuery.Cart = gson.fromJson(jsonString, GetCartQuery.Cart::class.java)
            // The progress dialog is shown only when there are items to validate; an empty or null
            // item list just hides the free-delivery badge.
            if (cartData.items != null && cartData.items.isNotEmpty()) {
                val regularToBreakfastSwitch = isRegularToBreakfastSwitch(requireContext())

                progressDialog.show(requireActivity(), "Loading...")
                validateCart(true, false, true, regularToBreakfastSwitch, false)
            } else {
                binding.freedeliveryApplied.visibility = View.GONE
            }
        } catch (ex: Exception) {

        }
    }

    override fun onRedirect(
        isDelivery: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        if (isDelivery) {
            val intent = Intent(requireContext(), ShopByDeliveryMapActivity::class.java)
            // Delivery opens the map screen with no extras, while self-collect passes the address,
            // coordinates and localization type to the store chooser. Both results come back
            // through resultLauncher.
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        } else {
            val mLatLng = LatLng(mLat, mLong)
            val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", mLatLng)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
    }

    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        if (isDeliveryOrSelf) {

            // On success the bottom sheet refreshes the address, marks this as an initial time
            // setup and reopens the time dialog, so the next DefaultTimeLocalization receives
            // true.
            val bottomSheetFragment = AddAddressDetailsFragments(
                lat = mLat, long = mLong
            ) {
                LogInstrumentation.i("TAG", "onAddedSuccess Bottom Sheet")
                updateUiAddress()
                isInitialTimeSetup = true
                openTimeDialog()
            }
            bottomSheetFragment.show(
                childFragmentManager,
                bottomSheetFragment.tag
            )

        } else {
            val mLatLng = LatLng(mLat, mLong)
            val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", mLatLng)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
    }

    override fun onPartialLocalization() {
        // Clearing the stored time and the type-change flag together keeps the label below in step
        // with preferences, so the user must pick a date and time again.
        PreferenceUtill.setDeliveryTime(requireContext(), "")
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        binding.deliverTime.text = getString(R.string.please_select_date_time)
    }

    override fun onLocationDialogDismiss() {
        // Dismissing the location dialog drops any pending initial-setup state, so a later time
        // dialog is not treated as the first one.
        isInitialTimeSetup = false
    }
}
