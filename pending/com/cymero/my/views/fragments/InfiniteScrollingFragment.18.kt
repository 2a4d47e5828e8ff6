package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.views.activity.ChooseAStoreActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {
    lateinit var binding: InfiniteScrollingFragmentsBinding
    private var dialog: RoundedBottomSheetDialog? = null
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private val dateLiveOriginal = ArrayList<String>()
    private var mAddress: String? = null
    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()

    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK) {
            mAddress = result.data?.getStringExtra(Constants.SEARCH_PLACES_KEY)
            // With no data Intent, the !! throws NullPointerException even though the result was
            // RESULT_OK.
            mCurrentLatitude = result.data?.getDoubleExtra("latitude", 0.0)!!
            mCurrentLongitude = result.data?.getDoubleExtra("longitude", 0.0)!!

            // Only the stored selection "0" reopens the status popup with a store chosen; any
            // other value just closes the sheet.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                openPopWithStoreStatusMsg(false)
            } else {
                dialog?.dismiss()
            }
        }
    }

    private fun onStoreStatusPopClick(
        isDelivery: Boolean,
        myFragment: InfiniteScrollingFragment,
        bottomSheetDialog: RoundedBottomSheetDialog,
        view: View?
    ) {
        if (isDelivery) {
        } else {
            var latLng = LatLng(0.0, 0.0)
            var address = ""
            // Any parse failure below leaves the defaults, so the store picker opens at
            // LatLng(0.0, 0.0) with an empty state name.
            if (!PreferenceUtill.getSelectedStoreData(requireContext()).isNullOrEmpty()) {
                try {
                    val data =
                        Gson().fromJson(
                            PreferenceUtill.getSelectedStoreData(requireContext()),
                            GetSavedAddressQuery.AllAddress::class.java
                        )
                    data?.apply {
                        // A lat or long that is present but not numeric also falls back to 0.0 for
                        // that axis only.
                        latLng = if (lat == null || long == null) {
                            LatLng(0.0, 0.0)
                        } else {
                            LatLng(lat?.toDoubleOrNull() ?: 0.0, long?.toDoubleOrNull() ?: 0.0)
                        }
                        address = (data as GetSavedAddressQuery.AllAddress).address ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val int = Intent(requireContext(), ChooseAStoreActivity::class.java)
            int.putExtra(
                "state_name",
                address
            )
            int.putExtra("location_object", latLng)
            int.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
            resultLauncher.launch(int)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
        // The sheet is dismissed on both paths, after the store picker has been launched.
        bottomSheetDialog.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "SimpleDateFormat")
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String = ""
    ) {
        // An empty remark gives no reopening time, so the plain status popup is shown, with
        // delivery chosen when the stored selection is "0".
        if (openRemark.equals("")) {
            openPopWithStoreStatusMsg(
                PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"
            )
            return
        }

        // openRemark must hold at least two whitespace-separated parts (date then time); with only
        // one, the [1] lookup below throws IndexOutOfBoundsException.
        val prevRemark = openRemark.split("\\s".toRegex())[0]
        val lastRemark = openRemark.split("\\s".toRegex())[1]

        Timber.v("OpenRemark Date Time %s", prevRemark + "AND" + lastRemark)
        // Starts at 0, so when no entry of dateLiveOriginal matches the remark's date, the first
        // day's slots are used. When several match, the last matching index wins.
        val firstPosition = AtomicReference<Int?>(0)
        dateLiveOriginal.forEachIndexed { index, s ->
            val isSameDate =
                checkDateIsSame(openRemark.split("\\s".toRegex())[0], s)
            if (isSameDate) {
                firstPosition.set(index)
            }
        }
        val timeSlots = viewModelHome.timeSlots.value?.get(firstPosition.get()!!)?.slots ?: ArrayList()
        // Move to the next day when the reopening time is after the last slot of that day
        val allTimes = getTimeSlots(timeSlots, firstPosition.get()!!)
        // The remark time is parsed as "HH:mm:ss" and the last slot as "hh:mm a"; both carry only
        // a time of day, so the comparison is by time alone. For example, a remark of 22:30:00
        // against a last slot of "10:00 PM" moves the start to the next day.
        if (allTimes.size > 0) {
            val last = allTimes[allTimes.size - 1]
            val dateFormat = SimpleDateFormat("hh:mm a")
            val parse = dateFormat.parse(last)
            val format2 = SimpleDateFormat("HH:mm:ss").parse(lastRemark)

            if (format2 != null && format2.after(parse)) {
                firstPosition.set(firstPosition.get()!! + 1)
            }
        } else {
            // A day with no slots cannot take the order, so the start always moves to the
            // following day.
            firstPosition.set(firstPosition.get()!! + 1)
        }

        // After the shift the index can point past the last offered day; the plain store-status
        // popup is shown instead of the date and time pickers.
        if (firstPosition.get()!! >= dateLive.size) {
            openPopWithStoreStatusMsg(
                PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"
            )
            return
        }
        val dateIR = ArrayAdapter(
            requireContext(),
            R.layout.spinner_items,
            dateLive
        )
        dateIR.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val timeIR = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            timeLive
        )
        timeIR.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // This local dialog shadows the field, so dialog?.dismiss() in the result callback does
        // not close this sheet.
        val dialog = RoundedBottomSheetDialog(requireContext())
        val mBinding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
            layoutInflater, null, false
        )
        mBinding.btnCancel.setOnClickListener {
            // Uses the coordinates and address last returned by the store picker, or 0.0, 0.0 and
            // null if it has not returned yet.
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
            val int = Intent(requireContext(), ChooseAStoreActivity::class.java)
            int.putExtra(
                "state_name",
                mAddress
            )
            int.putExtra("location_object", latLng)
            int.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
            resultLauncher.launch(int)
        }
        mBinding.date.adapter = dateIR
        mBinding.time.adapter = timeIR

        mBinding.trySelfCollect.isVisible = isBusy && isDelivery
        mBinding.continueButton.text = getString(R.string.confirm)
        mBinding.title.text = if (isBusy) {
            resources.getString(R.string.store_busy)
        } else {
            if (isDelivery) {
                resources.getString(R.string.oops_store_close)
            } else {
                resources.getString(R.string.tell_us_when_would_u_like)
            }
        }

        mBinding.description.text = if (isBusy) {
            resources.getString(R.string.busy_store_close_description)
        } else {
            if (isDelivery) {
                resources.getString(R.string.store_close_description)
            } else {
                resources.getString(R.string.store_close_description_self_collect)
            }
        }

        // The listener receives the shared firstPosition, so it sees the day index adjusted above.
        mBinding.date.onItemSelectedListener =
            InfiniteScrollingFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(
                firstPosition,
                mBinding,
                this,
                lastRemark
            )
        mBinding.continueButton.setOnClickListener {
            val date =
                if (mBinding.date.selectedItem.toString().contains("Today"))
                    mBinding.date.selectedItem.toString()
                else
                    mBinding.date.selectedItem.toString()
            // The chosen date label and time are joined as "date, time" before being validated;
            // the same value is stored as both the delivery time and the primary delivery time.
            val getValidDeliveryTime =
                Constants.getValidDeliveryTime(date + ", " + mBinding.time.selectedItem)
            PreferenceUtill.setDeliveryTime(requireContext(), getValidDeliveryTime)
            PreferenceUtill.setPrimaryDeliveryTime(requireContext(), getValidDeliveryTime)
            Timber.v("LOGTIME DATE %s", PreferenceUtill.getDeliveryTime(requireContext()).toString())
            // Recorded as agreed only on confirm; cancelling or dismissing the sheet leaves this
            // flag unchanged.
            PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            // The inner check needs the same stored value to equal both "1" and "2", so
            // removeCartItemsBreakfast is never reached from here.
            if (PreferenceUtill.getBreakFastDelete(requireContext()).equals("1")) {
                if (PreferenceUtill.getBreakFastDelete(requireContext()).equals("2")) {
                    removeCartItemsBreakfast()
                }
            }
        }
        dialog.setContentView(mBinding.root)
        dialog.show()
    }
}
