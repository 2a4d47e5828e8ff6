package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCategoryItemsQuery.Item
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.adapter.SavedDeliveryLocationAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private val dateLiveOriginal = ArrayList<String>()
    private val dateLive = ArrayList<String>()
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    private lateinit var optionsBinding: SelectDeliveryOptionBottomSheetBinding

    @SuppressLint("SetTextI18n")
    private fun onSuccess(data: GetCustomerAddressQuery.Data?) {
        optionsBinding.progress.visibility = View.GONE
        // The double-bang makes a null customer or address list throw instead of hiding the
        // saved-places label.
        if (data?.customer?.addresses!!.isNotEmpty()) {
            optionsBinding.savedPlacesText.visibility = View.VISIBLE
            optionsBinding.saveRecyclerView.adapter = SavedDeliveryLocationAdapter(
                requireContext(), data.customer!!.addresses,
                this
            )
        } else
            optionsBinding.savedPlacesText.visibility = View.GONE

    }

    private fun onSuccess(data: GetStoreByLatLongQuery.Data?) {
        if (data != null) {
            val gson = Gson()
            val store = gson.fromJson(
                PreferenceUtill.getLocationData(requireContext()),
                GetStoreByLatLongQuery.Data::class.java
            )
            if (store != null) {
                // Compares the breakfast flag of the first location in the new response with the
                // one saved from the previous lookup, so the previous data must still be
                // unread-over at this point.
                checkBreakfastStoreSwitch(
                    data.deliveryLocation?.locations?.get(0)?.is_breakfast.toString(),
                    store.deliveryLocation?.locations?.get(0)?.is_breakfast.toString()
                )
            }
            // The coordinates come from the previously saved store, not from the new response, and
            // are read outside the null check on it.
            PreferenceUtill.setCurrentLat(
                requireContext(),
                store.deliveryLocation?.locations?.get(0)?.lat.toString()
            )
            PreferenceUtill.setCurrentLong(
                requireContext(),
                store.deliveryLocation?.locations?.get(0)?.long.toString()
            )
            // The new response replaces the saved location data only after the comparison above
            // and the lat/long writes, which read the previous store.
            PreferenceUtill.setLocationData(requireContext(), gson.toJson(data).toString())

            PreferenceUtill.setisDMSDelivery(
                requireContext(),
                data.deliveryLocation?.locations?.get(0)?.is_delivery.toString()
            )
            // Type "0" selects delivery, so openDateTimeDialog below takes the delivery branch and
            // checks the DMS delivery flag just saved.
            updateLocationData("0")
            // The date-time dialog only opens when location data was saved, which the line above
            // has just done for a non-null response.
            if (PreferenceUtill.getLocationData(requireContext()).isNullOrEmpty().not())
                openDateTimeDialog(null, ArrayList())
            selectOrderType()
        }
    }

    // Records a change of the store's breakfast flag between the old and the new store
    private fun checkBreakfastStoreSwitch(isBreakFast: String, oldBreakfast: String) {
        try {
            when {
                // "1" marks a move from a breakfast store to a non-breakfast store; "2" marks the
                // reverse. Equal flags, or values other than "0" and "1", leave the stored value
                // unchanged.
                oldBreakfast == "1" && isBreakFast == "0" -> {
                    PreferenceUtill.setBreakfastDelete(requireActivity(), "1")
                }
                oldBreakfast == "0" && isBreakFast == "1" -> {
                    PreferenceUtill.setBreakfastDelete(requireActivity(), "2")
                }
            }
        } catch (e: Exception) {
            Timber.v("Exception %s", e.message.toString())
        }
    }

    /**
     * Stores the order type ("0", "1" or "2"); any other value skips that write but still saves
     * the coordinates and resets the tab, list and store.
     */
    private fun updateLocationData(type: String) {
        when (type) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "0")
            }
            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "1")
            }
            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "2")
            }
        }
        PreferenceUtill.setDefaultLatitude(requireContext(), mCurrentLatitude.toFloat())
        PreferenceUtill.setDefaultLongitude(requireContext(), mCurrentLongitude.toFloat())
        binding.tabLayout.getTabAt(0)?.select()
        // Dropping the adapter clears the old store's items before updateItems reloads the list.
        binding.recyclerView.adapter = null
        updateItems()
        changeStore()
        selectOrderType()
    }


    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed by back or an outside tap, only by its two buttons.
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LocationPermissionDialogBinding>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.location_permission_dialog, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // NEW_TASK lets the app's settings screen open as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri =
                Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    internal fun openDateTimeDialog(items: Item?, cartItems: ArrayList<GetCartQuery.Item>) {
        // Delivery ("0") is gated by the DMS delivery flag; any other order type is gated by the
        // self-collect flag. A flag that is neither "1" nor "0" opens nothing.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (PreferenceUtill.getisDMSDelivery(requireContext()) == "1") {
                loadDateTime(items, cartItems)
            } else if (PreferenceUtill.getisDMSDelivery(requireContext()) == "0") {

                openPopWithStoreStatusMsg(true)

            }
        } else {
            if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "1") {
                loadDateTime(items, cartItems)
            } else if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "0") {
                openPopWithStoreStatusMsg(false)
            }
        }
    }

    private fun loadDateTime(items: Item?, cartItems: ArrayList<GetCartQuery.Item>) {
        try {
            // Both slot lists are emptied before every load so slots from an earlier store never
            // remain.
            dateLiveOriginal.clear()
            dateLive.clear()
            var storeID = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"
            ) {
                val gson = Gson()
                // For delivery the store id comes from the first location of the saved lookup
                // data; a missing id throws and is swallowed by the catch below.
                storeID = gson.fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                )
                    .deliveryLocation?.locations?.get(0)?.storeCmgId!!

            } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
            ) {
                val gson = Gson()
                // For self-collect types "1" and "2" the id comes from the saved selected store;
                // for any other type it stays empty.
                storeID = gson.fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                ).storeCmgId.toString()

            }
            // No slot request is made while offline, and nothing tells the user.
            if (Constants.isOnline(requireActivity())) {
                getStoreInfoETATimeSlotsCall(storeID, items, cartItems)
            }
        } catch (ignored: Exception) {
        }
    }
}
