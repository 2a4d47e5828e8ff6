package com.cymero.my.views.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.FindStoreActivityBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.updateStoreOperationalHours
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

@AndroidEntryPoint
class FindAStoreActivity : BaseActivity(), OnMapReadyCallback, OnClickFilterInterfaces,
    LocationDialogInterfaces, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {

    private var mCurrentLatitude: Double = 4.3777
    private var mCurrentLongitude: Double = 114.0128
    private var mAddress: String = "1 Sample Street, 00000 Sample City"

    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()
    private val dateLiveOriginal = ArrayList<String>()
    lateinit var binding: FindStoreActivityBinding



    /**
     * An unparsable time becomes the epoch, Date(0), instead of throwing, so callers always get a
     * Date.
     */
    private fun parseDate(date: String): Date {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            sdf.parse(date)
        } catch (e: ParseException) {
            Date(0)
        }
    }

    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog =RoundedBottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<StorePopupMsgLayoutBinding>(
            LayoutInflater.from(this),
            R.layout.store_popup_msg_layout,
            null,
            false
        ) as StorePopupMsgLayoutBinding

        // The partner ordering buttons are shown only for delivery; self-collect hides them.
        binding.foodPartner.visibility = if (isDelivery.not()) View.GONE else View.VISIBLE
        binding.btnOk.text = resources.getString(
            if (isDelivery)  R.string.okay else R.string.select_another_kfc_store
        )
        binding.textViewDescription1.text = resources.getString(
            if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect
        )

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        // Each partner button opens its link in an external app or browser and closes the sheet,
        // so returning here does not show it again.
        binding.imgViewGrab.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true"));
            startActivity(browserIntent);
            dialog.dismiss()
        }
        binding.imgViewFoodpanda.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc"));
            startActivity(browserIntent);
            dialog.dismiss()
        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007"));
            startActivity(browserIntent);
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.show()

    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(isDelivery: Boolean, isBusy: Boolean, openRemark: String = "") {

        // An empty remark gives no reopening time to offer, so only the plain closed-store popup
        // is shown. A stored value of "0" selects its delivery variant.
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        // The remark is read as "<date> <time>" split on whitespace. Index [1] throws if it holds
        // only one token.
        val date = openRemark.split("\\s".toRegex())[0]
        val time = openRemark.split("\\s".toRegex())[1]

        // Shared with the date spinner listener
        val index = AtomicReference<Int?>(0)

        // If several entries match the remark's date, the last match wins; if none match, the
        // index stays 0.
        dateLiveOriginal.forEachIndexed { i, item ->
            if (checkDateIsSame(openRemark.split("\\s".toRegex())[0], item)) {
                index.set(i)
            }
        }
        // Slots for the chosen day, or an empty list when no slots have been loaded, which then
        // triggers the move to the next day below.
        val timeSolt = getSavedViewModel().getTimeSlots().value?.get(index.get()!!)?.slots ?: ArrayList()

        val timeSlots = getTimeSlots(timeSolt, index.get()!!)

        // If the remark's time falls after the last listed slot of that day, or the day has no
        // slots, the popup starts from the next day. The index only ever moves forward by one
        // here.
        if (timeSlots.size > 0) {
            val end = timeSlots[timeSlots.size - 1]
            // The slot labels use a 12-hour pattern with a marker, while the remark time is
            // 24-hour with seconds. Both parse onto the same epoch day, so after() compares time
            // of day only. For example, 21:30:00 is after "09:00 PM".
            val f1 = SimpleDateFormat("hh:mm a").parse(end)
            val f2 = SimpleDateFormat("HH:mm:ss").parse(time)
            if (f2 != null && f2.after(f1)) {
                index.set(index.get()!! + 1)
            }
        } else {
            index.set(index.get()!! + 1)
        }

        // Moving to the next day can run past the last date; then no date can be offered, so the
        // plain closed-store popup is shown instead.
        if (index.get()!! >= dateLive.size) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_items,
            dateLive,
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val adapterTime = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            timeLive
        )
        adapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog =
            RoundedBottomSheetDialog(this)
        val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
        // Cancel opens the store chooser with the current position and address, but leaves this
        // sheet open.
        binding.btnCancel.setOnClickListener {
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
            val intent = Intent(this@FindAStoreActivity, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", latLng)
            intent.putExtra("localization_type", getSelfCollectDineinType(this))
            startActivity(intent)
        }

        binding.date.adapter = adapter
        binding.time.adapter = adapterTime

        if (isBusy && isDelivery) {
            binding.trySelfCollect.visibility = View.VISIBLE
        } else {
            binding.trySelfCollect.visibility = View.GONE
        }

        val strTitle = if (isBusy)
            resources.getString(R.string.store_busy)
        else if (isDelivery)
            resources.getString(R.string.oops_store_close)
        else
            resources.getString(R.string.tell_us_when_would_u_like)

        binding.title.text = strTitle
        binding.description.text =
            if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                R.string.store_close_description_self_collect
            )

        binding.date.onItemSelectedListener =
            FindAStoreActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(index, binding, this, time)

        binding.continueButton.setOnClickListener {
            // Both branches yield the same text, so the selected date label is always used as is.
            val date = if (binding.date.selectedItem.toString().contains("Today")) binding.date.selectedItem.toString() else binding.date.selectedItem.toString()
            // Joined as "<date>, <time>" before being normalised, and the result is stored as both
            // the delivery time and the primary delivery time.
            val actualDeliveryTimeValue = "$date, ${binding.time.selectedItem}"

            val validTime = Constants.getValidDeliveryTime(actualDeliveryTimeValue)
            PreferenceUtill.setDeliveryTime(this, validTime)
            PreferenceUtill.setPrimaryDeliveryTime(this, validTime)
            PreferenceUtill.setIsAlreadyAgrred(this, true)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()

    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(response: StoreInfoETAResponse, isDelivery: Boolean, isBusy: Boolean, openRemark: String = "") {
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        var dateLive: List<String> = this@FindAStoreActivity.dateLive
        // Shared with the date spinner listener
        val timeSlotArray = AtomicReference<MutableList<EtaSlot>?>(getSavedViewModel().getTimeSlotsV2().value?.toMutableList() ?: ArrayList())
        val index = AtomicReference<Int?>(0)

        // The remark is shifted by one minute before splitting, and every later date and time
        // comparison in this method uses the shifted value.
        val adjustedOpenRemark = addOneMinuteToOpenRemark(this@FindAStoreActivity, response.data, openRemark)
        val date = adjustedOpenRemark.split("\\s".toRegex())[0]
        val time = adjustedOpenRemark.split("\\s".toRegex())[1]
        dateLiveOriginal.forEachIndexed { i, item ->
            if (checkDateIsSame(adjustedOpenRemark.split("\\s".toRegex())[0], item)) {
                index.set(i)
                // When the remark's day is not the first in the list, earlier days are dropped
                // from both the dates and the slots, and the index is reset to 0 to point at the
                // new first entry.
                if (i != 0){
                    index.set(0)
                    dateLive = this@FindAStoreActivity.dateLive.subList(i, this@FindAStoreActivity.dateLive.size)
                    timeSlotArray.set(getSavedViewModel().getTimeSlotsV2().value?.subList (i, getSavedViewModel().getTimeSlotsV2().value?.size ?: 0)?.toMutableList() ?: ArrayList())
                }
            }
        }

        // The slot list and the index are trimmed in step, so index 0 here means the first
        // remaining day, not the first day overall.
        val timeSolt = timeSlotArray.get()!![index.get()!!]?.slots ?: ArrayList()
        var timeSlots = getTimeSlotsV2(timeSolt, index.get()!!)

        if (timeSlots.size > 0) {
            val end = timeSlots[timeSlots.size -1]
            val f1 = SimpleDateFormat("hh:mm a").parse(end)
            val f2 = SimpleDateFormat("HH:mm:ss").parse(time)
            if (f2 != null && f2.after(f1)) {
                index.set(index.get()!! + 1)
            }
        }else {
            index.set(index.get()!! + 1)
        }

        // Compared against the possibly trimmed date list, so running past the last remaining day
        // falls back to the plain closed-store popup.
        if (index.get()!! >= dateLive.size){
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        val adapter = ArrayAdapter(this, R.layout.spinner_items, dateLive)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val adapterTime = ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
        adapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog = RoundedBottomSheetDialog(this)
        val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)

        binding.btnCancel.setOnClickListener {
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", latLng)
            intent.putExtra("localization_type", getSelfCollectDineinType(this))
            startActivity(intent)
        }

        binding.date.adapter = adapter
        binding.time.adapter = adapterTime

        if (isBusy && isDelivery) {
            binding.trySelfCollect.visibility = View.VISIBLE
        } else {
            binding.trySelfCollect.visibility = View.GONE
        }
        binding.continueButton.text = getString(R.string.confirm)
        val strTitle = if (isBusy)
            resources.getString(R.string.store_busy)
        else if (isDelivery)
            resources.getString(R.string.oops_store_close)
        else
            resources.getString(R.string.tell_us_when_would_u_like)

        binding.title.text = strTitle
        binding.description.text =
            if (isBusy) resources.getString(R.string.busy_store_close_description)
            else if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                R.string.store_close_description_self_collect
            )

        binding.date.onItemSelectedListener =
            FindAStoreActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(index, binding, this, timeSlotArray, time)

        binding.continueButton.setOnClickListener {
            val date = if (binding.date.selectedItem.toString().contains("Today")) binding.date.selectedItem.toString() else binding.date.selectedItem.toString()
            val time = binding.time.selectedItem.toString()

            // The chosen slot is applied to the store's operating hours before the delivery time
            // is saved.
            updateStoreOperationalHours(this, time, response.data.operationsHour)

            val actualDeliveryTimeValue = "$date, $time"
            val validTime = Constants.getValidDeliveryTime(actualDeliveryTimeValue)
            PreferenceUtill.setDeliveryTime(this, validTime)
            PreferenceUtill.setPrimaryDeliveryTime(this, validTime)
            PreferenceUtill.setIsAlreadyAgrred(this, true)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
    fun GoogleMap.isMarkerVisible(markerPosition: LatLng): Boolean {
        // True only when the position lies inside the bounds of the map's current visible region.
        return projection.visibleRegion.latLngBounds.contains(markerPosition)
    }

    override fun onCameraIdle() {
        Timber.tag("onCameraIdle").v("onCameraIdle")

    }

    override fun onCameraMove() {
        Timber.tag("onCameraMove").v("onCameraMove")
    }

    override fun onCameraMoveCanceled() {
        Timber.tag("onCameraMoveCanceled").v("onCameraMoveCanceled")
    }

}
