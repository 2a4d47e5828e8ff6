package com.cymero.my.views.fragments

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getTimeInPMAM
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("NAME_SHADOWING")
@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment() , OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {
    private lateinit var dialog: RoundedBottomSheetDialog
    private lateinit var dialogPLP: RoundedBottomSheetDialog

    // User's current location
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private val timeLive = ArrayList<String>()


    /**
     * Type "1" pads all three options. Any other type pads only delivery and self collect, and
     * leaves dineInStore as it was.
     */
    private fun setRadioButtonPadding(binding: SelectDeliveryOptionBottomSheetBinding, type:String) {
        // Indices 0 to 4 map to 5, 10, 15, 20 and 30 dp.
        val customPadding = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_10),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_20),
            resources.getDimensionPixelSize(R.dimen.dp_30)
        )

        if(type == "1") {
            binding.deliveryRadioButton.setPadding(customPadding[0], 0, customPadding[2], 0)
            binding.dineInStore.setPadding(customPadding[1], 0, customPadding[3], 0)
            binding.selfCollectStore.setPadding(customPadding[0], 0, customPadding[0], 0)
        } else {
            binding.deliveryRadioButton.setPadding(customPadding[4], 0, customPadding[4], 0)
            binding.selfCollectStore.setPadding(customPadding[4], 0, customPadding[4], 0)
        }
    }

    /**
     * The stored selection "0" means delivery and "2" means dine in. Any other value, including
     * null, falls to self collect. Only delivery shows the saved address list.
     */
    private fun toggleStatus(binding: SelectDeliveryOptionBottomSheetBinding) {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            binding.deliveryRadioButton.isChecked = true
            binding.selfCollectStore.isChecked = false
            binding.dineInStore.isChecked = false

            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
            binding.dineInStore.setTextColor(resources.getColor(R.color.note))

            binding.useMyLocationText.text = getString(R.string.use_my_location)
            binding.saveRecyclerView.visibility = View.VISIBLE

            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_enable_icon, 0, 0, 0)
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            binding.dineInStore.isChecked = true
            binding.deliveryRadioButton.isChecked = false
            binding.selfCollectStore.isChecked = false

            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
            binding.dineInStore.setTextColor(resources.getColor(R.color.white))

            binding.useMyLocationText.text = getString(R.string.search_store_from_current_location)
            binding.saveRecyclerView.visibility = View.GONE

            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_enable_icon, 0, 0, 0)
        } else {
            binding.deliveryRadioButton.isChecked = false
            binding.selfCollectStore.isChecked = true
            binding.dineInStore.isChecked = false

            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
            binding.dineInStore.setTextColor(resources.getColor(R.color.note))

            binding.useMyLocationText.text = getString(R.string.search_store_from_current_location)
            binding.saveRecyclerView.visibility = View.GONE

            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_enable_icon, 0, 0, 0)
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
        }
    }

    private fun getLocationMeter(): Float {
        val source = Location("P1")
        source.latitude = mCurrentLatitude
        source.longitude = mCurrentLongitude

        val dest = Location("P2")
        // A stored value that is not a valid number throws NumberFormatException here. Only null
        // falls back to 0.0.
        dest.latitude = PreferenceUtill.getDefaultLatitude(requireContext())?.toDouble() ?: 0.0
        dest.longitude = PreferenceUtill.getDefaultLongitude(requireContext())?.toDouble() ?: 0.0

        // Returns the straight-line distance in metres between the current position and the saved
        // default point. A missing saved latitude or longitude is read as 0.0.
        return source.distanceTo(dest)
    }

    /**
     * Called when a delivery address is picked. A null item leaves preferences and the dialog
     * untouched.
     */
    override fun onClick(
        position: Int,
        item: GetCustomerAddressQuery.Address?
    ) {
        if (item != null) {
            PreferenceUtill.setDefaultGuestAddress(
                requireContext(),
                Constants.changeDeliveryAddress(item,requireActivity())
            )
            PreferenceUtill.setCurrentLat(requireContext(), item.lat.toString())
            PreferenceUtill.setCurrentLong(requireContext(), item.long.toString())
            dialog.dismiss()
            // The geo save happens only when online. The address and coordinates are stored either
            // way.
            if (Constants.isOnline(requireContext())) {
                saveGeoGson(item.lat.toString().toDouble(), item.long.toString().toDouble())
            }
        }
    }
    /**
     * Called when a store is picked from the saved list. The breakfast check compares the new
     * store with the previously stored one, so it has to run before setSelectedStoreData
     * overwrites that preference.
     */
    override fun onStoreSaved(position: Int, item: GetSavedAddressQuery.AllAddress,type:String) {
        dialog.dismiss()
        val gson = Gson()
        // With no stored store data, fromJson gives null and the breakfast check is skipped.
        val selectedStorePref : GetSavedAddressQuery.AllAddress? = gson.fromJson(PreferenceUtill.getSelectedStoreData(requireContext()), GetSavedAddressQuery.AllAddress::class.java)
        selectedStorePref?.let { checkBreakfastStoreSwitch(item.is_breakfast.toString(), it.is_breakfast.toString())  }

        PreferenceUtill.setMarkStoreLat(requireContext(),item.lat.toString())
        PreferenceUtill.setMarkStoreLong(requireContext(),item.long.toString())
        PreferenceUtill.setSavedStoreId(requireContext(),item.storeCmgId.toString())
        PreferenceUtill.setDefaultGuestAddress(requireContext(),"${item.address.toString()} ${item.state.toString()}")
        PreferenceUtill.setSelectedStoreData(requireContext(), Gson().toJson(item))
        PreferenceUtill.setisDMSelfCollect(requireContext(), item.is_selfcollect.toString())

        // Runs only after all the store preferences above are written, so the dialogs opened next
        // read the new store.
        updateLocationData(type)
        openDateTimeDialog(null,ArrayList())
        selectOrderType()
    }
    /**
     * The cart entry is stored as JSON before the product page opens. Both !! assertions throw if
     * viewModel.items has no value or lacks url_key or sku.
     */
    override fun onClick(
        cartItem: GetCartQuery.Item?, cartItemDB: AddCartEntity?
    ) {
        PreferenceUtill.setCartData(requireContext(), Gson().toJson(cartItemDB))
        launchToPdpPage(viewModel.items.value?.url_key!!, viewModel.items.value?.sku!!, true)
        dialogPLP.dismiss()
    }

    /**
     * Rebuilds the shared timeLive list on every call and returns that same instance, so a list
     * returned earlier changes on the next call. Any exception leaves whatever was added before it
     * and still returns the list. A null slot list gives an empty list.
     */
    fun getTimeSlots(timeSlot: List<GetTimeSlotQuery.Slot?>?,currentPosition:Int): ArrayList<String> {
        try {
            timeLive.clear()
            val calender = Calendar.getInstance()
            parseDate("${calender[Calendar.HOUR]}:${calender[Calendar.MINUTE]}")
            timeSlot?.forEachIndexed { index, _ ->

                if(currentPosition==0){
                    parseDate(timeSlot[index]?.time.toString())
                    timeLive.add(getTimeInPMAM(timeSlot[index]?.time.toString()))
                }else{
                    timeLive.add(getTimeInPMAM(timeSlot[index]?.time.toString()))
                }

            }
        } catch (e: Exception) {
        }
        return timeLive
    }
    /**
     * A string that does not match "HH:mm" yields Date(0L) instead of throwing, so callers never
     * see a ParseException.
     */
    private fun parseDate(date: String): Date? {
        val inputDF = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            inputDF.parse(date)
        } catch (e: ParseException) {
            Date(0L)
        }
    }
    /**
     * isDelivery switches the partner links, the button text and the description between the
     * delivery and the self collect messages.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {

        val dialog = RoundedBottomSheetDialog(requireContext())

        var binding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.store_popup_msg_layout,
            null, false)
        // set delivery partner gone  and change action text
        binding.foodPartner.visibility = if(isDelivery) View.VISIBLE else View.GONE
        binding.btnOk.text = resources.getString(if(isDelivery) R.string.okay else R.string.select_another_kfc_store)
        binding.textViewDescription1.text = resources.getString(if(isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect)


        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            // The button reopens store selection only for self collect and dine in. For delivery
            // it only dismisses.
            if(!isDelivery){ //show bottom sheet if self pick up /dine in only
                openDateTimeDialog(null,ArrayList())
                selectOrderType()
            }
        }


        // Each partner link opens through ACTION_VIEW and then closes the sheet. startActivity
        // throws ActivityNotFoundException if nothing on the device can handle the link.
        binding.imgViewGrab.setOnClickListener {
            val openApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            )
            startActivity(openApp)
            dialog.dismiss()
        }
        binding.imgViewFoodpanda.setOnClickListener {
            val openApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            )
            startActivity(openApp)
            dialog.dismiss()

        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val openApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            )
            startActivity(openApp)
            dialog.dismiss()
        }

        // Runs on every dismiss, whether it comes from a button, a link or a swipe away.
        dialog.setOnDismissListener {
            if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1") {
                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                    removeCartItemsBreakfast()
                }
            }
        }
        // Both the listeners and the content view are set before show().
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
