package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.views.activity.ChooseAStoreActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class CartFragments : BaseFragment(), EditItemsInterface, OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, LocationDialogInterfaces,
    OnProgressStateChanged {

    private lateinit var dialog: Dialog
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var progressDialog: CustomProgressDialog

    //region EtaSet
    private fun showAvailableTime(jsonObject: JSONObject, isProcess: Boolean) {
        // RyderType is stored before the ETA fields are read, so a missing Eta or EtaMax still
        // leaves the new rider type saved.
        try {
            val ryderType = jsonObject.getString("RyderType")
            PreferenceUtill.setRyderType(
                requireContext(), ryderType
            )

            val etaMin = jsonObject.getString("Eta")
            val etaMax = jsonObject.getString("EtaMax")
            // Stored as a range string, e.g. Eta "30" and EtaMax "45" give "30-45".
            val eta = "$etaMin-$etaMax"

            PreferenceUtill.setEtaMin(requireContext(), etaMin)
            PreferenceUtill.setEtaMax(requireContext(), etaMax)
            PreferenceUtill.setCMGStoreStatus(
                requireContext(), eta
            )
        } catch (e: JSONException) {
            // missing ETA fields leave the stored values as they are
        }
        // Runs whether or not parsing succeeded, so checkout or the sheet opens even with stale
        // ETA values.
        if (isProcess) {
            redirectToCheckout()
        } else {
            loadDateTimeBottomSheet()
        }
    }

    //endregion EtaSet

    fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog = RoundedBottomSheetDialog(requireContext())
        val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.store_popup_msg_layout, null, false
        ) as StorePopupMsgLayoutBinding
        binding1.foodPartner.visibility = if (isDelivery) View.VISIBLE else View.GONE
        binding1.btnOk.text =
            resources.getString(if (isDelivery) R.string.okay else R.string.select_another_kfc_store)
        binding1.textViewDescription1.text =
            resources.getString(if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect)
        binding1.btnOk.setOnClickListener {
            // Only self-collect opens the store chooser; delivery just closes the sheet.
            if (!isDelivery) {
                // open the store chooser around the currently selected store
                var latLng = LatLng(0.0, 0.0)
                var stateName = ""
                if (!PreferenceUtill.getSelectedStoreData(requireContext()).isNullOrEmpty()) {
                    try {
                        val address = Gson().fromJson(
                            PreferenceUtill.getSelectedStoreData(requireContext()),
                            GetSavedAddressQuery.AllAddress::class.java
                        )
                        if (address != null) {
                            latLng = if (address.lat != null && address.long != null) LatLng(
                                address.lat.toDoubleOrNull() ?: 0.0,
                                address.long.toDoubleOrNull() ?: 0.0
                            ) else LatLng(0.0, 0.0)
                            stateName = address.address ?: ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", stateName)
                intent.putExtra("location_object", latLng)
                intent.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
                // The chosen store comes back through resultLauncher, so it must be registered
                // before this sheet is shown.
                resultLauncher.launch(intent)
            }
            // Dismisses in both modes after the chooser is launched.
            dialog.dismiss()
        }

        binding1.imgViewGrab.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(
                "https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true"
            )
            startActivity(openURL)
            dialog.dismiss()
        }

        binding1.imgViewFoodpanda.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            startActivity(openURL)
            dialog.dismiss()
        }

        binding1.appCompatImageViewShopee.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data =
                Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            startActivity(openURL)
            dialog.dismiss()
        }
        dialog.setContentView(binding1.root)
        dialog.show()
    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean, isBusy: Boolean, openRemarks: String = "", isStoreClose: Boolean = false
    ) {
        // The selected mode "0" reads the store from the saved location data; "1" and "2" read it
        // from the selected store data; any other value sends an empty store id to the timing
        // check.
        val storeCmgId = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val gson = Gson()

            val jsonString = PreferenceUtill.getLocationData(requireContext())
            val storeData = gson.fromJson(jsonString,GetStoreByLatLongQuery.Data::class.java)
             // Only the first delivery location is used; a null chain anywhere yields an empty
             // store id, but an empty locations list makes get(0) throw.
             storeData?.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""


        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
        ) {
            val gson = Gson()
            val Json = PreferenceUtill.getSelectedStoreData(requireContext())
            val addressItem = gson.fromJson(Json,GetSavedAddressQuery.AllAddress::class.java)
            // A stored value that parses to null gives an empty store id rather than the string
            // "null".
            if (addressItem != null) addressItem.storeCmgId.toString() else ""
        } else {

            ""
        }

        getSavedViewModel().checkStoreOperationTiming(storeCmgId).observe(
            this, ResourceObserver(this::class.java.simpleName, {
                // The first callback only cancels the progress dialog; the second shows it while
                // the request is loading.
                progressDialog.dialog.cancel()
            }, {
                progressDialog.let {
                    it.show(requireActivity(), "Loading...")
                }
            }, {
                try {
                    val jsonObject = Constants.createJsonObject(it)
                    if (jsonObject != null) {
                        val openingTimeStore = jsonObject.getString("OpeningTime")
                        // The raw opening time is saved to preferences below, while only the sheet
                        // gets the adjusted time.
                        var openingTimeForSheet = openingTimeStore
                        val closingTimeStore = jsonObject.getString("ClosingTime")
                        if (isDeliveryType(requireContext())) {
                            val dateTime = openingTimeStore.addFifteenMinInDeliveryOpenTime(
                                requireActivity()
                            )
                            openingTimeForSheet = dateTime
                        } else {
                            //check for breakfast time; breakfast keeps the opening time as is
                            if (!(Constants.getIsBreakfast(requireActivity()) == "1" && Constants.isBreakfastEnabled(
                                    requireActivity()
                                ))
                            ) {
                                val dateTime = openingTimeStore.addFifteenMinInSelfCollectOpenTime(
                                    requireActivity()
                                )
                                openingTimeForSheet = dateTime
                            }

                        }
                        // The sheet is called before the times are saved, so callDateTime sees the
                        // previously stored open and close times if it reads preferences.
                        callDateTime(
                            openingTimeForSheet,
                            closingTimeStore,
                            isDelivery,
                            isBusy,
                            openRemarks,
                            isStoreClose,

                            )


                        PreferenceUtill.setStoreOpenTime(requireContext(), openingTimeStore)
                        PreferenceUtill.setStoreCloseTime(
                            requireContext(),
                            closingTimeStore
                        )
                    }
                } catch (ex: JSONException) {
                }
            }, {
                progressDialog.dialog.cancel()
                // The exact message match is case-sensitive, while "invalid cart" is matched
                // ignoring case anywhere in the error text.
                if (it.toString() == "The cart isn't active." || it.toString()
                        .contains("invalid cart", true)
                ) {
                    cartInvalidPopup()
                }

            })
        )

    }


}
