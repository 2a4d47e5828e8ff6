/*
 * Loads one order through OrderConfirmationViewModal and fills the confirmation screen from it.
 * onCreate reads the extras into fields and shows the passed order number at once. getOrderDetails
 * observes the view model's result, and on success showOrder overwrites the number and fills in
 * status, customer, payment, items and totals. The status and payment wording come from a JSON
 * string inside the order's extension attributes, and leave decides where back goes from the
 * NAVIGATE_FROM extra.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.OrderConfirmationActivityBinding
import com.cymero.my.modals.orderdetails.ItemsItem
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.viewmodals.OrderConfirmationViewModal
import com.cymero.my.views.adapter.OrderConfirmationListAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber

/**
 * The order just placed, or one opened from tracking, a push message or the home strip: its
 * number, status, who it is for, how it was paid, its items and its totals. The order comes from the
 * ORDER_NUMBER and mobileNumber extras.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OrderConfirmationActivity : Hilt_OrderConfirmationActivity() {

    private lateinit var binding: OrderConfirmationActivityBinding
    private lateinit var progressDialog: CustomProgressDialog
    private val orderConfirmationViewModal: OrderConfirmationViewModal by viewModels()
    /**
     * The order number from the extras, sent to the lookup and shown until the loaded order's
     * incrementId replaces it.
     */
    private var mOrderNumber = ""
    /**
     * Shown as the customer's phone exactly as passed in, never taken from the loaded order.
     */
    private var mMobileNumber = ""
    /**
     * Only "track_order" changes what leave does.
     */
    private var mNavigateFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.order_confirmation_activity)
        // applyLightSystemBars runs only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        // Created before getOrderDetails so the loading callback can show it.
        progressDialog = CustomProgressDialog(this)

        mOrderNumber = intent.getStringExtra("ORDER_NUMBER").orEmpty()
        mMobileNumber = intent.getStringExtra("mobileNumber").orEmpty()
        mNavigateFrom = intent.getStringExtra("NAVIGATE_FROM").orEmpty()

        binding.header.textScreenTitle.text = "Order Confirmation"
        binding.header.imageBackButton.setOnClickListener { leave() }
        binding.orderId.text = mOrderNumber
        binding.tvOrderIdValueBig.text = mOrderNumber

        getOrderDetails()
    }

    private fun getOrderDetails() {
        // The lookup needs the order number, the stored token (empty when none is stored) and the
        // mobile number. Every callback except the loading one closes the dialog, so it never
        // stays up after a result.
        orderConfirmationViewModal.getConfirmsOrder(
            mOrderNumber, PreferenceUtill.getToken(this).orEmpty(), mMobileNumber
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                { progressDialog.show(this, "Loading...") },
                { details ->
                    progressDialog.dialog.cancel()
                    // Only the first order in items is shown. A null or empty list leaves the
                    // screen with just the passed number and no error text.
                    details.items?.firstOrNull()?.let { showOrder(it) }
                },
                { msg ->
                    progressDialog.dialog.cancel()
                    Timber.e("order %s: %s", mOrderNumber, msg)
                    // The failure block is revealed only here; a null message leaves its text
                    // empty.
                    binding.linearUnsuccessfulWrap.visibility = View.VISIBLE
                    binding.tvDescUnsuccessful.text = msg ?: ""
                }
            )
        )
    }

    private fun showOrder(order: ItemsItem) {
        val currency = getString(R.string.currency_code)
        // An empty incrementId keeps the number taken from the extras.
        if (order.incrementId.isNotEmpty()) {
            binding.orderId.text = order.incrementId
            binding.tvOrderIdValueBig.text = order.incrementId
        }
        // the status and payment in the words the order history and detail use, by the order's channel and payment
        val extra = runCatching { JSONObject(order.extensionAttributes.addExtraAttribute) }.getOrNull()
        // A missing or unparsable JSON string makes extra null, which counts as not cash and falls
        // to the delivery wording. For example, channel "DINEIN" with type "CASH" picks
        // getStatusNameCODDineIn(order.status), and channel "PICKUP" without it picks
        // getStatusNameSelfCollect.
        val cash = extra?.optString("payment_method_channel_type") == "CASH"
        val status = when (extra?.optString("channel")) {
            "PICKUP" -> if (cash) Constants.getStatusNameCODSelfCollect(order.status) else Constants.getStatusNameSelfCollect(order.status)
            "DINEIN" -> if (cash) Constants.getStatusNameCODDineIn(order.status) else Constants.getStatusNameDineIn(order.status)
            else -> if (cash) Constants.getStatusNameCODDelivery(order.status) else Constants.getStatusNameDelivery(order.status)
        }
        binding.orderStatusTitle.text = status
        binding.orderStatusTitleSmall.text = status
        // trim drops the leading or trailing gap when the first or last name is empty.
        binding.name.text = String.format("%s %s", order.customerFirstname, order.customerLastname).trim()
        binding.phone.text = mMobileNumber
        // optString gives "" for a missing key, and an empty code falls back to
        // order.payment.method. A code that is not one of the three known ones is shown as it
        // stands.
        binding.paymentName.text = when (val code = extra?.optString("payment_method_channel_code").orEmpty()) {
            "cashondelivery" -> getString(R.string.cash_on_delivery)
            "CC" -> getString(R.string.credit_debit)
            "FPX" -> getString(R.string.online_banking)
            else -> code.ifEmpty { order.payment.method }
        }
        // Amounts get grouping and two decimals, so 1234.5 shows as the currency string followed
        // by 1,234.50 in an English locale.
        binding.subTotalValue.text = String.format("%s%,.2f", currency, order.subtotal)
        binding.totalValue.text = String.format("%s%,.2f", currency, order.grandTotal)
        binding.itemsRecyclerView.adapter = OrderConfirmationListAdapter(order.itemstwo.orEmpty())
        // The delivery fee row shows only for a positive amount; zero hides it.
        if (order.shippingAmount > 0.0) {
            binding.deliveryFeeLayout.visibility = View.VISIBLE
            binding.deliveryFeeValue.text = String.format("%s%,.2f", currency, order.shippingAmount)
        } else {
            binding.deliveryFeeLayout.visibility = View.GONE
        }
        if (order.taxAmount > 0.0) {
            binding.serviceTaxLayout.visibility = View.VISIBLE
            binding.serviceTaxValue.text = String.format("%s%,.2f", currency, order.taxAmount)
        } else {
            binding.serviceTaxLayout.visibility = View.GONE
        }
        // The promo row is filled only when a coupon code exists; otherwise its views keep what
        // the layout gives them. abs makes the shown discount negative whatever sign the amount
        // carries, so both -5.0 and 5.0 show as minus, currency, 5.00.
        if (order.couponCode.isNotEmpty()) {
            binding.promocodeText.text = order.couponCode
            binding.promocodeValue.text = String.format("-%s%,.2f", currency, kotlin.math.abs(order.discountAmount))
        }
    }

    /** The times of one day's slots as the spinners show them (hh:mm a). */
    internal fun getTimeSlotsV2(timeSlots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        // A null list gives an empty list and null slots are skipped, so the result can be shorter
        // than the input; parentIndex is only logged.
        val times = ArrayList<String>()
        timeSlots?.forEach { slot -> slot?.let { times.add(getTimeInPMAM(it.time)) } }
        Timber.v("time slots of day %d: %d", parentIndex, times.size)
        return times
    }

    private fun leave() {
        // Tracking opened this screen over its list: go back to it. Otherwise the order is done
        // and the customer returns home.
        if (mNavigateFrom == "track_order") {
            finish()
            return
        }
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes HomeActivity the only activity in the task, so back from
        // home cannot reach this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        leave()
        super.onBackPressed()
    }
}
