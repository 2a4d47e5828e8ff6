package com.cymero.my.views.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.utills.PreferenceUtill
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces, OnClickOnAddOnInterfaces, OnClickOnPWPInterfaces,
    OnProgressStateChanged {

    private lateinit var binding: ProductDetailPageActivityBinding
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var time: String? = null
    private var tag: String? = null
    private var title: String? = null
    private var mAddress: String? = null
    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()
    private val dateLiveOriginal = ArrayList<String>()
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
        response: StoreInfoETAResponse,
        tempDate: ArrayList<String>,
        isDelivery: Boolean,
        isBusy: Boolean,
        isStoreClose: Boolean,
        openRemark: String
    ) {
        // An empty open remark gives no reopen time to schedule against, so the plain popup is
        // shown. The "0" preference value selects the delivery variant.
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
            return
        }
        var tempList: List<String> = tempDate
        val tempEtaList = AtomicReference<MutableList<EtaSlot>?>(response.data.eta.etaSlots.toMutableList());
        val d = addOneMinuteToOpenRemark(this, response.data, openRemark)
        val openRemarkDate = d.split("\\s".toRegex())[0]
        val openRemarkTime = d.split("\\s".toRegex())[1]
        val temp1 = AtomicReference<Int?>(0);
        Timber.tag("OpenRemark Date Time").v(openRemarkDate + "AND" + openRemarkTime)
        // Finds the position of the open-remark date among the offered dates; when no date
        // matches, temp1 stays 0 and the full lists are used. A later match overwrites an earlier
        // one.
        dateLiveOriginal.forEachIndexed { index, s ->
            if (checkDateIsSame(d.split("\\s".toRegex())[0], s)) {
                temp1.set(index);
                if (temp1.get() != 0) {
                    // Both lists now start at the matched date, so its position becomes 0
                    temp1.set(0)
                    // tempList and tempEtaList are cut at the same index so their positions stay
                    // aligned. Example: a match at index 2 of five dates leaves three dates, with
                    // the matched one at position 0.
                    tempList = tempDate.subList(index, tempDate.size)
                    tempEtaList.set(
                        if (getViewModelHome().timeSlotsV2.value != null) getViewModelHome().timeSlotsV2.value!!.subList(
                            index,
                            getViewModelHome().timeSlotsV2.value?.size ?: 0
                        ).toMutableList() else arrayListOf()
                    )
                }

            }

        }
        // Builds the time choices for the day at temp1. Because temp1 is 0 here, the first day's
        // slots are filtered to those after the current clock time.
        val timeV2 = getTimeSlotsV2(
            if (tempEtaList.get()!![temp1.get()!!]?.slots != null) tempEtaList.get()!![temp1.get()!!]?.slots else arrayListOf(),
            temp1.get()!!
        )

        if (timeV2.size > 0) {
            val timeLastV2 = timeV2[timeV2.size - 1]

            // The open-remark time is in 24-hour form, while the slot labels are in 12-hour form
            // with AM/PM. If the store reopens after the last offered slot of that day, nothing on
            // that day can be chosen, so the start moves to the next day.
            if (SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)
                    ?.after(SimpleDateFormat("hh:mm a").parse(timeLastV2)) == true
            ) {
                temp1.set(temp1.get()!! + 1)
            }
        } else {
            // No slot is left on that day, so the start moves to the next day as well.
            temp1.set(temp1.get()!! + 1);
        }
        // Past the end of the date list there is no day left to schedule, so the plain
        // store-status popup is shown instead.
        if (temp1.get()!! >= tempList.size) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
            return
        }


        val dataAdapterDate = ArrayAdapter(this, R.layout.spinner_items, tempList)
        dataAdapterDate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // The adapter is backed by timeLive itself. getTimeSlotsV2 clears and refills that list,
        // so the time spinner follows it.
        val dataAdapterTime =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
        dataAdapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog = RoundedBottomSheetDialog(this)
        val defaultBinding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
        defaultBinding.btnCancel.setOnClickListener {
            // When the store is not closed, the cancel button sends the user to choose another
            // store around the current coordinates. When it is closed, cancel only dismisses the
            // dialog.
            if (!isStoreClose) {
                val centerLocation = LatLng(
                    mCurrentLatitude,
                    mCurrentLongitude
                )
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mAddress)
                intent.putExtra("location_object", centerLocation)
                resultLauncher.launch(intent)
                dialog.dismiss()
            } else
                dialog.dismiss()

        }
        defaultBinding.date.adapter = dataAdapterDate
        defaultBinding.time.adapter = dataAdapterTime

        if (!isStoreClose) {
            defaultBinding.trySelfCollect.setVisibility(if (isBusy && isDelivery) View.VISIBLE else View.GONE)
            defaultBinding.continueButton.text = getString(R.string.confirm)
            defaultBinding.title.text = if (isBusy) resources.getString(
                R.string.store_busy
            ) else if (isDelivery) resources.getString(
                R.string.oops_store_close
            ) else resources.getString(R.string.tell_us_when_would_u_like)
            defaultBinding.description.text = if (isBusy) resources.getString(
                R.string.busy_store_close_description
            ) else if (isDelivery) resources.getString(
                R.string.store_close_description
            ) else resources.getString(R.string.store_close_description_self_collect)
        } else {
            defaultBinding.trySelfCollect.setVisibility(View.VISIBLE)

            defaultBinding.title.text = getString(R.string.we_are_sorry)
            defaultBinding.description.text = getString(R.string.close_soon_desc)
            defaultBinding.continueButton.text = getString(R.string.schedule_order)
            defaultBinding.descSelfCollect.text = getString(R.string.reduce_your_order)
            defaultBinding.btnCancel.text = getString(R.string.update_cart)
        }

        // The date listener shares temp1 and tempEtaList with this method, so its slot lookups use
        // the same trimmed lists.
        defaultBinding.date.onItemSelectedListener =
            ProductDetailPageActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(
                temp1, defaultBinding, this, tempEtaList, openRemarkTime
            )
        defaultBinding.continueButton.setOnClickListener {
            try {
                // If either spinner has no selection, the saved delivery time is cleared and the
                // dialog closes without touching the cart.
                val date = synchronized(defaultBinding.date) {
                    defaultBinding.date.selectedItem?.toString()
                        ?: run {
                            PreferenceUtill.setDeliveryTime(this, "")
                            dialog.dismiss()
                            return@setOnClickListener
                        }
                }

                val time = defaultBinding.time.selectedItem?.toString()
                    ?: run {
                        PreferenceUtill.setDeliveryTime(this, "")
                        dialog.dismiss()
                        return@setOnClickListener
                    }

                // The stored operating hours are updated from the chosen time before the delivery
                // time is saved.
                updateStoreOperationalHours(this, time,response.data.operationsHour)

                val deliveryTime = Constants.getValidDeliveryTime("$date, $time")

                PreferenceUtill.setDeliveryTime(this, deliveryTime)
                PreferenceUtill.setPrimaryDeliveryTime(this, deliveryTime)
                PreferenceUtill.setIsAlreadyAgrred(this, true)

                // When the delivery type has changed, the cart is removed rather than validated.
                if (PreferenceUtill.getDeliveryTypeChange(this) == true) {
                    doRemoveCart()
                } else {
                    doValidateCart()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }

        dialog.setContentView(defaultBinding.root)
        dialog.show()
    }

    /**
     * Clears and refills the shared timeLive list and returns that same instance, not a copy. A
     * null slots list yields an empty list.
     */
    fun getTimeSlotsV2(slots:List<Slot?>?,parentIndex:Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        // Minutes are not zero-padded, as in "9:5". A lenient parse still reads that as 09:05.
        val currentTime = parseDate("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
        slots?.forEachIndexed { index, _ ->

            // For the first date only the slots still ahead of the current time are offered
            if (parentIndex==0){
                if (parseDate(slots[index]?.time.toString())?.after(currentTime)==true){
                    timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))

                }
            }else{
                timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))
            }
        }
        return timeLive
    }

    /**
     * An unparseable value becomes the epoch instead of null. Because such a slot is never after
     * the current time, it is dropped for the first day.
     */
    private fun parseDate(time: String): Date? {
        val formatter: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
        return  try {
            formatter.parse(time)

        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * With isDelivery the sheet shows the food-partner links and an OK button. Otherwise it offers
     * picking another store.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog = RoundedBottomSheetDialog(this)
        val binding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.store_popup_msg_layout, null, false
        )
        if (!isDelivery) {
            binding.foodPartner.visibility = View.GONE
        } else {
            binding.foodPartner.visibility = View.VISIBLE
        }
        binding.btnOk.text =
            resources.getString(if (isDelivery) R.string.okay else R.string.select_another_kfc_store)
        binding.textViewDescription1.text = resources.getString(
            if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect
        )


        binding.btnOk.setOnClickListener {
            if (!isDelivery) {
                var centerLocation = LatLng(
                    0.0, 0.0
                )
                var address: String
                // The saved store JSON supplies the map centre and address. A missing or
                // unreadable value falls back to 0,0 and an empty address, so the store picker
                // still opens.
                if ((!PreferenceUtill.getSelectedStoreData(this)
                        .isNullOrEmpty()) && (PreferenceUtill.getSelectedStoreData(this)
                        ?.isNotEmpty() == true)
                ) {
                    try {
                        val data: GetSavedAddressQuery.AllAddress? =
                            Gson().fromJson(
                                PreferenceUtill.getSelectedStoreData(this),
                                GetSavedAddressQuery.AllAddress::class.java
                            )

                        if (data != null) {
                            // Coordinates that fail to parse as numbers become 0.0 individually.
                            centerLocation = if (data.lat != null && data.long != null) LatLng(
                                data.lat?.toDoubleOrNull() ?: 0.0, data.long?.toDoubleOrNull() ?: 0.0
                            ) else LatLng(0.0, 0.0)
                        }
                        address = data?.address ?: ""
                    } catch (e: Exception) {
                        address = ""
                        e.printStackTrace()

                    }
                } else {
                    address = ""
                }
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", address)
                intent.putExtra("location_object", centerLocation)
                resultLauncher.launch(intent)
            }
            dialog.dismiss()
        }
        binding.imgViewGrab.setOnClickListener {
            val launchMerchant =
                Intent(Intent.ACTION_VIEW)
            launchMerchant.data =
                Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            startActivity(launchMerchant)
            dialog.dismiss()
        }
        binding.imgViewFoodpanda.setOnClickListener {
            val launchMerchant =
                Intent(Intent.ACTION_VIEW)
            launchMerchant.data =
                Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            startActivity(launchMerchant)
            dialog.dismiss()
        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val launchMerchant =
                Intent(Intent.ACTION_VIEW)
            launchMerchant.data =
                Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            startActivity(launchMerchant)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
