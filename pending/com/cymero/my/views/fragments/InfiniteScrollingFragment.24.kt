package com.cymero.my.views.fragments

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getDateTimeForServerCall
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class InfiniteScrollingFragment : Fragment(), OnSubMenuClickItemsInterface,
    OnClickOnPLPCustomizationItemsInterface, OnClickOnDeliveryAddrItemInterfaces {

    lateinit var binding: InfiniteScrollingFragmentsBinding

    private lateinit var timer: CountDownTimer

    /**
     * Returns the store id for the current order mode, or an empty string when no stored data is
     * found.
     */
    private fun getStoreId(): String {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val locationData = PreferenceUtill.getLocationData(requireContext())
            val detailsLocation: GetStoreByLatLongQuery.Data? =
                Gson().fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
            if (detailsLocation != null) {
                // Only the first delivery location is used; a null location list yields the text
                // "null" rather than an empty string.
                return detailsLocation.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            }
            return ""
        }
        // Modes "1" and "2" both take the store from the saved selected-store data; any other mode
        // gives an empty id.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "2"
        ) {
            val selectedStoreData = PreferenceUtill.getSelectedStoreData(requireContext())
            val detailsLocation: GetSavedAddressQuery.AllAddress? =
                Gson().fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)
            if (detailsLocation != null) {
                return detailsLocation.storeCmgId.toString()
            }
        }
        return ""
    }

    @Throws(ParseException::class)
    private fun checkBreakfastTicker() {
        var isGuest = PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
        var orderType = PreferenceUtill
            .getDeliveryTime(requireActivity()).toString()

        val cartData = PreferenceUtill.getCartItems(requireContext())
        // The cart is read as non-null, so a missing cart string fails here before any of the
        // empty checks run.
        val cartInfo: GetCartQuery.Cart = Gson().fromJson(cartData, GetCartQuery.Cart::class.java)

        val breakfastString = PreferenceUtill.getBreakFastConfig(requireContext())
        // Nothing is shown without a breakfast config, a guest address, a delivery time or at
        // least one cart item.
        if (breakfastString == null || breakfastString.isEmpty()
            || isGuest.length <= 0 || orderType.length <= 0 || cartInfo.items.isNullOrEmpty()
        ) {
            return
        }

        val breakfastJson: BreakFastConfigQuery.Data =
            Gson().fromJson(breakfastString, BreakFastConfigQuery.Data::class.java)

        val serverTime = breakfastJson.storeConfig?.breakfast_time

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val timeFormat = SimpleDateFormat("HH:mm")
        val currentDateStr: String = getDateTimeForServerCall(requireActivity())
        val currentDate: Date = sdf.parse(currentDateStr)
        // Only the part after the first space is parsed as HH:mm, so "2024-01-01 10:45:00" becomes
        // 10:45 on the epoch day; start and end are compared as times of day only.
        val startTime: Date = timeFormat.parse(
            serverTime?.current_time.toString()
                .substringAfter(" ")
        )
        var endTime: Date = timeFormat.parse(
            serverTime?.end_time.toString()
                .substringAfter(" ")
        )

        // The current time comes from the server-call helper, and the ticker is only considered
        // when that time falls on the device's current day.
        val isToday: Boolean = DateUtils.isToday(
            currentDate.time
        )

        Timber.v("Cart Success==> isToday %s", isToday.toString())

        if (isToday) {
            // An end time at or before the start time shows nothing and leaves the layout as it
            // was, so a window crossing midnight never shows the ticker.
            if (startTime.before(endTime)) {
                val diff = endTime.time - startTime.time
                val minutes = diff / 1000 / 60
                Timber.v("Cart Success==> %s", minutes.toString())

                // The ticker shows only when 15 minutes or fewer remain until the breakfast end
                // time; otherwise the layout is hidden.
                if (minutes <= 15) {

                    binding.timerLayout.visibility = View.VISIBLE

                    // The countdown length is the whole-minute gap, so seconds are truncated: 14
                    // min 50 s counts down from 14:00, and the layout hides when it reaches zero.
                    timer = object : CountDownTimer(minutes * 60 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timerState = String.format(
                                "%02d:%02dmins",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )

                            binding.textTime.text = timerState
                        }

                        override fun onFinish() {
                            binding.timerLayout.visibility = View.GONE
                        }
                    }
                    timer.start()
                } else {
                    binding.timerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The timer is only assigned when the ticker starts, so cancel can meet an uninitialized
     * property; the catch covers that case.
     */
    override fun onStop() {
        try {
            timer.cancel()
        } catch (e: Exception) {

        }
        super.onStop()

        // Buffered analytics events are uploaded each time the fragment stops.
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    private fun validateCart() {
        try {
            // "0" is delivery; otherwise "2" is dine-in and anything else pickup
            val detailsLocation = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                val locationData = PreferenceUtill.getLocationData(requireContext())
                val json: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                // The first delivery location supplies the store id; with no location data the id
                // becomes the text "null".
                Pair("DELIVERY", json?.deliveryLocation?.locations?.get(0)?.storeCmgId.toString())
            } else {
                val selectedStoreData = PreferenceUtill.getSelectedStoreData(requireContext())
                val json: GetSavedAddressQuery.AllAddress? =
                    Gson().fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)
                val deliveryMode = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                    "DINEIN"
                } else {
                    "PICKUP"
                }
                // A missing selected store sends an empty store id instead of failing.
                Pair(deliveryMode, if (json != null) json.storeCmgId.toString() else "")
            }

            // Time-based ordering uses the coupon ETA value; otherwise the plain calculated ETA is
            // sent.
            var etaTimeCalculatedCoupan = if (Constants.getIsTimeBased(requireActivity())) {
                Constants.getEtaTimeCalculatedCoupan(requireActivity())
            } else {
                Constants.getEtaTimeCalculated(requireActivity())
            }
            Timber.d("TAG: Final %s", etaTimeCalculatedCoupan)

            getSavedViewModel().validateCart(
                PreferenceUtill.getCardID(requireContext()).toString(),
                detailsLocation.second, etaTimeCalculatedCoupan, true,
                detailsLocation.first
            )
                .observe(viewLifecycleOwner, ResourceObserver(javaClass.simpleName, InfiniteScrollingFragmentValidateCartClosure,
                    InfiniteScrollingFragmentValidateCartClosure2, {
                        // Any failure while handling the validation result is dropped so the
                        // observer keeps running.
                        try {
                            Timber.v("validate cart val %s", Gson().toJson(it))
                            if (it.cartValidation != null) {
                                if ((it.cartValidation?.type == "disabled_items")) {

                                    // When every cart item is disabled the dialog is opened with
                                    // true, and with false when only some are disabled.
                                    if (it.cartValidation?.total_items == it.cartValidation?.disabled_items) {
                                        showDialogItemsChange(
                                            it.cartValidation?.message.toString(),
                                            getString(R.string.items_not_available),
                                            getString(R.string.items_not_available_message), true
                                        )
                                    } else if (it.cartValidation?.total_items != it.cartValidation?.disabled_items) {
                                        showDialogItemsChange(
                                            it.cartValidation?.message.toString(),
                                            getString(R.string.items_not_available),
                                            getString(R.string.items_not_available_message),
                                            false
                                        )
                                    }
                                } else if (it.cartValidation?.type == "max_order_value_bf" || it.cartValidation?.type == "breakfast_ended") {
                                    breakfastPopup(
                                        it.cartValidation?.message.toString(),
                                        it.cartValidation?.type.toString()
                                    )
                                } else if (Constants.isOnline(requireActivity())) {
                                    getCartItemsUpdateUi()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }, InfiniteScrollingFragmentValidateCartClosure4
                )
                )
        } catch (e: Exception) {
        }
    }
}
