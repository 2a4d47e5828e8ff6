package com.cymero.my.views.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.cymero.my.R
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.OfferListData
import com.cymero.my.modals.orderdetails.Address
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.adapter.OrderDetailOffersAdapter
import com.cymero.my.views.adapter.OrdersDetailMenuAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface , OnProgressStateChanged{

    private var mOrderStatus: String = ""
    private var mPaymentMethodChannelType: String = ""
    private var mStoreLongitude: String = "0.0"
    private var mStoreLatitude: String = "0.0"
    private var mOrderID: String = ""
    private var channelType: String? = null
    private var storeCodeTierValue: String? = null
    private var totalRedeemPoints=0
    private lateinit var binding: OrderDetailActivityBinding

    private fun updateUI(details: OrderDetails) {
        try {

            // Only the first order item is read; a null or empty items list leaves the whole
            // screen unchanged, and an empty list throws into the outer catch.
            details.items?.get(0)?.run {
                storeCodeTierValue  = extensionAttributes?.storeCode
                val storeDetails =
                    JSONObject(extensionAttributes!!.storeDetails?.get(0).toString())
                val addExtraAttribute  = extensionAttributes?.addExtraAttribute
                // The extra attributes must hold channel, latitude, longitude and
                // payment_method_channel_type; getString throws on any missing key.
                val extraAttribute =JSONObject(addExtraAttribute)
                val channel = extraAttribute.getString("channel")
                mStoreLatitude = extraAttribute.getString("latitude")
                mStoreLongitude = extraAttribute.getString("longitude")
                mPaymentMethodChannelType = extraAttribute.getString("payment_method_channel_type")
                channelType = channel
                // Runs before the views below are filled, so a later parse failure still leaves
                // the banner request made.
                bannerNetworkCall()
                if (mPaymentMethodChannelType == "CASH") {
                    binding.paymentTypeLayout.visibility = View.VISIBLE
                } else {
                    binding.paymentTypeLayout.visibility = View.GONE
                }
                binding.orderId.text = getString(R.string.order_id) + " " + incrementId + " "
                val shippingAssignments =
                    extensionAttributes.shippingAssignments
                var orderBillingAddress: Address?=null
                // Only the first shipping assignment supplies the address; with none the name
                // reads as a single space and the phone is cleared.
                if (shippingAssignments!=null && shippingAssignments[0] != null) {
                    val shipping = shippingAssignments[0].shipping
                    if (shipping != null) {
                        orderBillingAddress = shipping.address
                    }
                }
                val orderBillingAddress2 =
                    extensionAttributes.deliveryInformation

                val firstName = orderBillingAddress?.firstname ?: ""
                val lastName = orderBillingAddress?.lastname ?: ""
                val userName ="$firstName $lastName"
                binding.name.text =userName
                var telephoneNum = orderBillingAddress?.telephone
                if (telephoneNum != null && telephoneNum.isNotEmpty()) {
                    // Drops everything up to and including the first "60" in the number; a number
                    // with no "60" is kept whole, and one holding "60" later on loses its leading
                    // digits, e.g. "0123605555" becomes "5555".
                    telephoneNum = telephoneNum.substringAfter("60")
                    binding.mobileTitle.text = telephoneNum
                } else {
                    binding.mobileTitle.text=""
                }

                // deliveryDate, deliveryTime and deliveryComment are all required; an empty
                // comment is allowed and hides the note.
                val deliveryInfo =
                    JSONObject(orderBillingAddress2)
                val deliveryDate =
                    deliveryInfo.getString("deliveryDate")
                val deliveryTime =
                    deliveryInfo.getString("deliveryTime")
                val deliveryComment =
                    deliveryInfo.getString("deliveryComment")
                var getTime = ""
                // Dine-in joins date and time with a comma; other channels use a space.
                if (channel == "DINEIN"){
                    getTime=getString(R.string.order_placed_title) + " "+Constants.changeDateWithShow(
                        deliveryDate ) + ", " + Constants.changeTime12NameDate(deliveryTime)
                }else{
                    getTime= getString(R.string.order_schedule_time) + " "   +Constants.changeDateWithShow(
                        deliveryDate ) + " " + Constants.changeTime12NameDate(deliveryTime)
                }
                binding.orderScheduleTime.text = getTime
                Timber.tag("STATUS==>d").v(status+"--"+ mOrderID)
                // PICKUP and DINEIN share the collect layout and directions button; every other
                // channel, including a missing one, is treated as delivery.
                if (channel=="PICKUP"){
                    // collection_method and, for Curbside, car_plate_number must be present;
                    // values other than Curbside and InStore fall through to the smart box layout.
                    val getCollection_method = extraAttribute.getString("collection_method")
                    if (getCollection_method == "Curbside"){
                        val carPlateNo = extraAttribute.getString("car_plate_number")
                        if (carPlateNo.isNotEmpty()){
                            binding.iconSelfCollect.setImageResource(R.drawable.ic_car_curbside)
                            binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                            binding.thisIsSefCollect.text=getString(R.string.car_plate_no_order)+carPlateNo
                            binding.rememberToCollect.text=getString(R.string.how_to_collect_self_store)
                            binding.info.visibility= View.VISIBLE
                            binding.info.setOnClickListener { openInfoWindow() }
                            binding.preparedByTitle.text=getString(R.string.curb_side_self_collect_at)
                        }else{
                            binding.preparedByTitle.text=getString(R.string.self_collect_at)
                        }
                    }else if (getCollection_method == "InStore") {
                        val simpleSelf = getString(R.string.self_collect_cashier)
                        binding.thisIsSefCollect.text=simpleSelf
                        val rememberToCollect = getString(R.string.remember_to_collect)
                        binding.rememberToCollect.text=rememberToCollect
                        binding.iconSelfCollect.setImageResource(R.drawable.self_collect_icon)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                    } else {
                        binding.iconSelfCollect.setImageResource(R.drawable.smart_box_order_confirmation_icon)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                        binding.thisIsSefCollect.text=getString(R.string.self_collect_at_smart_box)
                        binding.rememberToCollect.text=getString(R.string.enter_mobile_numner)
                    }
                    binding.visibleToSelfCollectOnly.visibility = View.VISIBLE
                    binding.visibleToDeliverOnly.visibility = View.GONE
                    binding.direction.visibility = View.VISIBLE
                    binding.orderDeliveryCollectTime.text=getString(R.string.order_collect)+ " "+ Constants.changeMonthNameDate(deliveryDate+" "+deliveryTime)
                    binding.direction.setOnClickListener {
                        // Navigation URI to the store's location for Waze
                        if (mStoreLatitude.toDouble()>0){
                            val wazeIntentUri =
                                Uri.parse("waze://?ll=$mStoreLatitude, $mStoreLongitude&navigate=yes")
                            // The Waze intent is passed as EXTRA_INITIAL_INTENTS so the chooser
                            // lists it beside Google Maps; if neither app is installed the chooser
                            // still opens with only what can resolve.
                            val wazeIntent =
                                Intent(Intent.ACTION_VIEW, wazeIntentUri).setPackage("com.waze")

                            // Navigation URI to the store's location for Google Maps
                            val googleMapUri =
                                Uri.parse("google.navigation:q=$mStoreLatitude, $mStoreLongitude")
                            val googleMapIntent =
                                Intent(Intent.ACTION_VIEW, googleMapUri).setPackage("com.google.android.apps.maps")
                            val title = getString(R.string.app_name)
                            val chooserIntent = Intent.createChooser(googleMapIntent, title)
                            // Add waze intent to the created chooser list
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
                            startActivity(chooserIntent)
                        }else{
                            Toast.makeText(this@OrderHistoryDetailActivity,"No direction available",Toast.LENGTH_SHORT).show()
                        }
                    }
                    if (mPaymentMethodChannelType == "CASH") {
                        binding.roundedProgress.text = Constants.getStatusNameCODSelfCollect(status)
                    } else {
                        binding.roundedProgress.text = Constants.getStatusNameSelfCollect(status)
                    }
                }else if (channel=="DINEIN"){

                    binding.preparedByTitle.visibility = View.GONE
                    binding.rlPreparedStoreAddress.visibility = View.GONE
                    binding.vwDivider.visibility =   View.GONE
                    binding.tvDineInStoreName.visibility =   View.VISIBLE

                    binding.tvDineInStoreName.text =  getString(R.string.store) +" "+ storeDetails.getString("name")
                    (binding.visibleToSelfCollectOnly.layoutParams as LinearLayout.LayoutParams).apply {
                        // Converts 16 dp to pixels with this activity's density, e.g. 16 at
                        // density 3.0 gives 48 px.
                        topMargin = (16 * resources.displayMetrics.density).toInt()
                        binding.visibleToSelfCollectOnly.layoutParams = this
                    }

                    val getCollection_method = extraAttribute.getString("collection_method")
                    if (getCollection_method == "Curbside"){
                        val carPlateNo = extraAttribute.getString("car_plate_number")
                        if (carPlateNo.isNotEmpty()){
                            binding.iconSelfCollect.setImageResource(R.drawable.ic_car_curbside)
                            binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                            binding.thisIsSefCollect.text=getString(R.string.car_plate_no_order)+carPlateNo
                            binding.rememberToCollect.text=getString(R.string.how_to_collect_self_store)
                            binding.info.visibility= View.VISIBLE
                            binding.info.setOnClickListener { openInfoWindow() }
                            binding.preparedByTitle.text=getString(R.string.curb_side_dine_in_at)
                        }else{
                            binding.preparedByTitle.text=  (getString(R.string.dine_in_at))

                        }
                    }else if (getCollection_method == "InStore") {
                        binding.preparedByTitle.text= getString(R.string.dine_in_at)
                        val simpleSelf = getString(R.string.this_is_dine_in_order)
                        binding.thisIsSefCollect.text=simpleSelf
                       val  rememberToCollect = getString(R.string.collect_dine_in_order_when_ready)
                        binding.rememberToCollect.text=rememberToCollect
                        binding.iconSelfCollect.setImageResource(R.drawable.dine_icon_in)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                    } else {
                        binding.iconSelfCollect.setImageResource(R.drawable.smart_box_order_confirmation_icon)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                        binding.thisIsSefCollect.text=getString(R.string.self_collect_at_smart_box)
                        binding.rememberToCollect.text=getString(R.string.enter_mobile_numner)
                    }

                    binding.visibleToSelfCollectOnly.visibility = View.VISIBLE
                    binding.visibleToDeliverOnly.visibility = View.GONE
                    binding.direction.visibility = View.VISIBLE
                    binding.orderDeliveryCollectTime.text=getString(R.string.order_collect)+ " "+ Constants.changeMonthNameDate(deliveryDate+" "+deliveryTime)
                    binding.direction.setOnClickListener {
                        // Navigation URI to the store's location for Waze
                        if (mStoreLatitude.toDouble()>0){
                            val wazeIntentUri =
                                Uri.parse("waze://?ll=$mStoreLatitude, $mStoreLongitude&navigate=yes")
                            val wazeIntent =
                                Intent(Intent.ACTION_VIEW, wazeIntentUri).setPackage("com.waze")

                            // Navigation URI to the store's location for Google Maps
                            val googleMapUri =
                                Uri.parse("google.navigation:q=$mStoreLatitude, $mStoreLongitude")
                            val googleMapIntent =
                                Intent(Intent.ACTION_VIEW, googleMapUri).setPackage("com.google.android.apps.maps")
                            val title = getString(R.string.app_name)
                            val chooserIntent = Intent.createChooser(googleMapIntent, title)
                            // Add waze intent to the created chooser list
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
                            startActivity(chooserIntent)
                        }else{
                            Toast.makeText(this@OrderHistoryDetailActivity,"No direction available",Toast.LENGTH_SHORT).show()
                        }
                    }
                    if (mPaymentMethodChannelType == "CASH") {
                        binding.roundedProgress.text = Constants.getStatusNameCODDineIn(status)
                    } else {
                        binding.roundedProgress.text = Constants.getStatusNameDineIn(status)
                    }

                }
                else{
                    binding.visibleToSelfCollectOnly.visibility = View.GONE
                    binding.visibleToDeliverOnly.visibility = View.VISIBLE
                    binding.direction.visibility = View.GONE
                    binding.preparedByTitle.text=(getString(R.string.prepared_by))
                    binding.orderDeliveryCollectTime.text=getString(R.string.order_delivery)+ " "+ Constants.changeMonthNameDate(deliveryDate+" "+deliveryTime)
                    if (mPaymentMethodChannelType == "CASH") {
                        binding.roundedProgress.text = Constants.getStatusNameCODDelivery(status)
                    } else {
                        binding.roundedProgress.text = Constants.getStatusNameDelivery(status)
                    }
                }
                //store and delivery info
                binding.addressSelfType.text = storeDetails.getString("name")
                binding.deliverSelfAddress.text = "${storeDetails.getString("address")}, ${
                    storeDetails.getString(
                        "state"
                    )
                }, Malaysia"

                binding.phone.text = storeDetails.getString("phone")
                // The address type label needs a non-empty first name and a non-empty company; the
                // check below hides it when the company is empty even after it was shown.
                if (orderBillingAddress!=null) {
                    if (orderBillingAddress.firstname.isNotEmpty()) {
                        binding.addressType.text = orderBillingAddress.company
                        binding.addressType.visibility = View.VISIBLE
                    } else {
                        binding.addressType.visibility = View.GONE
                    }
                }
                if (orderBillingAddress?.company.isNullOrEmpty()) {
                    binding.addressType.visibility = View.GONE
                }

                binding.deliverAddress.text =
                    orderBillingAddress?.street?.get(0) + ", "+ orderBillingAddress?.city+ ", "+ orderBillingAddress?.region +", "+orderBillingAddress?.postcode +", Malaysia"

                //items, with redeemed items moved to the end
                var itemstwo = details.items?.getOrNull(0)?.itemstwo
                // Any exception from the reorder leaves the list as it was; only a null list is
                // swapped for an empty one so the adapter always gets a list.
                try {
                    if (itemstwo!=null && itemstwo.size>1){
                        // Only reorders when at least one item redeems points; filter keeps each
                        // group's order, so non-redeem items come first and redeem items last,
                        // each in their first order.
                        if (itemstwo.any { (it.extensionAttributesItemOptionDetail.redeemPoints ?: 0) > 0 }) {
                            val redeemItems = itemstwo.filter { (it.extensionAttributesItemOptionDetail.redeemPoints ?: 0) > 0 }
                            // Items with negative redeemPoints match neither filter and are
                            // dropped from the list.
                            val nonRedeemItems = itemstwo.filter { (it.extensionAttributesItemOptionDetail.redeemPoints ?: 0) == 0 }

                            itemstwo = nonRedeemItems + redeemItems
                        }
                    }
                    if (itemstwo ==null){
                        itemstwo = emptyList()
                    }
                }catch (e:Exception){
                    if (itemstwo == null) {
                        itemstwo = emptyList()
                    }
                }
                val itemsAdapter =
                    OrdersDetailMenuAdapter(this@OrderHistoryDetailActivity,itemstwo, true,)
                binding.itemsRecyclerView.adapter = itemsAdapter
                //comment
                if (deliveryComment.isNotEmpty()) {
                    binding.offersText.text = "${getString(R.string.note)} $deliveryComment"
                } else {
                    binding.offersText.visibility = View.GONE
                    binding.paymentDevider.visibility = View.GONE
                }

                binding.totalValue.text =
                    "${getString(R.string.currency_code)}${"%.2f".format(grandTotal)}"


                val rewardPoints = extensionAttributes.reward
                // The reward field is converted to a whole number; a value of zero or less hides
                // the reward row.
                var checkIfEarnRewardValue = rewardPoints.toInt()
                if (checkIfEarnRewardValue>0) {
                    val token = PreferenceUtill.getToken(this@OrderHistoryDetailActivity)
                    if (!token.isNullOrEmpty()) {
                        binding.rewardRankingLl.visibility = View.VISIBLE
                        binding.rewardRankingLl.setBackgroundResource(R.drawable.ic_reward_green)
                        val tittleList = listOf(
                            "Complete",
                            "Completed",
                            "Collected",
                            "Delivered"
                        )

                        // mOrderStatus is compared here, not the item's status, and matches ignore
                        // case; any other value shows the future-tense message with the earn
                        // background.
                        val text = if (tittleList.any { mOrderStatus.equals(it, ignoreCase = true) }) {

                            "You have earned ${extensionAttributes.reward} rewards points."
                        } else {

                            binding.rewardRankingLl.setBackgroundResource(R.drawable.ic_reward_earn)
                            "You will earn ${extensionAttributes.reward} rewards points."
                        }
                        binding.rewardRankingText.text = text
                    }
                }else{
                    binding.rewardRankingLl.visibility = View.GONE
                }
                if (mPaymentMethodChannelType == "CASH") {
                    binding.paymentTypeLayout.visibility = View.VISIBLE
                } else {
                    binding.paymentTypeLayout.visibility = View.GONE
                }
                binding.subTotalValue.text =
                    "${getString(R.string.currency_code)}${"%.2f".format(subtotal)}"
                binding.serviceTaxValue.text =
                    "${getString(R.string.currency_code)}${
                        "%.2f".format(
                            extensionAttributes.taxAmount.toDouble()
                        )
                    }"
               binding.roundingValue.text =
                    "${getString(R.string.currency_code)}${"%.2f".format(extensionAttributes.roundingAdjustment.toDouble())}"

                (binding.llSubTotal.layoutParams as LinearLayout.LayoutParams).apply {
                    var topMarginInDp=0
                    // Pickup and dine-in hide the delivery fee and take a 10 dp top margin;
                    // delivery shows "FREE" when the shipping amount is zero or less.
                    if (channel =="PICKUP"|| channel =="DINEIN") {
                        binding.deliveryFeeLayout.visibility = View.GONE
                        topMarginInDp =   resources.getDimensionPixelSize(R.dimen.dp_10)
                    } else {
                        binding.deliveryFeeLayout.visibility = View.VISIBLE
                        if (shippingAmount > 0.0) {
                            binding.deliveryFeeValue.text =
                                "${getString(R.string.currency_code)}${"%.2f".format(shippingAmount)}"
                        } else {
                            binding.deliveryFeeValue.text = "FREE"
                        }
                        topMarginInDp = resources.getDimensionPixelSize(R.dimen.dp_0)
                    }
                    val horizontalMarginsInDp = resources.getDimensionPixelSize(R.dimen.dp_16)

                    setMargins(horizontalMarginsInDp, topMarginInDp, horizontalMarginsInDp, 0)
                    binding.llSubTotal.layoutParams = this
                }

                // With no tax the tax row is hidden and the labels lose their tax wording.
                if (extensionAttributes.taxAmount.toDouble()>0.0){
                    binding.serviceTaxLayout.visibility = View.VISIBLE
                }else{
                    binding.serviceTaxLayout.visibility = View.GONE
                    binding.subTotal.text = "Subtotal"
                    binding.totalIncTaxes.text = "Total"
                }

                val offers = extensionAttributes.offers
                val cashVouchers = extensionAttributes.cashVouchers

                GAEventSingleton.instance.logGAEvent(
                    baseContext,
                    FirebaseEvent.order_detail_page_view,
                    bundleOf(
                        "order_status" to status,
                        "voucher_applied" to if (    extensionAttributes.cashVouchers.isEmpty()) "No" else "Yes",
                        "from" to "Order History Screen"
                    )
                )


                // The first item with nonzero redeemPoints decides whether the redeemed-points row
                // is shown; runCatching treats an item whose option detail cannot be read as
                // having none.
                details.items?.getOrNull(0)?.itemstwo?.firstOrNull {
                    runCatching { (it.extensionAttributesItemOptionDetail.redeemPoints ?:0)!=0 }.getOrDefault(false)
                }?.let { item ->

                    totalRedeemPoints=
                        item.extensionAttributesItemOptionDetail.redeemPoints ?: 0
                    // toString() turns a null token into "null", which is not empty, so this
                    // branch runs even when no token is stored.
                    if (PreferenceUtill.getToken(this@OrderHistoryDetailActivity).toString().isNotEmpty()){
                        val membershipDetails = extensionAttributes.membershipDetails
                        Timber.tag("membershipDetails===>").d(membershipDetails.toString())
                        // membershipDetails must be a list whose first element is a JSON string;
                        // any other shape leaves redeemData null and the row keeps its current
                        // visibility.
                        val lastItem = membershipDetails as? ArrayList<*>
                        val redeemData = lastItem?.getOrNull(0) as String?

                        if (!redeemData.isNullOrEmpty()) {
                            val redeemJson = JSONObject(redeemData)
                            // A missing or non-numeric tender_total becomes 0.0 and hides the row.
                            val tenderTotal = redeemJson.optString("tender_total").toDoubleOrNull() ?: 0.0
                            if (tenderTotal==0.0) {
                                binding.rewardPointRedeemed.root.visibility = View.GONE
                            }else{
                                binding.rewardPointRedeemed.root.visibility = View.VISIBLE
                                val redeemPoints = redeemJson.optString("redeem_points").toIntOrNull() ?: 0

                                val formattedRedeemPoints = "- $redeemPoints pts"
                                // Whole amounts lose the decimal part, e.g. 5.0 shows as "RM5 Off"
                                // while 5.5 stays "RM5.5 Off".
                                val displayTenderTotal = if (tenderTotal % 1 == 0.0) {
                                    tenderTotal.toInt().toString()
                                } else {
                                    tenderTotal.toString()
                                }
                                binding.rewardPointRedeemed.itemName.text =  "RM$displayTenderTotal Off"
                                binding.rewardPointRedeemed.price.text = formattedRedeemPoints
                                binding.rewardPointRedeemed.itemCount.text = "1x"
                                binding.rewardPointRedeemed.rlSubItem.visibility = View.GONE
                                binding.rewardPointRedeemed.viewForeground.setBackgroundColor(Color.parseColor("#FFF9E5"))
                                val paddingInDp = 10
                                // Uses the system display density, not the activity's resources,
                                // to turn 10 dp into pixels, e.g. 10 dp at density 2.0 is 20 px.
                                val paddingInPx = (paddingInDp * Resources.getSystem().displayMetrics.density).toInt()
                                binding.rewardPointRedeemed.viewForeground.setPadding(
                                    binding.rewardPointRedeemed.viewForeground.paddingLeft,
                                    paddingInPx,
                                    binding.rewardPointRedeemed.viewForeground.paddingRight,
                                    paddingInPx
                                )
                                totalRedeemPoints+=redeemPoints
                            }
                        }

                    }else{
                        binding.rewardPointRedeemed.root.visibility = View.GONE
                    }

                }?: run {
                    binding.rewardPointRedeemed.root.visibility = View.GONE
                }
                // The total row shows the item points plus any tender points, e.g. 100 from the
                // item and 50 from the tender reads "- 150 pts".
                if (totalRedeemPoints>0) {
                    binding.viewBottom.visibility = View.VISIBLE
                    binding.llTotalPointsRedeemed.visibility = View.VISIBLE
                    binding.totalPointValue.text = "- $totalRedeemPoints pts"
                }else{
                    binding.llTotalPointsRedeemed.visibility = View.GONE
                    binding.viewBottom.visibility = View.GONE
                }
                val offersList = ArrayList<OfferListData>()
                // offers must be a JSON array string whose entries each hold offer, coupon and
                // amount; a missing key throws and skips every later step, including the voucher
                // list.
                val array = JSONArray(offers)
                val listSize = array.length()
                for (i in 0 until listSize) {
                    val orderItemIds = array.getJSONObject(i)
                    val name = orderItemIds.getString("offer")
                    val name2 = orderItemIds.getString("coupon")
                    // Each offer is shown as its name with the coupon in brackets, e.g.
                    // "Offer(CODE)".
                    val final = "$name($name2)"
                    val amount = orderItemIds.getString("amount")
                    val obj = OfferListData(final, amount)

                    offersList.add(obj)
                }
                val offerAdapter =
                    OrderDetailOffersAdapter("Offer", offersList)
                binding.offerRecycler.adapter = offerAdapter
                // vouchers

                val vouchersList = ArrayList<OfferListData>()
                // cashVouchers must be a JSON array string of objects with voucher and amount.
                val arrayVouchers = JSONArray(cashVouchers)
                val listVouchersSize = arrayVouchers.length()

                for (i in 0 until listVouchersSize) {
                    val orderItemIds = arrayVouchers.getJSONObject(i)
                    val name = orderItemIds.getString("voucher")
                    val amount = orderItemIds.getString("amount")
                    val obj = OfferListData(name, amount)
                    vouchersList.add(obj)
                }
                val vouchersAdapter =
                    OrderDetailOffersAdapter("Voucher", vouchersList)
                binding.vouchersRecycler.adapter = vouchersAdapter

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
