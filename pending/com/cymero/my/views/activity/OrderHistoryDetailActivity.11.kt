package com.cymero.my.views.activity

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.updateStoreOperationalHours
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import org.json.JSONException
import timber.log.Timber

@AndroidEntryPoint
@Suppress("DEPRECATION")
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {
    private lateinit var binding: OrderDetailActivityBinding
    private lateinit var progressDialog: CustomProgressDialog
    val dateLive: ArrayList<String> = ArrayList()
    private val timeLive: ArrayList<String> = ArrayList()
    val dateLiveOriginal: ArrayList<String> = ArrayList()
    private fun callDateTime(
        storeOpenTime: String,
        storeCloseTime: String,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String,
        isStoreClose: Boolean
    ) {
        Timber.tag("TAG")
            .d("storeOpenTime====" + storeOpenTime + "storeCloseTime=======" + storeCloseTime)
        savedViewModel.getTimeSlot(storeOpenTime, storeCloseTime).observe(this, ResourceObserver(this::class.java.simpleName,
            {
                if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel()
            },
            {
                if (!progressDialog.dialog.isShowing) progressDialog.show(this, "Loading...")
            },
            { response ->
                progressDialog.dialog.cancel()
                response.eta?.let { data ->
                    if (!dateLive.isEmpty()){
                        dateLive.clear()
                    }

                    data.etaSlots?.forEachIndexed { index, slot ->

                        dateLiveOriginal.clear()
                        dateLiveOriginal.add(slot?.date.toString())
                        if (index == 0){
                            // The first slot is treated as today and gets a "Today " prefix; later
                            // slots show only the formatted date.
                            dateLive.add("Today "+getTodayDateInMalasiya(slot?.date.toString()))
                        }else{
                            dateLive.add(getDateInMalasiya(slot?.date.toString()))
                        }
                    }
                    openPopWithStoreStatusMsgWithTakeAnotherOrderTime(dateLive,data.etaSlots,isDelivery,isBusy,isStoreClose,openRemarks)
                }
            },
            {
                progressDialog.dialog.cancel()

                // Only these cart errors open the invalid-cart popup; every other error just
                // closes the progress dialog.
                if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart",true)){
                    cartInvalidPopup()
                }
            }))
    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {
        // A JSONException while building the popup is logged and the popup is skipped.
        try {
            callDateTimeV2(response, isDelivery, isBusy, openRemarks, isStoreClose)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun callDateTimeV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {
        progressDialog.dialog.cancel()
        if (!dateLive.isEmpty()){
            dateLive.clear()
        }

        // Same label building as callDateTime, but here it reads the already-loaded response
        // instead of requesting time slots.
        response.data.eta.etaSlots.forEachIndexed { index, slot ->

            dateLiveOriginal.clear()
            dateLiveOriginal.add(slot.date)
            if (index == 0){
                dateLive.add("Today "+getTodayDateInMalasiya(slot.date))
            }else{
                dateLive.add(getDateInMalasiya(slot.date))
            }
        }
        openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(response,dateLive,isDelivery,isBusy,isStoreClose,openRemarks)
    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(response: StoreInfoETAResponse, dateLive : ArrayList<String>, isDelivery: Boolean, isBusy: Boolean, isStoreClose : Boolean = false, openRemark:String="") {
        // With no open remark there is no reopening time to schedule against, so only the status
        // popup is shown; a "0" preference value selects the delivery form of it.
        if (openRemark == ""){
            val isDeliveryVal = PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0"
            openPopWithStoreStatusMsg(isDeliveryVal)
            return
        }

        var timeSlots = response.data.eta.etaSlots.toMutableList()
        var openRemarkTime = openRemark

        // The remark time is moved forward a minute before splitting, so the earliest offered slot
        // comes after the reopening moment.
        openRemarkTime = addOneMinuteToOpenRemark(this@OrderHistoryDetailActivity, response.data, openRemarkTime)
        // ✅ Split into Date & Time
        val parts = openRemarkTime.split("\\s".toRegex())
        val remarkDate = parts[0]
        val remarkTime = parts[1]   // "HH:mm:ss"

        Timber.tag("OpenRemark Date Time").v("$remarkDate" + "AND" + "$remarkTime")

        // ✅ Find position of the given date in `dateLiveOriginal`
        var position = 0 // Default to first item
        var dateList: MutableList<String> = dateLive

        dateLiveOriginal.forEachIndexed { index, datePrev ->
            if (remarkDate.checkDateIsSame(datePrev)) {
                position = index
                if (index != 0) {
                    position = 0
                    // When the remark date is later than the first entry, both the date list and
                    // the slot list are cut from that index, so position resets to 0 and the
                    // spinners still line up one-to-one with their slot days.
                    dateList = dateLive.subList(index, dateLive.size) // ✅ Keep only from found date onwards
                    timeSlots = viewModelHome.timeSlotsV2.value?.subList(index, viewModelHome.timeSlotsV2.value?.size?:0)?.toMutableList()?: arrayListOf()
                }
                return@forEachIndexed
            }
        }

        //below code is for checking time
        var slots = timeSlots[position]?.slots?: arrayListOf()
        var timeLS = getTimeSlotsV2(slots, position)
        if (timeLS.size>0){
            val timeSlots = timeLS[timeLS.size-1]
            val openTimeDate =  SimpleDateFormat("hh:mm a").parse(timeSlots)
            val optRemTime = SimpleDateFormat("HH:mm:ss").parse(remarkTime)
            // If the remark time is later than the last time offered for the day, that day cannot
            // be ordered, so selection moves to the next day; e.g. a remark at 22:30:00 against a
            // last slot of "10:00 PM" moves position from 0 to 1.
            if (optRemTime != null && optRemTime.after(openTimeDate)) {
                position += 1
            }
        }else{
            position += 1
        }

        // ✅ If `position` is beyond available dates, show the plain store status popup instead
        if (position >= dateList.size) {
            val isDeliveryVal = PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0"
            openPopWithStoreStatusMsg(isDeliveryVal)
            return
        }

        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_items, dateList
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

            // Time Spinner Adapter
        val timeAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, timeLive
            )
        timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        val bottomSheetDialog = RoundedBottomSheetDialog(this)
        val bind: BusyStorePopupMsgWithTimeLayoutBinding =
            BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                layoutInflater,
                null,
                false
            )
        // For a store that is about to close, Cancel leads to updating the cart instead of simply
        // closing the sheet.
        bind.btnCancel.setOnClickListener { view ->
            if (isStoreClose) {
                cartInvalidPopup()
            } else {
                bottomSheetDialog.dismiss()
            }
        }
        bind.date.adapter = adapter
        bind.time.adapter = timeAdapter

        if (!isStoreClose) {

            if (isBusy && isDelivery) {
                bind.trySelfCollect.visibility = View.VISIBLE
            } else {
                bind.trySelfCollect.visibility = View.GONE
            }
            bind.continueButton.text = getString(R.string.confirm)
            bind.title.text =
                if (isBusy) resources.getString(R.string.store_busy) else if (isDelivery) resources.getString(
                    R.string.oops_store_close
                ) else resources.getString(R.string.tell_us_when_would_u_like)
            bind.description.text = if (isBusy) resources.getString(R.string.busy_store_close_description) else if (isDelivery) resources.getString(
                R.string.store_close_description
            ) else resources.getString(R.string.store_close_description_self_collect)
        } else {

            bind.trySelfCollect.visibility = View.VISIBLE
            bind.title.text = getString(R.string.we_are_sorry)
            bind.description.text = getString(R.string.close_soon_desc)
            bind.continueButton.text = getString(R.string.schedule_order)
            bind.descSelfCollect.text = getString(R.string.reduce_your_order)
            bind.btnCancel.text = getString(R.string.update_cart)
        }
        bind.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, selectedIndex: Int, id: Long) {
                // Refill the time spinner with the slots of the chosen date
                val selectedSlots = timeSlots.getOrNull(selectedIndex)?.slots ?: arrayListOf()
                val times = ArrayList(getTimeSlotsV2(selectedSlots, selectedIndex))
                // timeLive is the list backing timeAdapter, so it is cleared and refilled in place
                // and then notified rather than replaced.
                timeLive.clear()
                timeLive.addAll(times)
                (bind.time.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        bind.continueButton.setOnClickListener { view ->
            val activity: Context = this@OrderHistoryDetailActivity

            try {
                var spinnerText :String
                synchronized(bind.date) {
                    // With no date selected, the stored delivery time is blanked and the sheet is
                    // closed without validating the cart.
                    var spinnerObj = bind.date.selectedItem ?: run {
                        PreferenceUtill.setDeliveryTime(activity, "")
                        bottomSheetDialog.dismiss()
                        return@setOnClickListener
                    }
                    spinnerText = spinnerObj.toString()
                }

                // A date with no times leaves the time spinner empty; this is handled like a
                // missing date.
                val timeSpinnerObj = bind.time.selectedItem ?: run {
                    PreferenceUtill.setDeliveryTime(activity, "")
                    bottomSheetDialog.dismiss()
                    return@setOnClickListener
                }
                val timeSpinText = timeSpinnerObj.toString()

                updateStoreOperationalHours(activity, timeSpinText, response.data.operationsHour)
                // The date and time labels are joined as "date, time" before being converted into
                // the stored delivery time.
                val fullDateTime = Constants.getValidDeliveryTime("$spinnerText, $timeSpinText")

                // The same value is saved as both the current and primary delivery time, and the
                // user is marked as having agreed to it.
                PreferenceUtill.setDeliveryTime(activity, fullDateTime)
                PreferenceUtill.setPrimaryDeliveryTime(activity, fullDateTime)
                PreferenceUtill.setIsAlreadyAgrred(activity,true)
                // After a change of delivery type the cart is removed; otherwise it is validated
                // against the newly chosen time.
                if (PreferenceUtill.getDeliveryTypeChange(activity)==true){
                    doRemoveCart()
                }else{
                    doValidateCart()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The sheet is dismissed even when saving throws, so a failure never leaves it open.
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(bind.root)
        bottomSheetDialog.show()
    }
}
