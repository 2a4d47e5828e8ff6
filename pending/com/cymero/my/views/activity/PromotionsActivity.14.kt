package com.cymero.my.views.activity

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.updateStoreOperationalHours
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : AppCompatActivity(), OnHomePagePromotionsClickItemsInterface, OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {
    lateinit var binding: ActivityPromotionsBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var dialog: RoundedBottomSheetDialog? = null
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private var mAddress: String? = ""
    private val dateLive: ArrayList<String> = arrayListOf()
    private val timeLive: ArrayList<String> = arrayListOf()
    private val dateLiveOriginal: ArrayList<String> = arrayListOf()

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        responseData: Data, isDelivery: Boolean, isBusy: Boolean,
        openRemark: String = ""
    ) {

        try {

            // An empty remark gives no reopening time to offer slots against, so the plain popup
            // is shown. Its argument is true when the saved order type is "0".
            if (openRemark == "") {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            var dateLive: List<String> = dateLive

            val timeslotList = AtomicReference<List<EtaSlot?>?>(
                getViewModelHome().timeSlotsV2.value?.toMutableList() ?: arrayListOf()
            )
            // The remark is expected as "<date> <time>" after one minute is added. Fewer than two
            // space-separated parts throws here, and the outer catch then ends the method without
            // showing any dialog.
            val timeInFormat = addOneMinuteToOpenRemark(this, responseData, openRemark).split(
                "\\s".toRegex()
            ).toTypedArray()
            val datWithDayName = timeInFormat[0]
            val time = timeInFormat[1]
            Timber.tag("OpenRemark Date Time").v(datWithDayName + "AND" + time)
            /** Date Checking Position  __ Start */
            val datPosition = AtomicReference<Int?>(0)
            // Finds which offered day the store's reopening date falls on. Only a match at index 0
            // is kept as a position; a later match trims dateLive and the slot list to start there
            // and resets the position to 0, so both lists stay aligned index for index.
            dateLiveOriginal.forEachIndexed { index, s ->
                val dateOfOpenRemark = datWithDayName.split("\\s".toRegex()).toTypedArray()[0]
                if (checkDateIsSame(dateOfOpenRemark, s)) {
                    datPosition.set(index)
                    if (index != 0) {
                        datPosition.set(0)
                        // dateLive is sliced from the same index as timeSlotsV2 below, so the date
                        // spinner and the slot lists keep one-to-one positions. A later match
                        // overwrites an earlier one.
                        dateLive = this.dateLive.subList(index, this.dateLive.size)
                        timeslotList.set(
                            getViewModelHome().timeSlotsV2.value?.subList(
                                index,
                                getViewModelHome().timeSlotsV2.value?.size ?: 0
                            )
                                ?.toMutableList() ?: arrayListOf()
                        )
                    }
                }
            }

            // When the open date falls on a later day, the slot list was cut to start at that day,
            // so position 0 here addresses the matching day's slots. If nothing matched, position
            // 0 is the first day of the full list.
            val timeSlotsList = timeslotList.get()!![datPosition.get()!!]?.slots ?: arrayListOf()
            var timeSlots = getTimeSlotsV2(timeSlotsList, datPosition.get()!!)

            /** Date Checking Position with time __ */

            if (timeSlots.size >0){
                // Slot labels are in 12-hour "hh:mm a" form, while the remark time is "HH:mm:ss".
                // Both parse onto the same epoch day, so after() compares only time of day.
                val lastSlotTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(timeSlots[timeSlots.size-1])
                if (SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(time)
                        ?.after(lastSlotTime) == true) {
                    datPosition.set(datPosition.get()!! + 1)
                }
            }else{
                datPosition.set(datPosition.get()!! + 1)
            }

            // No offered day is left after stepping past the reopening day, so the plain status
            // popup is shown instead of a date and time picker.
            if (datPosition.get()!! >= dateLive.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            val dataAdapter = ArrayAdapter(this, R.layout.spinner_items, dateLive)
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val timeAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


            val dialog = RoundedBottomSheetDialog(this)
            val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                layoutInflater, null,
                false
            )

            binding.btnCancel.setOnClickListener {
                val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mAddress)
                intent.putExtra("location_object", latLng)
                intent.putExtra("localization_type", getSelfCollectDineinType(this))
                resultLauncher.launch(intent)
                dialog.dismiss()
            }

            binding.date.adapter = dataAdapter
            binding.time.adapter = timeAdapter
            binding.trySelfCollect.visibility = if (isBusy && isDelivery) View.VISIBLE else View.GONE
            binding.continueButton.text = this.getString(R.string.confirm)
            binding.title.text = if (isBusy) {
                resources.getString(R.string.store_busy)
            } else {
                if (isDelivery) {
                    resources.getString(R.string.oops_store_close)
                } else {
                    resources.getString(R.string.tell_us_when_would_u_like)
                }


            }

            binding.description.text = if (isBusy) {
                resources.getString(R.string.busy_store_close_description)

            } else {
                if (isDelivery) {
                    resources.getString(R.string.store_close_description)

                } else {
                    resources.getString(R.string.store_close_description_self_collect)

                }
            }

            binding.date.onItemSelectedListener = PromotionsActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
                datPosition, binding, this, timeslotList, time
            )


            binding.continueButton.setOnClickListener {

                try {
                    // If no date or no time is selected, the stored delivery time is cleared and
                    // the dialog closes without saving a choice.
                    val date = synchronized(binding.date) {
                        binding.date.selectedItem?.toString() ?: run {
                            PreferenceUtill.setDeliveryTime(this, "")
                            dialog.dismiss()
                            return@setOnClickListener
                        }
                    }
                    val time = binding.time.selectedItem?.toString() ?: run {
                        PreferenceUtill.setDeliveryTime(this, "")
                        dialog.dismiss()
                        return@setOnClickListener
                    }
                    // Operational hours are updated before the delivery time is stored. Any
                    // failure in this block is only printed, and the promotions list is still
                    // reloaded and the dialog still closed.
                    updateStoreOperationalHours(this, time, responseData.operationsHour)
                    // Date and time are joined as "<date>, <time>" before validation. Example:
                    // "Today, 10:30 AM".
                    val timeSet = Constants.getValidDeliveryTime("$date, $time")
                    PreferenceUtill.setDeliveryTime(this, timeSet)
                    PreferenceUtill.setPrimaryDeliveryTime(this, timeSet)
                    PreferenceUtill.setIsAlreadyAgrred(this, true)
                    // Breakfast cart items are removed when the flag is "1", or when it is "2" and
                    // the chosen time counts as breakfast.
                    if (PreferenceUtill.getBreakFastDelete(this).equals("1") || (PreferenceUtill.getBreakFastDelete(this).equals("2") && Constants.checkETAisBreakfast(
                            this
                        ))
                    ) {
                        removeCartItemsBreakFast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getPromotionList()
                dialog.dismiss()
            }

            dialog.setContentView(binding.root)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String = ""
    ) {
        try {

            if (openRemark == "") {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            val timeInFormat = openRemark.split("\\s".toRegex()).toTypedArray()
            val datWithDayName = timeInFormat[0]
            val time = timeInFormat[1]
            Timber.tag("OpenRemark Date Time").v(datWithDayName + "AND" + time)
            /** Date Checking Position */
            // Date Position For Getting time slot
            val datPosition = AtomicReference<Int?>(0)
            // Unlike the V2 path, this keeps the last matching index without trimming the lists,
            // so the position indexes the full date and slot lists directly.
            dateLiveOriginal.forEachIndexed { index, s ->
                val dateOfOpenRemark = datWithDayName.split("\\s".toRegex()).toTypedArray()[0]
                if (checkDateIsSame(dateOfOpenRemark, s)) {
                    datPosition.set(index)
                }
            }

            // A missing day or missing slot list gives an empty list, and that moves the position
            // on to the next day below.
            val timeSlotsList = getViewModelHome().timeSlots.value?.get(datPosition.get()!!)?.slots ?: arrayListOf()
            var timeSlots = getTimeSlots(timeSlotsList, datPosition.get()!!)

            /** Date Checking Position with time */

            if (timeSlots.size >0){
                // These formatters use the default locale, so "a" markers such as AM or PM may
                // fail to parse under other locales. Any exception is swallowed silently by the
                // empty catch.
                val lastSlotTime = SimpleDateFormat("hh:mm a").parse(timeSlots[timeSlots.size-1])
                if (SimpleDateFormat("HH:mm:ss").parse(time)
                        ?.after(lastSlotTime) == true) {
                    datPosition.set(datPosition.get()!! + 1)
                }
            }else{
                datPosition.set(datPosition.get()!! + 1)
            }

            if (datPosition.get()!! >= dateLive.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            val dataAdapter = ArrayAdapter(this, R.layout.spinner_items, dateLive)
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val timeAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


            val dialog = RoundedBottomSheetDialog(this)
            val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                layoutInflater, null,
                false
            )

            binding.btnCancel.setOnClickListener {
                val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mAddress)
                intent.putExtra("location_object", latLng)
                intent.putExtra("localization_type", getSelfCollectDineinType(this))
                resultLauncher.launch(intent)
                dialog.dismiss()
            }

            binding.date.adapter = dataAdapter
            binding.time.adapter = timeAdapter
            binding.trySelfCollect.visibility = if (isBusy && isDelivery) View.VISIBLE else View.GONE
            binding.title.text = if (isBusy) {
                resources.getString(R.string.store_busy)
            } else {
                if (isDelivery) {
                    resources.getString(R.string.oops_store_close)
                } else {
                    resources.getString(R.string.tell_us_when_would_u_like)
                }


            }

            binding.description.text = if (isDelivery) {
                resources.getString(R.string.store_close_description)

            } else {
                resources.getString(R.string.store_close_description_self_collect)

            }

            binding.date.onItemSelectedListener = PromotionsActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(
                datPosition, binding, this, time
            )

            binding.continueButton.setOnClickListener {

                // Both branches give the same text, so the date label is used exactly as it is
                // shown in the spinner.
                val datee = if (binding.date.selectedItem.toString().contains("Today")) {
                    binding.date.selectedItem.toString() //todays date
                } else {
                    binding.date.selectedItem.toString()
                }

                val timeSet = Constants.getValidDeliveryTime(datee + ", " + binding.time.selectedItem)
                PreferenceUtill.setDeliveryTime(this, timeSet) /** new selected time */
                PreferenceUtill.setPrimaryDeliveryTime(this, timeSet) /** new selected time */
                PreferenceUtill.setIsAlreadyAgrred(this, true)
                dialog.dismiss()
            }

            dialog.setContentView(binding.root)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Refills the shared timeLive list in place, so the adapter built on timeLive sees the new
     * labels. The returned list is that same object, not a copy.
     */
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val cal = Calendar.getInstance()
        // The result is discarded. Calendar.HOUR is the 12-hour field, so this value is not the
        // 24-hour current time.
        parseDate("${cal.get(Calendar.HOUR)}" + ":" + "${cal.get(Calendar.MINUTE)}")
        slots?.forEachIndexed { index, slotData ->
            if (parentIndex == 0) {
                // For the first day each slot time is also parsed, but the result is unused.
                // Labels are the same for every day.
                parseDate("${slots[index]?.time}")
                timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))
            } else {
                timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))
            }
        }

        return timeLive
    }

    /**
     * Text that cannot be parsed yields the epoch Date(0) instead of null or an exception.
     */
    private fun parseDate(date: String): Date? {
        val dateFormat = "HH:mm"
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        var inputDate: Date? = null
        try {
            inputDate = sdf.parse(date)
        } catch (e: ParseException) {
            inputDate = Date(0)
        }
        return inputDate
    }
}
