package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

@AndroidEntryPoint
class CartFragments :
    Hilt_CartFragments(),
    EditItemsInterface,
    OnClickOnRecommandedInterfaces, OnProgressStateChanged,
    OnClickOnPWPInterfaces,
    LocationDialogInterfaces {

    private lateinit var binding: CartActivityBinding

    private var dialog: Dialog? = null

    lateinit var progressDialog: CustomProgressDialog

    private var mAddress = ""

    val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()
    val dateLiveOriginal = ArrayList<String>()

    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>



    private fun callDateTime(
        storeOpenTime: String,
        storeCloseTime: String,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String,
        isStoreClose: Boolean
    ) {
        LogInstrumentation.d("TAG", "storeOpenTime====${storeOpenTime}storeCloseTime=======$storeCloseTime")
        getSavedViewModel().getTimeSlot(storeOpenTime, storeCloseTime)
            .observe(this, ResourceObserver(this.javaClass.simpleName, onComplete = {
                if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel()
            }, onLoading = {
                if (!progressDialog.dialog.isShowing) {
                    progressDialog.show(requireActivity(), "Loading...")
                }
            }, { //Success
                progressDialog.dialog.cancel()
                run {
                    val data = (it as GetTimeSlotQuery.Data).eta
                    data?.let {
                        // dateLive is rebuilt on each success, so a repeated time-slot response
                        // doesn't duplicate day labels. The first slot is labelled as today.
                        if (this.dateLive.isNotEmpty()) this.dateLive.clear()
                        data.etaSlots?.forEachIndexed { i, slot ->
                            dateLiveOriginal.clear()
                            dateLiveOriginal.add(slot?.date.toString())
                            if (i == 0) dateLive.add("Today " + slot?.date.toString()
                                .getTodayDateInMalasiya())
                            else dateLive.add(slot?.date.toString()
                                .getDateInMalasiya())
                        }
                        openPopWithStoreStatusMsgWithTakeAnotherOrderTime(
                            dateLive,
                            data.etaSlots,
                            isDelivery,
                            isBusy,
                            isStoreClose,
                            openRemark = openRemarks
                        )
                    }
                }
            },
                {
                    progressDialog.dialog.cancel()
                    val response = it.toString()
                    // Only cart-invalid errors show a popup; every other failure just closes the
                    // progress dialog.
                    if (response == "The cart isn't active." || response.contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
    }


    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTime(
        dateLive: ArrayList<String>,
        etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
        isDelivery: Boolean,
        isBusy: Boolean,
        isStoreClose: Boolean = false,
        openRemark: String = "",
    ) {
        // With no open remark there is no time to start from, so only the plain status popup is
        // shown. "0" in the delivery/self-collect preference means delivery.
        if (openRemark == "") {
            openPopWithStoreStatusMsg(
                isDelivery = (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"))
        } else {
            // openRemark must contain a date, whitespace, then a time in "HH:mm:ss". With no
            // whitespace, the [1] index below throws IndexOutOfBoundsException.
            val date = openRemark.split("\\s".toRegex())[0]
            val time = openRemark.split("\\s".toRegex())[1]
            LogInstrumentation.v("OpenRemark Date Time", date + "AND" + time)

            // shared with the date selection listener, which may change it
            val dateCount = AtomicReference<Int?>(0)
            // Leaves dateCount at the index of the last entry in dateLiveOriginal whose date
            // matches the date part of openRemark, or 0 if none match. dateLiveOriginal is cleared
            // inside the slot loop of callDateTime, so here it holds at most the final slot's
            // date.
            for ((index, value) in this.dateLiveOriginal.withIndex()) {
                if (checkDateIsSame(openRemark.split("\\s".toRegex())[0], value)) {
                    dateCount.set(index)
                }
            }

            // dateCount holds an index into etaSlots, which parallels dateLive. If the index is
            // beyond etaSlots, get() throws rather than returning null.
            val slots = etaSlots?.get(dateCount.get()!!)?.slots ?: arrayListOf()
            val slotList = this.getTimeSlots(slots, dateCount.get()!!)

            if (slotList.size > 0) {
                val lastSlot = slotList[slotList.size - 1]
                // Both times are parsed with no date part, so they land on the same epoch day and
                // after() compares only the time of day. A lastSlot that doesn't match "hh:mm a"
                // makes parse throw ParseException.
                val sdf = SimpleDateFormat("hh:mm a")
                val lastSlotTime = sdf.parse(lastSlot)
                val sdfTime = SimpleDateFormat("HH:mm:ss")
                val timeSlot = sdfTime.parse(time)
                if (timeSlot != null && timeSlot.after(lastSlotTime)) {
                    // Once the remark time is past the last slot of that day (or the day has no
                    // slots), the popup moves on to the next day. For example, with a last slot of
                    // "10:30 PM" and a remark time of "23:00:00", dateCount goes from 0 to 1.
                    dateCount.set(dateCount.get()!! + 1)
                }
            } else dateCount.set(dateCount.get()!! + 1)

            // The advance can run past the listed days. In that case, fall back to the plain
            // status popup instead of opening spinners with an out-of-range day.
            if(dateCount.get()!!>=dateLive.size) {
                openPopWithStoreStatusMsg(
                    isDelivery = (PreferenceUtill.getDeliverySelfCollectSelectedData(
                        requireContext()
                    ) == "0"))
                return
            }

            val dateAdapter = ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
            dateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val timeAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, timeLive)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val dialog = RoundedBottomSheetDialog(requireContext())
            val bindong = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
            bindong.btnCancel.setOnClickListener {
                // When the store is closed, this button only dismisses the popup, because its
                // label reads update-cart. Otherwise it opens store selection with the last
                // location given to updateGeoData.
                if (!isStoreClose) {
                    val location = LatLng(
                        mCurrentLatitude,
                        mCurrentLongitude
                    )
                    val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
                    intent.putExtra("state_name", mAddress)
                    intent.putExtra("location_object", location as Parcelable)
                    intent.putExtra("localization_type", requireContext().getSelfCollectDineinType())
                    resultLauncher.launch(intent)
                }
                dialog.dismiss()
            }

            bindong.date.adapter = dateAdapter
            bindong.time.adapter = timeAdapter
            if (!isStoreClose) {
                bindong.trySelfCollect.visibility =
                    if (isBusy && isDelivery) View.VISIBLE else View.GONE
                bindong.title.text = when {
                    isBusy -> resources.getString(R.string.store_busy)
                    isDelivery -> resources.getString(R.string.oops_store_close)
                    else -> resources.getString(R.string.tell_us_when_would_u_like)
                }
                bindong.description.text =
                    if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                        R.string.store_close_description_self_collect
                    )
            } else {
                bindong.trySelfCollect.visibility = View.VISIBLE
                bindong.title.text = getString(R.string.we_are_sorry)
                bindong.description.text = getString(R.string.close_soon_desc)
                bindong.continueButton.text = getString(R.string.schedule_order)
                bindong.descSelfCollect.text = getString(R.string.reduce_your_order)
                bindong.btnCancel.text = getString(R.string.update_cart)
            }
            // The listener is handed the same AtomicReference, so a date chosen by the user
            // updates dateCount for the time list.
            bindong.date.onItemSelectedListener =
                CartFragmentsOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3(dateCount, bindong, this, etaSlots, time)
            bindong.continueButton.setOnClickListener {
                // Both branches yield the same text, so any "Today " prefix is kept in the label
                // passed to Constants.getValidDeliveryTime.
                val deliveryTime = if (bindong.date.selectedItem.toString().contains("Today"))
                    bindong.date.selectedItem.toString()
                else
                    bindong.date.selectedItem.toString()
                binding.deliverTime.text = (deliveryTime + ", " + bindong.time.selectedItem)
                val savingTime = Constants.getValidDeliveryTime(binding.deliverTime.text.toString())
                PreferenceUtill.setDeliveryTime(requireContext(), savingTime)
                PreferenceUtill.setPrimaryDeliveryTime(requireContext(), savingTime)
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
                // After a delivery-type change the cart is removed instead of validated. The
                // chosen time is saved to preferences before either call.
                if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                    doRemoveCart()
                } else {
                    doValidateCart()
                }
                dialog.dismiss()
            }
            dialog.setContentView(bindong.root)
            dialog.show()
        }
    }
    fun showToast(message: String) {
        val toast = Toast(requireContext())
        val customToastView = LayoutInflater.from(requireContext()).inflate(R.layout.toast_layout, null)
        customToastView.findViewById<TextView>(R.id.tvMessage).text = message
        toast.view = customToastView
        toast.show()
    }

    override fun updateGeoData(
        type: String,
        mLat: Double,
        mLong: Double,
        mUpdatedAddress: String
    ) {
        // Only "0", "1" and "2" are stored; any other type leaves the previous selection in place,
        // while the address and coordinates below are still updated.
        when(type){
            "0"->
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "0")
            "1"->
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "1")
            "2"->
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "2")
        }
        PreferenceUtill.setDefaultGuestAddress(requireContext(), mUpdatedAddress)
        // mAddress and the coordinates are assigned after updateUiAddress, so that call still sees
        // the previous values of these fields.
        updateUiAddress()
        mAddress = mUpdatedAddress
        mCurrentLatitude = mLat
        mCurrentLongitude = mLong
    }

}
