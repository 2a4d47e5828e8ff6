package com.cymero.my.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.FreeAlertDialogBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.PreferenceUtill.getCustomerID
import com.cymero.my.utills.PreferenceUtill.getDeliverySelfCollectSelectedData
import com.cymero.my.utills.PreferenceUtill.getDeliveryTime
import com.cymero.my.utills.PreferenceUtill.getFirebaseToken
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.getTimeInPMAM
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private lateinit var binding: CartActivityBinding
    private var changeTime = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isFreePopupShow: Boolean = false
    private var mPromotionMessage = ""

    private val timeLive = ArrayList<String>()

    // For the first day (parentIndex 0) only slots later than the current time are kept.
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        // The same list instance is cleared and returned on every call, so a caller holding an
        // earlier result sees it replaced.
        timeLive.clear()

        val c = Calendar.getInstance()

        // Builds the current time as "H:m" from the calendar, e.g. 9:05 becomes "9:5". It is
        // parsed with the same "HH:mm" pattern as the slots, so both dates fall on the same epoch
        // day and compare by time of day only.
        val date = parseDate("${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}")


        slots?.forEach { timeSlot ->

            if (parentIndex == 0) {
                // A null slot or null time becomes the text "null", which fails to parse and, via
                // parseDate, is filtered out for the first day.
                val time = parseDate(timeSlot?.time.toString())

                time?.let { time ->
                    if (time.after(date)) {
                        timeLive.add(getTimeInPMAM(timeSlot?.time.toString()))
                    }
                }
            } else {
                // Later days keep every slot, including null ones, which reach getTimeInPMAM as
                // "null".
                timeLive.add(getTimeInPMAM(timeSlot?.time.toString()))

            }
        }


        return timeLive
    }


    private fun parseDate(string: String): Date? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
        var date: Date? = null
        date = try {
            inputFormat.parse(string)
        } catch (e: ParseException) {
            // An unparseable string maps to the epoch start rather than null. On the first day
            // such a slot is never after the current time, so it is dropped; on other days it is
            // not parsed at all.
            Date(0)
        }
        return date
    }

    private fun selectOrderType() {
        // Selection "0" is Delivery and "2" is Dine In; any other value, including null, is logged
        // as Self Collect. The same mapping is repeated for the click map below and must stay in
        // step.
        firebaseAnalytics.logEvent(FirebaseEvent.selectOrdertype, Bundle().apply {

            if (getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                putString("OrderType", "Delivery")
            } else if (getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                putString("OrderType", "Dine In")
            } else {
                putString("OrderType", "Self Collect")
            }
        })

        var clickMap = HashMap<String, String>()
        // Missing preference values are sent as empty strings so every key is always present in
        // the click event.
        clickMap["customer_id"] = getCustomerID(requireContext()) ?: ""
        clickMap["click_text"] = "selectOrdertype"

        if (getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            clickMap["OrderType"] = "Delivery"
        } else if (getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            clickMap["OrderType"] = "Dine In"
        } else {
            clickMap["OrderType"] = "Self Collect"
        }
        clickMap["device_token"] = getFirebaseToken(requireContext()) ?: ""
        clickMap["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        clickMap["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""

        TreasureDataLogger.logClickEvent(requireContext(), clickMap)

    }

    private fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean,
        isLastRecord: Boolean = false
    ) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Every dialog here is non-cancelable, so it can only close through its buttons and their
        // follow-up calls always run.
        dialog.setCancelable(false)
        val dialogBinding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        // Title and cancel are hidden, so the server message and the single OK button are all the
        // user sees. The header and desc parameters are not shown.
        dialogBinding.textViewTitle.visibility = View.GONE
        dialogBinding.btnCancel.visibility = View.GONE
        dialogBinding.textViewDescription.text =
            Html.fromHtml(serverMessage, Html.FROM_HTML_MODE_LEGACY)
        if (isFullyAbendend) {
            dialogBinding.btnOk.text = getString(R.string.browse_menu)
        } else {
            dialogBinding.btnOk.text = getString(R.string.view_cart)
        }
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {

            // Only a fully abandoned cart on the last record reloads through getMyCartsInitial;
            // every other case refreshes with getMyCarts.
            if (isFullyAbendend && isLastRecord) {

                getMyCartsInitial(isLastRecord = isLastRecord)
            } else {
                getMyCarts()
            }

            dialog.dismiss()

        }
        dialogBinding.btnCancel.setOnClickListener {
            getMyCarts()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun promotionUnAvailable(desc: String, tag: String) {
        var title = "Sorry, Promotion Is Unavailable"

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: PromotionUnavailableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.promotion_unavailable,
            null,
            false
        )

        var message = ""
        val result: List<String> = desc.split("<p>".toRegex())
        // Trailing empty pieces (a desc ending in "<p>") are dropped by cutting the list after the
        // last non-empty element. An all-empty split gives an empty list.
        val lastIndex = result.indexOfLast { it.isNotEmpty() }

        val res = if (lastIndex >= 0) result.take(lastIndex + 1) else emptyList()

        // Splitting on "<p>" makes index 0 the text before the first paragraph, so index 1 is the
        // first paragraph's content. A desc with no "<p>" yields a single element and res[1]
        // throws; only the first paragraph is shown, with its closing tag removed.
        message = res[1].replace("</p>", "")


        dialogBinding.title.text = title
        dialogBinding.textViewDescription.text = message
        dialog.setContentView(dialogBinding.root)

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showMinOrderAndIncrease(desc: String, type: String, increaseTime: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        // The "add more food" label applies only to the minimum order case; other types keep the
        // layout's default label.
        if (type == "min_order_value") {
            dialogBinding.btnOk.text = getString(R.string.add_more_food)
        }
        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // Only types other than "eta_exp" and "min_order_value" extend the delivery time. A
            // null increaseTime adds 0, and a non-numeric one throws on toLong.
            if (type != "eta_exp" && type != "min_order_value") {
                updateTime(increaseTime?.toLong() ?: 0L)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun timeRelatedIssue(desc: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }

    private fun timeBasedVoucher(
        desc: String,
        isCallGetCart: Boolean? = false,
        type: String = ""
    ) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // isCallGetCart is nullable; null is treated like false, so the cart is not reloaded.
            if (isCallGetCart == true) {
                getMyCartsBreakfast()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun freeAlertDialog(title: String, desc: String, isPWP: Boolean) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: FreeAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.free_alert_dialog,
            null,
            false
        )
        dialogBinding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // The flag is reset before a possible promotion popup, so the next free-item alert can
            // show again.
            isFreePopupShow = false
            if (isPWP) {
                // For purchase-with-purchase items the stored promotion message follows the free
                // alert. It shows whatever mPromotionMessage holds at click time.
                showPromotionPopup(mPromotionMessage)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun breakfastPopup(desc: String, type: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        // Only the breakfast maximum order case relabels the button; both paths reload the
        // breakfast cart on OK.
        if (type == "max_order_value_bf") {
            dialogBinding.btnOk.text = "View Cart"
        }

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            getMyCartsBreakfast()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun openPopUpWithRedirection(selectedPrice: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: RedirectUrlPopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.redirect_url_popup, null, false
        )
        dialog.setContentView(dialogBinding.root)

        dialogBinding.btnOk.setOnClickListener {
            val title = getString(R.string.catering)
            // The catering page is opened inside NotificationFragment with the resource path
            // appended to the base address.
            val url = StringBuilder("https://shop.example/").append(getString(R.string.catering_url))
                .toString()

            val notificationFrag = NotificationFragment(title, url)
            notificationFrag.show(requireActivity().supportFragmentManager, notificationFrag.tag)
            dialog.dismiss()
        }
        // The update cart button only closes the popup; selectedPrice is not used here.
        dialogBinding.updateCart.setOnClickListener {

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun updateTime(addedTime: Long) {
        // addTimeInDelivery is called inside the log statement, so removing this log would also
        // drop the time update. The Long is narrowed to Int.
        Log.d(
            "TAG",
            "???????????????Added Time ==" + addTimeInDelivery(
                requireContext(),
                addedTime.toInt()
            )
        )

        // Shows the delivery time stored after the increase and clears the pending change flag.
        binding.deliverTime.text = getDeliveryTime(requireContext())
        changeTime = false
    }

    private fun checkStoreStatusV2(fetchStoreData: Boolean) {

        // fetchStoreData is passed straight through to the store info, ETA and time slot request.
        getStoreInfoETATimeSlotsCall(fetchStoreData)
    }

}
