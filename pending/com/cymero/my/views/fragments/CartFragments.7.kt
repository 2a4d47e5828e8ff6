package com.cymero.my.views.fragments

import android.util.Log
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.databinding.TimeCrossDialogBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.replaceAtRate
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : BaseFragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    ///Make data for change ETA On price
    private fun makeDataForChangeETAOnPrice() {
        // Any parse failure (bad JSON, a tier without a number, a missing field) is swallowed, so
        // callers must tolerate empty or partial tier lists.
        try {
            // Both lists are reset first so a rebuild never appends to tiers from an earlier store
            // config.
            viewModelProfile.etaChangeOnPrice.value = ArrayList()
            viewModelProfile.etaChangeFiredMsgStatus.value = ArrayList()
            val storeConfig = PreferenceUtill.getStoreConfig(requireContext())
            Log.d("TAG", "StoreConfig=" + storeConfig)


            if (!storeConfig.isNullOrEmpty()) {
                val selectedValue =
                    PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
                // Tiers are skipped entirely when the selected mode is "2"; the lists then stay
                // empty.
                if (selectedValue != "2") {
                    val data: OrderValueConfigQuery.StoreConfig =
                        Gson().fromJson(storeConfig, OrderValueConfigQuery.StoreConfig::class.java)

                    val orderListValue = data.price_value_limit.toString().split(",")

                    // Throws if max_order_value is null or not an integer; the catch below then
                    // leaves the lists partly filled.
                    viewModelProfile.maxValue.value =
                        data.max_order_value.toString().toInt()
                    val listsize = orderListValue.size


                    // Each entry is "threshold|value"; a tier runs from its own threshold up to
                    // the next entry's threshold. For example "0|30,50|45" gives tiers 0..50 with
                    // 30 and 50..max_order_value with 45.
                    orderListValue.forEachIndexed { index, item ->


                        if (index < listsize - 1) {
                            viewModelProfile.etaChangeOnPrice.value?.add(
                                ETAChangeOnPrice(
                                    item.substringBefore("|").trim(),
                                    item.substringBefore("|").trim().toInt(),
                                    orderListValue[index + 1].substringBefore("|")
                                        .trim().toInt(),
                                    item.substringAfter("|").trim().toInt()
                                )
                            )
                            // One flag per tier is added alongside each ETAChangeOnPrice, so the
                            // two lists stay index-aligned.
                            viewModelProfile.etaChangeFiredMsgStatus.value?.add(false)
                        } else {
                            // The last tier has no following entry, so its upper bound is
                            // max_order_value, or 1000 when that is null.
                            viewModelProfile.etaChangeOnPrice.value?.add(
                                ETAChangeOnPrice(
                                    item.substringBefore("|").trim(),
                                    item.substringBefore("|").trim().toInt(),
                                    data.max_order_value?.toInt() ?: 1000,
                                    item.substringAfter("|").trim().toInt()
                                )
                            )
                            viewModelProfile.etaChangeFiredMsgStatus.value?.add(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Prompts the user to pick a new time: continue opens DateTimeBottomSheets and closes this
     * sheet.
     */
    private fun alertAboutSelectedETAExpired() {
        val design =
            RoundedBottomSheetDialog(requireContext())
        val dialogBinding = TimeCrossDialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
        dialogBinding.textContent.text =
            HtmlCompat.fromHtml(
                getString(R.string.eta_exp_msg),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        dialogBinding.continueButton.setOnClickListener {
            val fragmentManager: FragmentManager = childFragmentManager

            val newFragment = DateTimeBottomSheets(this@CartFragments)
            newFragment.show(fragmentManager, newFragment.tag)
            design.dismiss()
        }
        design.setContentView(dialogBinding.root)

        // The check guards against calling show on a dialog that is already visible.
        if (!design.isShowing)
            design.show()
    }

    private fun setShippingAddress(
        mCartID: String,
        mFirstName: String,
        mLastName: String,
        mEmail: String,
        mPhoneNumber: String
    ) {
        val finalAddress: String
        var countryCode = ""
        var postCode = ""
        val region: String
        val cityName: String
        val buildingNo: String
        val deliverySelfCollectValue =
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
        val isdelivery =
            deliverySelfCollectValue == "0"
        if (isdelivery) {
            val address = PreferenceUtill.getDefaultGuestAddress(
                requireContext()
            ).replaceAtRate()
            // The saved guest address is comma-separated with at least six fields: street parts at
            // 1 and 2, city at 3, region at 4, postcode at 5. Fewer fields throw an
            // IndexOutOfBoundsException here, which nothing in this method catches.
            val saddr = address.toString().split(",")
            val token = PreferenceUtill.getToken(requireContext())
            // The address type is sent as the building value only for a logged-in user, that is,
            // when a token exists.
            if (!token.isNullOrEmpty()) {
                buildingNo = PreferenceUtill.getAddressType(requireContext()).toString()
            } else {
                buildingNo = ""
            }
            // The two street parts are joined with an empty field between them before
            // replaceAtRateToComma is applied.
            finalAddress =
                (saddr[1] + ",," + saddr[2]).replaceAtRateToComma().toString()
            cityName = saddr[3]
            region = saddr[4]
            countryCode = "My"
            if (saddr[5].isNotEmpty()) {
                postCode = saddr[5]
            } else {
                // An empty postcode is replaced with "00000" so the request never carries a blank
                // postcode.
                postCode = "00000"
            }
        } else {
            val storeJson = PreferenceUtill.getSelectedStoreData(requireContext())
            // Unlike setBillingAddress, there is no empty check on the stored JSON before parsing
            // it.
            var store: GetSavedAddressQuery.AllAddress =
                Gson().fromJson(storeJson, GetSavedAddressQuery.AllAddress::class.java)
            buildingNo = store.name.toString()
            countryCode = store.country.toString()
            cityName = store.city.toString()
            finalAddress = store.address.toString()
            region = store.state.toString()
            // A null zip and an empty zip both fall back to "00000".
            store.zip?.let {
                if (!it.isNullOrEmpty()) {
                    postCode = it
                } else postCode = "00000"
            } ?: run { postCode = "00000" }
        }

        var streetaddrss = finalAddress
        // Addresses longer than 49 characters are cut to their first 48.
        if (streetaddrss.length > 49) {
            streetaddrss = streetaddrss.substring(0, 48)
            Log.v("Street Addres", streetaddrss)
        }
        Log.v("Street Addres", streetaddrss)


        val landmark = PreferenceUtill.getAddressLandmark(requireActivity()) ?: ""
        checkoutViewModal.setShippingAdd(
            mCartID, mFirstName,
            mLastName, buildingNo, countryCode, cityName,
            streetaddrss, region, postCode, mPhoneNumber,landmark
        ).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsSetShippingAddressClosure2,
                CartFragmentsSetShippingAddressClosure3,
                CartFragmentsSetShippingAddressClosure4, {
                //Hide Loader
                hideCartItemShimmerLoading()
                // A promotion error is routed to the coupon popup instead of a toast. An inactive
                // or invalid cart also opens the invalid-cart popup after the toast.
                if (it?.contains("Promotion is unavailable") == true) {
                    promotionUnAvailable(it, "Coupon")
                } else {
                    Toast.makeText(
                        requireContext(),
                        it,
                        Toast.LENGTH_SHORT
                    ).show()

                    if (it.toString()=="The cart isn't active." || it.toString().contains("invalid cart",true)) {
                        cartInvalidPopup()
                    }
                }
            })
        )
    }

    private fun setBillingAddress(
        mCartID: String,
        mFirstName: String,
        mLastName: String,
        mEmail: String,
        mPhoneNumber: String
    ) {
        var finalAddress = ""
        var countryCode = ""
        var postCode = ""
        var region = ""
        var cityName = ""
        var buildingNo = ""
        var streetaddrss=""
        // Every field starts as an empty string, so any exception inside this block still lets the
        // billing request go out, with whatever values were set before the failure.
        try {
            val deliverySelfCollectValue =
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
        val isDelivery =
            deliverySelfCollectValue == "0"
        if (isDelivery) {
            val address = PreferenceUtill.getDefaultGuestAddress(
                requireContext()
            ).replaceAtRate()
            val saddr = address.toString().split(",")
            val token = PreferenceUtill.getToken(requireContext())
            buildingNo = ""
            if (!token.isNullOrEmpty()) {
                buildingNo = PreferenceUtill.getAddressType(requireContext()).toString()
            }
            finalAddress =
                (saddr[1] + ", " + saddr[2]).replaceAtRateToComma().toString()

            streetaddrss = finalAddress

            // An empty city is replaced with "xxxx", and the other pickup fields below get their
            // own defaults when empty.
            cityName = if (saddr[3].isEmpty()){
                "xxxx"
            } else{
                saddr[3]
            }
            region = saddr[4]

            countryCode = "My"
            if (saddr[5].isNotEmpty()) {
                postCode = saddr[5]
            } else {
                postCode = "00000"
            }
        } else {
            val storeJson =
                PreferenceUtill.getSelectedStoreData(requireContext())
            if (!storeJson.isNullOrEmpty()) {
                val store: GetSavedAddressQuery.AllAddress = Gson().fromJson(
                    storeJson,
                    GetSavedAddressQuery.AllAddress::class.java
                )

                buildingNo = store.name.toString().ifEmpty { "XXX" }

                countryCode = store.country.toString().ifEmpty { "MY" }
                cityName = store.city.toString().ifEmpty { "Jalan" }

                val storeAddress = store.address.toString().ifEmpty { "XXX" }
                streetaddrss = storeAddress
                finalAddress = storeAddress
                region = store.state.toString().ifEmpty { "XXX" }

                postCode = "00000"
                store.zip?.let {
                    if (!it.isNullOrEmpty()) {
                        postCode = it
                    }
                }
            } else {
                buildingNo = ""
                cityName = ""
                finalAddress = ""
                region = ""
                streetaddrss = ""
                postCode = ""
                countryCode = ""
            }
        }
        // substring returns a new string and the result is discarded, so streetaddrss keeps its
        // full length here.
        if (streetaddrss.length > 49) {
            streetaddrss.substring(0, 48)
        }
        }catch (e:Exception){
        }


        checkoutViewModal.setBillingAddress(
            mCartID, mFirstName,
            mLastName, buildingNo, countryCode, cityName,
            streetaddrss, region, postCode, mPhoneNumber
        ).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsSetBillingAddressClosure6,
                {
                    //Show Loader
                    showCartItemShimmerLoading()
                }
                ,{
                    // The cart ID is stored as the marker that billing was saved. Only after that
                    // is the shipping method set, so the two calls happen in order.
                    PreferenceUtill.setBillingWithShippingStatus(requireContext(),mCartID)
                    setShippingMethod(mCartID)
                },
                {
                    // On failure the marker is cleared so billing is not treated as already saved
                    // for this cart.
                    PreferenceUtill.setBillingWithShippingStatus(requireContext(),"")
                    //Hide Loader
                    hideCartItemShimmerLoading()
                    if (it?.contains("Promotion is unavailable") == true) {
                        promotionUnAvailable(it,"Coupon")
                    } else {
                        Toast.makeText(
                            requireContext(),
                            it,
                            Toast.LENGTH_SHORT
                        ).show()

                        if (it.toString()=="The cart isn't active." || it.toString().contains("invalid cart",true)) {
                            cartInvalidPopup()
                        }
                    }
                })
        )
    }

}
