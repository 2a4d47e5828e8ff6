package com.cymero.my.views.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cymero.my.R
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.hilt.App
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.modals.reorder.ReorderSingleton
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.checkAndProcessReorder
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.utills.updateLocationData
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.cymero.my.views.fragments.NoInternetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date

// Shows the details of a past order and lets the user reorder its items.
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class OrderHistoryDetailActivity  : BaseActivity<OrderDetailActivityBinding>(),OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces,OnBookmarkFromAccountInteface, OnProgressStateChanged {

    private lateinit var binding: OrderDetailActivityBinding

    private val confirmOrderViewModal: OrderConfirmationViewModal by viewModels()

    private lateinit var progressDialog: CustomProgressDialog

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var rewardBarColor: Boolean = false

    private var mOrderID: String? = ""
    private var mOrderStatus: String? = ""
    private var reOrderID: String? = ""

    private var checkDelivery = false

    private var isInitialTimeSetup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail_activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.llMain)
        }
        mOrderID = intent.getStringExtra("ORDER_NUMBER")
        mOrderStatus = intent.getStringExtra("ORDER_STATUS")
        reOrderID = intent.getStringExtra("REORDER_ID")

        firebaseAnalytics = Firebase.analytics

        progressDialog = CustomProgressDialog(this)


        try {
            App.getInstance().networkManager.isConnected.observe(this) { isConnected ->
                if (!isConnected) {
                    val noInternetDialogFragment = NoInternetDialogFragment()
                    noInternetDialogFragment.show(supportFragmentManager, noInternetDialogFragment.tag)
                }
            }
        }catch (e: java.lang.Exception){
        }

        // Status matching runs in this order: in-progress, then cancelled or failed, then
        // completed. A status that matches none keeps the layout's default badge style and leaves
        // the reorder bar hidden. The `!!` calls throw if the status extra was missing, unless the
        // first equals check already matched.
        if (mOrderStatus.equals("Pending", ignoreCase = true) ||
            mOrderStatus!!.contains("confirm", ignoreCase = true) ||
            mOrderStatus!!.contains("In Progress", ignoreCase = true) ||
            mOrderStatus!!.contains("Payment Confirmation Pending", ignoreCase = true)) {

            rewardBarColor = false
            binding.roundedProgress.setTextColor(ContextCompat.getColor(this, R.color.mustard))
            binding.roundedProgress.background = getDrawable(R.drawable.rounded_mustard)
            binding.roundedProgress.setPadding(10, 10, 10, 10)

        } else if (mOrderStatus.equals("Canceled", ignoreCase = true) || mOrderStatus.equals("Cancelled", ignoreCase = true)
            || mOrderStatus!!.contains("failed", ignoreCase = true)) {

            rewardBarColor = false
            binding.roundedProgress.setTextColor(ContextCompat.getColor(this, R.color.grey_login_top_text))
            binding.roundedProgress.background = getDrawable(R.drawable.rounded_status_grey)
            binding.roundedProgress.setPadding(10, 10, 10, 10)

        } else if (mOrderStatus.equals("Complete", ignoreCase = true) || mOrderStatus.equals("Completed", ignoreCase = true)
            || mOrderStatus.equals("Collected", ignoreCase = true)
            || mOrderStatus.equals("Delivered", ignoreCase = true)) {

            binding.roundedProgress.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.roundedProgress.background = getDrawable(R.drawable.rounded_status)
            binding.roundedProgress.setPadding(10, 10, 10, 10)

            rewardBarColor = true

            // The reorder button is only made visible for completed, collected or delivered
            // orders.
            binding.addToCartLayout.visibility = VISIBLE
        }

        binding.addToCart.setOnClickListener {
            val isGuestAddressEmpty = PreferenceUtill.getDefaultGuestAddress(this).isNullOrEmpty()

            if (isGuestAddressEmpty) {
                openLocationDialog()
            } else {
                val deliveryTime = PreferenceUtill.getDeliveryTime(this)

                // The date/time sheet is shown only when no delivery time is saved and the current
                // order type agrees with checkDelivery. checkDelivery is never changed here, so a
                // delivery order with no time skips the sheet and goes straight to the reorder.
                if (isDeliveryType(this) && deliveryTime.isNullOrEmpty() && checkDelivery) {
                    loadDateTimeBottomSheet()
                } else if (!isDeliveryType(this) && deliveryTime.isNullOrEmpty() && !checkDelivery) {
                    loadDateTimeBottomSheet()
                } else {
                    // The cached reorder list is consulted only when it belongs to this order's
                    // reorder id. A matching but empty list stops the reorder with a dialog. A
                    // null list does not stop it, because `isEmpty() == true` is false for null.
                    if (ReorderSingleton.reorderId == reOrderID) {
                        if (ReorderSingleton.orderList?.isEmpty() == true) {
                            showSimpleDialog(
                                this,
                                binding.llMain,
                                "Oops! Item Is Not Available",
                                "Item in this order is not available for re-order.", "Okay", {}
                            )
                            return@setOnClickListener
                        }
                    }
                    // Without a REORDER_ID extra the click does nothing further.
                    reOrderID?.let { reorderId ->
                        checkAndProcessReorder(
                            this,
                            intent.getStringExtra("CHANNEL_TYPE").orEmpty(),
                            reorderSuccessAction(),
                            reorderFailureAction(reorderId)
                        )
                    }
                }
            }
        }

        // Details are fetched only when online at creation time. Going offline shows the
        // no-internet dialog through the observer above, but nothing refetches the details later.
        if (Constants.isOnline(this)) {
            // If ORDER_NUMBER is missing, `toString()` on a null sends the literal text "null" as
            // the order id.
            this.getOrderConfirmDetail(this.mOrderID.toString())
        }

        binding.header.textScreenTitle.text = this.resources.getString(R.string.order_details)

        binding.header.imageBackButton.setOnClickListener {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        logPageViewEvent()

        supportFragmentManager.setFragmentResultListener(
            "localization_request_key",
            this
        ) { _, bundle ->
            when (bundle.getString("key_action")) {
                "action_address_updated" -> {
                    // Address changed: store the new location and ask for a time again
                    isInitialTimeSetup = true
                    val channelType = bundle.getString("key_channel_type")
                        ?: ""
                    updateLocationData(this, channelType)
                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()
                }
                "action_result_confirmed" -> {
                    // Location confirmed: ask for a time again
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()
                    Timber.v("TAG::  launcher")
                }
            }
        }


    }

    private fun openLocationDialog() {
        val bottomSheet = NewLocalizationSlideUpDialogFragment.newInstance()
        bottomSheet.show(supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    override fun onLocationDialogDismiss() {
        // Dismissing the location sheet resets this flag. Both fragment-result branches set it
        // back to true before asking for a time.
        isInitialTimeSetup = false
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(this, "Order History Details Page View")
    }

    @SuppressLint("NewApi")
    private fun updateUI(result: OrderDetails) {

        if (result != null) {
            // This condition is never true, because a status that is non-empty cannot also equal
            // "". The tracking header therefore depends only on whether an ORDER_STATUS extra was
            // passed.
            if (!result.order_status.isNullOrEmpty() && result.order_status.equals("")) {
                binding.headerLeft.visibility = GONE
            } else {
            if (mOrderStatus!=null) binding.headerLeft.visibility = VISIBLE
            }

            // These `!!` calls crash the screen if the response lacks details or order.
            binding.details!!.text = result.details!!

            binding.order.text = result.order!!

            // The badge shows the status passed in the intent, not result.order_status, so it
            // always agrees with the colour chosen in onCreate.
            binding.roundedProgress.text = mOrderStatus

            binding.orderCafe.text = result.outlet_name

            binding.tvOrderOn.text = result.order_status_at?.let {
                formatDate(
                    it
                )
            }

            binding.orderType.text = result.delivery_mode

            if (result.item_details!=null){
                binding.rvMyOrder.apply {
                    addVegetarianHorizontalManager(this@OrderHistoryDetailActivity,this)
                    val orderHistoryRecyclerAdapter=
                        OrderHistoryRecyclerAdapter(this@OrderHistoryDetailActivity, result.item_details, binding.headerLeft.isVisible,this@OrderHistoryDetailActivity)
                        addSmoothLayoutAnimListener(orderHistoryRecyclerAdapter)
                }

            }

            if (result.total!=null) {
                // Any minus sign is removed before formatting, so a total of "-12.50" is shown as
                // 12.50.
                binding.tvMyOrderTotal.text= "${priceNumberToText(result.total.replace("-",""))}"
            }

            if (!result.Points.isNullOrEmpty()) {
                binding.loyltyLy.visibility = VISIBLE

                val currentPoints = result.Points

                binding.tvLoyltyPoints.text = priceNumberToText(currentPoints.toString())
            }

            if (result.item_details!=null){
                binding.rvHaveYouTried.apply {
                    addVegetarianHorizontalManager(this@OrderHistoryDetailActivity,this)
                    val haveTriedPastOrderRecyclerAdapter=
                        HaveTriedPastOrderRecyclerAdapter(this@OrderHistoryDetailActivity, result.item_details,this@OrderHistoryDetailActivity)
                    addSmoothLayoutAnimListener(haveTriedPastOrderRecyclerAdapter)
                }
            }

            if (result.active_deals!=null){
                binding.rvActiveOffers.apply {
                    addHorizontalManager(this@OrderHistoryDetailActivity,this)
                    val activeOfferRecyclerAdapter=
                        ActiveOfferRecyclerAdapter(this@OrderHistoryDetailActivity, result.active_deals,this@OrderHistoryDetailActivity)
                    addSmoothLayoutAnimListener(activeOfferRecyclerAdapter)
                }
            }

            binding.headerLeft.setOnClickListener {
                val intent = Intent(this, DeliveryTrackActivity::class.java)
                intent.putExtra("ORDER_NUMBER", mOrderID)
                intent.putExtra("ORDER_STATUS", mOrderStatus)
                // The whole OrderDetails object is passed on, so the tracking screen does not need
                // to fetch it again.
                intent.putExtra("ORDER_DETAIL",result)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(timestamp: String): String? {
        // The input must match dd-MM-yyyy HH:mm:ss exactly. For example, "05-03-2024 14:30:00"
        // becomes "05 Mar, 02:30 PM". If parsing fails the method returns null, which leaves the
        // order-date text empty.
        val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        // The month name and AM/PM text follow the device's default locale.
        val outputFormat = SimpleDateFormat("dd MMM, hh:mm a")
        return try {
            val date: Date = inputFormat.parse(timestamp)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun bannerItemClickInterface(item: Item) {
    }

    override fun updateBookmark(item: Item) {
        val data=bookmarkViewModel.getBookMarkFromAccount(PreferenceUtill.guestID?:"")
        observeBookMarkOperation("updateBookmark",data,item)
    }

    override fun progressChangeState(isLoading: Boolean) {
        if (isLoading) {
            // The progress dialog is shown while loading and cancelled when loading ends. The same
            // dialog instance is reused for the details request below.
            progressDialog.show(this,"Loading...")
        } else progressDialog.dialog.cancel()
    }

    override fun onHaveTriedItemClick(item: Item) {
    }

    override fun onActiveOfferClick(item: Item) {
    }

    override fun newStartActivateOrder(intent: Intent) {
    }

    override fun bannerItemClickInterface(activeDeals: ActiveDeals) {
    }



private fun getOrderConfirmDetail(mOrderID: String) {
    confirmOrderViewModal.getConfirmsOrder(
        mOrderID,
        PreferenceUtill.getToken(this).toString(),
        ""
    ).observe(this, ResourceObserver<OrderDetails>(
        javaClass.simpleName,
        { progressDialog.dialog.cancel() },
        { progressDialog.show(this,"Loading...") },
        { orderDetails: OrderDetails ->
            Timber.tag("TAG").d("Order History===${orderDetails.items}")
            updateUI(orderDetails) },
        { msg: String? ->  progressDialog.dialog.cancel()
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    ))
}


}
