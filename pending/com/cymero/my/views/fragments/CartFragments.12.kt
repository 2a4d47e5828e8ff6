package com.cymero.my.views.fragments

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.getAdobeBaseUrl
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.views.adapter.CartListItemAdapter
import com.cymero.my.views.adapter.CartOfferListAdapter
import com.cymero.my.views.adapter.VouchersOfferList
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

@AndroidEntryPoint
class CartFragments : BaseFragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private lateinit var binding: CartActivityBinding
    private var cartList: List<GetCartQuery.Item?>? = null
    var isFreeApplied = false
    private var isFreePopupShow = false
    private var isOfferApplied = false
    private var showPromotion = false
    private var mPromotionMessage = ""
    private var cartListFromDB: List<AddCartEntity>? = null

    private fun updateCartList(
        cart: GetCartQuery.Cart?,
        isTime: Boolean,
        shimmer: Boolean?,
    ) {
        if (cart != null) {
            val itemListUM = cart.items?.filterNotNull() ?: listOf()

            // Reward items are moved to the end of the list
            val finalCart = cart.copy(
                items = if (itemListUM.size > 1 && itemListUM.any { (it.reward_point ?: 0) > 0 }) {
                    val rewardList = itemListUM.filter { it.reward_point != null && it.reward_point > 0 }
                    val products = itemListUM.filter { it.reward_point == null || it.reward_point == 0 }
                    products + rewardList // Combine the filtered lists
                } else {
                    itemListUM
                }
            )

            cartList = finalCart.items

            binding.cartAdapter = CartListItemAdapter(requireActivity(), finalCart, this, cartListFromDB)
            binding.itemsRecyclerView.adapter = binding.cartAdapter

            // Add swipe-to-delete functionality
            enableSwipeToDeleteAndUndo()

            val formatInterval = DecimalFormat("#,##0.00")
            // UNNECESSARY rounding makes format throw ArithmeticException for any value with more
            // than two decimals. It is only used inside the try block, so such a value ends the
            // rest of the summary update there.
            formatInterval.roundingMode = RoundingMode.UNNECESSARY

            var isSlashPrice = false
            var subTotalPrice = 0.0
            // sum the regular prices (with option prices) and check for discounted items
            if(!cartList.isNullOrEmpty())
            {
              cartList!!.forEach {
                val regular_price:Double = it?.product?.price_range?.minimum_price?.regular_price?.value?:0.0
                val final_price:Double = it?.product?.price_range?.minimum_price?.final_price?.value?:0.0
                if(regular_price>final_price) {
                  isSlashPrice = true

                }

                // The regular price is force-unwrapped here, so an item without a price throws;
                // this loop sits outside the try below, so that exception is not caught. A null
                // quantity counts as 1, and a fractional one is rounded, e.g. 2.5 becomes 3.
                subTotalPrice += it?.product?.price_range?.minimum_price?.regular_price?.value!! * (it.quantity?.roundToInt() ?: 1)

                if (it.onSimpleCartItem != null) {
                  val customizableOptions = it.onSimpleCartItem.customizable_options
                  customizableOptions?.orEmpty()?.forEach { option ->
                      option?.values?.forEach { value->
                        val price= value?.price?.value?:0.0
                        subTotalPrice += price * (it.quantity?.roundToInt() ?: 1)
                      }
                  }

                }
              }
            }

            try {
                // Slash Price
                if (isSlashPrice) {
                  val cartPrices = cart.prices?.subtotal_excluding_tax?.value!!
                  // The slashed subtotal shows only when the summed regular prices are above the
                  // server's subtotal, so an item that is discounted but offset elsewhere shows no
                  // slash.
                  if(subTotalPrice > cartPrices) {
                    binding.paymentSummaryComponent.subTotalSlashPrice.visibility = View.VISIBLE
                    // Set original price
                    binding.paymentSummaryComponent.subTotalSlashPrice.text = getString(R.string.currency_code) + String.format("%.2f", subTotalPrice)
                    // Apply strikethrough effect
                    binding.paymentSummaryComponent.subTotalSlashPrice.paintFlags = binding.paymentSummaryComponent.subTotalSlashPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                  } else {
                    binding.paymentSummaryComponent.subTotalSlashPrice.visibility = View.GONE
                  }
                }else{
                  binding.paymentSummaryComponent.subTotalSlashPrice.visibility = View.GONE
                }
                // hide free delivery view initially
                binding.freedeliveryApplied.visibility = View.GONE
                if (cart.shipping_addresses.isNotEmpty()) {
                    val deliveryFee =
                        cart.shipping_addresses[0]?.selected_shipping_method?.amount?.value
                            ?: 0.0

                    if (cart.items != null && cart.items.isNotEmpty()) {
                        binding.paymentSummaryComponent.deliveryFeeValue.text =
                            getString(R.string.currency_code) + String.format("%.2f", deliveryFee)
                    } else {
                        binding.paymentSummaryComponent.deliveryFeeValue.text =
                            getString(R.string.currency_code) + String.format("%.2f", 0.0)
                    }

                    // Free Delivery View
                    val orderValueConfig = PreferenceUtill.getStoreConfig(requireContext())
                    val gson = Gson()
                    val model = gson.fromJson(orderValueConfig, OrderValueConfigQuery.StoreConfig::class.java)

                    // The config is read from JSON stored in preferences. If nothing is stored,
                    // model is null and this line throws; the catch below then swallows it.
                    if (isDeliveryType(requireContext()) && model.freedelivery?.is_enabled == "true") {

                        val freeLimit = (model.freedelivery?.freedelivery_mov?.toDouble()?:0.0)
                        val itemValue = (cart.prices?.subtotal_excluding_tax?.value ?: 0.0)
                        // Free delivery needs the subtotal before tax to reach freedelivery_mov (0
                        // when that is missing), a signed-in user (a token is present), and a
                        // shipping fee the server already sets to 0.
                        if (itemValue >= freeLimit) {
                                if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
                                    if (deliveryFee == 0.0) {
                                        isFreeApplied = true
                                        binding.paymentSummaryComponent.deliveryFeeValue.text = "FREE"
                                        binding.freedeliveryApplied.text =
                                            model.freedelivery?.freedelivery_applied_message
                                        binding.freedeliveryApplied.visibility = View.VISIBLE
                                        binding.freedeliveryNeedLoginLayout.visibility = View.GONE
                                        binding.freedeliveryApplied.setTextColor(resources.getColor(R.color.green))
                                    } else {
                                        binding.freedeliveryApplied.visibility = View.VISIBLE
                                        binding.freedeliveryApplied.text =
                                            model.freedelivery?.freedelivery_user_limit_hit_message
                                        binding.freedeliveryApplied.setTextColor(resources.getColor(R.color.silver_grey))
                                    }
                                } else {
                                    binding.freeAppliedLoginNeeded.text =
                                        model.freedelivery?.freedelivery_guest_unlock_message
                                    binding.freedeliveryApplied.visibility = View.GONE
                                    binding.freedeliveryNeedLoginLayout.visibility = View.VISIBLE
                                }
                            } else if (itemValue < freeLimit) {
                            if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
                                // The remaining spend is formatted to two decimals and put in
                                // place of "<RM>", e.g. a limit of 40 with a subtotal of 32.5
                                // gives "7.50".
                                val balanceAmnt =
                                    String.format("%.2f", (freeLimit - itemValue))
                                if (cart.items != null && cart.items.isNotEmpty()) {
                                    binding.freedeliveryApplied.text =
                                        model.freedelivery?.freedelivery_login_unlock_message.toString()
                                            .replace("<RM>", balanceAmnt)
                                    binding.freedeliveryApplied.visibility = View.VISIBLE
                                } else {
                                    binding.freedeliveryApplied.visibility = View.GONE
                                }
                                binding.freedeliveryNeedLoginLayout.visibility = View.GONE
                                // The popup shows only if free delivery was applied on an earlier
                                // refresh and the cart has since dropped below the minimum spend.
                                // Clearing isFreeApplied afterwards stops it showing again on the
                                // next update until free delivery is reached again.
                                if (isFreeApplied && mPromotionMessage.isEmpty()) {
                                    isFreePopupShow = true
                                    freeAlertDialog(
                                        getString(R.string.sorry_promotion_not_available),
                                        "Free delivery is only applicable for delivery orders with a minimum spend of RM${freeLimit.toInt()}.",
                                        showPromotion
                                    )
                                    isFreeApplied = false
                                } else if (mPromotionMessage.isNotEmpty()) {
                                    showPromotionPopup(mPromotionMessage)
                                }
                            }
                        }
                    } else {
                        binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility =
                            View.GONE
                    }

                    // A shipping fee above zero always shows the fee row, even when the free
                    // delivery branch above just hid it.
                    if ((cart.shipping_addresses[0]?.selected_shipping_method?.amount?.value
                            ?: 0.0) > 0.0
                    ) {
                        binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility =
                            View.VISIBLE
                    } else if (!isDeliveryType(requireContext())) {
                        binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility =
                            View.GONE
                    }

                } else {
                    binding.paymentSummaryComponent.deliveryFeeValue.text =
                        getString(R.string.currency_code) + String.format("%.2f", 0.0)
                    binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility = View.GONE
                }
                // The promotion message is used for at most one update and is cleared here on
                // every pass, even when the delivery branch never reached it.
                mPromotionMessage = ""

                // A null custom_tax is not equal to 0.0, so it takes the else branch and shows the
                // tax label.
                if (cart.custom_tax?.percentage == 0.0) {
                    binding.paymentSummaryComponent.tvServiceTaxLabel.visibility = View.GONE
                    binding.paymentSummaryComponent.serviceTaxValue.visibility = View.GONE
                    binding.totalIncTaxes.text = "Total"
                } else {
                    binding.paymentSummaryComponent.tvServiceTaxLabel.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.serviceTaxValue.visibility = View.VISIBLE

                    val percentage = cart.custom_tax?.percentage
                    // "0.#" keeps at most one decimal, e.g. 6.0 shows as "6" and 8.25 shows as
                    // "8.2" (HALF_EVEN rounding).
                    val decimalFormat = DecimalFormat("0.#")
                    val formattedPercentage = decimalFormat.format(percentage)

                    binding.paymentSummaryComponent.tvServiceTaxLabel.text =
                        getString(R.string.service_text) + " " + "(${formattedPercentage}%)"
                }

                binding.paymentSummaryComponent.serviceTaxValue.text =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        cart.custom_tax?.value ?: 0.0
                    )

                binding.paymentSummaryComponent.roundingValue.text =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        cart?.prices?.adjustment_ammount?.value ?: 0.0
                    )

                // This check compares the text built above, so it only holds if currency_code
                // renders as "RM". A different prefix would keep the service tax group visible at
                // zero.
                if (binding.paymentSummaryComponent.serviceTaxValue.text == "RM0.00") {
                    binding.paymentSummaryComponent.groupServiceTax.visibility = View.GONE
                } else {
                    binding.paymentSummaryComponent.groupServiceTax.visibility = View.VISIBLE
                }

                // This works the same way as the service tax check: a zero rounding adjustment is
                // found by matching the formatted text, not the number.
                if (binding.paymentSummaryComponent.roundingValue.text == "RM0.00") {
                    binding.paymentSummaryComponent.groupRoundingAdjustment.visibility =
                        View.GONE
                } else {
                    binding.paymentSummaryComponent.groupRoundingAdjustment.visibility =
                        View.VISIBLE
                }

                if (cart.items.isNullOrEmpty()) {
                    binding.paymentSummaryComponent.groupRoundingAdjustment.visibility =
                        View.GONE
                    binding.paymentSummaryComponent.groupServiceTax.visibility = View.GONE
                }


                // A null grand_total is not defaulted here, so it is formatted as "null" after the
                // prefix.
                binding.totalValue.text = getString(R.string.currency_code) + String.format(
                    "%.02f",
                    cart.prices?.grand_total?.value
                )

                binding.paymentSummaryComponent.subTotalValue.text =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        cart.prices?.subtotal_excluding_tax?.value ?: 0.00
                    )


                if (Constants.checkETAisBreakfast(requireActivity()) && Constants.getIsBreakfast(
                        requireActivity()
                    ) == "1" && Constants.isBreakfastEnabled(requireActivity())
                ) {

                } else {
                    var oldValue = ""
                    // Runs only on timed refreshes, and only once an earlier subtotal has been
                    // stored below. This compares the new subtotal with the previous one to choose
                    // the ETA handling.
                    if (isTime && !getViewModelProfile().oldSubtotalValue.value.isNullOrEmpty()) {

                        if (
                            !((getViewModelProfile().oldSubtotalValue.value.isNullOrEmpty()) || (getViewModelProfile().oldSubtotalValue.value.equals(
                                "null",
                                ignoreCase = true
                            )))
                        ) {
                            // The stored value has the form prefix + "%.2f" (see the write below).
                            // substring(2) drops a two-character currency prefix and the comma
                            // removal handles grouping, e.g. "RM1,234.50" becomes "1234.50".
                            oldValue =
                                getViewModelProfile().oldSubtotalValue.value?.substring(2)?.replace(
                                    ",",
                                    ""
                                ).orEmpty()
                        }
                        Log.d("DecreaseFlow", "oldValue: $oldValue")
                        if (oldValue.isNotEmpty()) {
                            // A lower subtotal clears every ETA-change message flag before
                            // estimating again, so the messages can fire again. A subtotal that is
                            // equal or higher only runs checkCartPrice. Both paths pass the value
                            // truncated to Int, e.g. 45.90 becomes 45.
                            if ((cart.prices?.subtotal_excluding_tax?.value
                                    ?: 0.0) < oldValue.toDouble()
                            ) {
                                // reset all ETA change message flags
                                (getViewModelProfile().etaChangeFiredMsgStatus.value as ArrayList<Boolean>?)?.forEachIndexed { index, _ ->
                                    (getViewModelProfile().etaChangeFiredMsgStatus.value as ArrayList<Boolean>?)?.set(index, false)
                                }

                                checkETAEstimationOnBasisOfCartValue(
                                    cart.prices?.subtotal_excluding_tax?.value?.toInt() ?: 0,
                                    true
                                )
                            } else {
                                cart.prices?.subtotal_excluding_tax?.value?.let {
                                    checkCartPrice(
                                        it.toInt()
                                    )
                                }
                            }
                        }

                    }

                }
                // This is written after the comparison above on purpose: the next update must
                // compare against this cart's subtotal, not its own.
                getViewModelProfile().oldSubtotalValue.value =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        (cart.prices?.subtotal_excluding_tax?.value ?: 0.0)
                    )

                Log.d(
                    "DecreaseFlow",
                    "oldSubtotalValue2: " + getViewModelProfile().oldSubtotalValue.value
                )

                Log.d(
                    "DecreaseFlow",
                    "subtotal_excluding_tax: " + (cart.prices?.subtotal_excluding_tax?.value ?: 0.0)
                )

                var totalValueTemp =
                    cart.shipping_addresses.firstOrNull()?.selected_shipping_method?.amount?.value
                        ?: 0.0

                // cartBill equals grand_total only when the shipping fee is 0, and then the
                // struck-through original total is hidden. It is never set back to VISIBLE here,
                // so once hidden it stays hidden.
                val cartBill = cart.prices?.grand_total?.value?.plus(totalValueTemp)

                if (cart.prices?.grand_total?.value == cartBill) {
                    binding.totalValueOriginal.visibility = View.GONE
                }

                if (cart.shipping_addresses.isNotEmpty()) {
                    // Shows grand_total plus the shipping fee as the "original" price. If the fee
                    // or grand total is null, the text becomes the prefix followed by "null".
                    binding.totalValueOriginal.text =
                        getString(R.string.currency_code) + (cart.shipping_addresses[0]?.selected_shipping_method?.amount?.value?.let {
                            cart.prices?.grand_total?.value?.plus(
                                it
                            )
                        })?.let {
                            String.format(
                                "%.02f",
                                it
                            )
                        }
                } else {
                    binding.totalValueOriginal.text =
                        getString(R.string.currency_code) + String.format(
                            "%.02f",
                            cart.prices?.grand_total?.value ?: 0.0
                        )
                }

                // Apply strikethrough effect
                binding.totalValueOriginal.paintFlags =
                    binding.totalValueOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val isPointApplied =
                    (cart
                        .applied_reward_points_amasty?.money?.value
                        ?: 0.0) > 0

                // Points show only when money applied is above 0 and the cart has items. The label
                // truncates the amount, e.g. 5.50 becomes "5 Off", while the value line keeps two
                // decimals.
                if (cart
                        .applied_reward_points_amasty != null && isPointApplied && !cartList.isNullOrEmpty()
                ) {
                    binding.paymentSummaryComponent.tvPointRedeemedLabel.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.promocodeText2.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.promocodeValue.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.promocodeText2.text =
                        getString(R.string.currency_code) + cart
                            .applied_reward_points_amasty?.money?.value?.toInt()
                            .toString() + " " + "Off" + "(" + cart
                            .applied_reward_points_amasty?.points.toString() + " " + "Points)"
                    binding.paymentSummaryComponent.promocodeValue.text =
                        "-" + getString(R.string.currency_code) + formatInterval.format(
                            cart.applied_reward_points_amasty?.money?.value ?: 0.0
                        )
                } else {
                    binding.paymentSummaryComponent.tvPointRedeemedLabel.visibility = View.GONE
                    binding.paymentSummaryComponent.promocodeText2.visibility = View.GONE
                    binding.paymentSummaryComponent.promocodeValue.visibility = View.GONE
                }

                val price = cart.prices
                if (price?.discounts != null && !cartList.isNullOrEmpty()) {
                    binding.paymentSummaryComponent.recyclerOffer.visibility = View.VISIBLE
                    val discounts = price.discounts
                    // An empty discount list leaves the recycler visible with its previous adapter
                    // and only clears isOfferApplied.
                    if (discounts.isNotEmpty()) {
                        isOfferApplied = true
                        binding.cartdiscountAdapter = CartOfferListAdapter(discounts)
                        binding.paymentSummaryComponent.recyclerOffer.adapter =
                            binding.cartdiscountAdapter
                    } else {
                        isOfferApplied = false
                    }
                } else {
                    binding.paymentSummaryComponent.recyclerOffer.visibility = View.GONE
                }

                // cash vouchers
                val cashVouchers = cart.applied_cashvouchers
                if (cashVouchers?.allVouchers != null && !cartList.isNullOrEmpty()) {
                    val voucherList = cashVouchers.allVouchers
                    binding.offersText.text =
                        if (voucherList.size == 1) {
                            voucherList.size.toString() + " " + "voucher applied"
                        } else {
                            voucherList.size.toString() + " " + "vouchers applied"
                        }
                    binding.paymentSummaryComponent.voucherRecyclerOffer.visibility = View.VISIBLE
                    if (voucherList.isNotEmpty()) {
                        binding.voucherAdapter = VouchersOfferList(voucherList)
                        binding.paymentSummaryComponent.voucherRecyclerOffer.adapter =
                            binding.voucherAdapter
                    }
                } else {
                    binding.paymentSummaryComponent.voucherRecyclerOffer.visibility = View.GONE
                    binding.offersText.text = getString(R.string.use_offers)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            val skuList = (cart.items?.mapNotNull {
                it?.product?.sku
            })?.joinToString(",").orEmpty()

            // Only the first reward item is shown. Its points are added to the points applied as
            // money to give the total redeemed.
            val filteredList = (cartList?.filterNotNull() ?: listOf()).filter {
                it.reward_point?:0 > 0
            }

            // Reward Point Redeemed Item
            filteredList.firstOrNull()?.let { rewardItem ->

                    // If there is a reward item, show the view and update the name
                    binding.rewardPointRedeemedComponent.rewardPointRedeemedComponentRoot.visibility =
                        View.VISIBLE
                    binding.rewardPointRedeemedComponent.tvRewardValue.text =
                        rewardItem.product?.name.orEmpty()
                    binding.rewardPointRedeemedComponent.tvRewardPoints.text =
                        "- " + (rewardItem.reward_point?:0) + " pts"

                    // Calculate New Reward Points
                    val existingRewardPoints = cart.applied_reward_points_amasty?.points ?: 0
                    val amountApplied = cart.applied_reward_points_amasty?.money?.value?.toInt() ?: 0

                    val newRewardPoints = (rewardItem.reward_point?:0) + existingRewardPoints

                    //combined value of both the items
                    if (cart.applied_reward_points_amasty != null &&  (amountApplied > 0)) {
                        binding.rewardPointRedeemedComponent.groupPointsAndTotalRedeemed.visibility = View.VISIBLE

                        binding.rewardPointRedeemedComponent.tvPointsRedeemedValue.text =
                            getString(R.string.currency_code) + amountApplied + " " + "Off"
                        binding.rewardPointRedeemedComponent.tvPointsRedeemedPoints.text =
                            "- " + existingRewardPoints + " pts"

                        binding.rewardPointRedeemedComponent.tvTotalPointsRedeemedValue.text =
                            "- " + newRewardPoints + " pts"
                    } else {
                        binding.rewardPointRedeemedComponent.groupPointsAndTotalRedeemed.visibility =
                            View.GONE
                    }

            }

            // No reward item, hide the view
            if (filteredList.isEmpty()) {
                binding.rewardPointRedeemedComponent.rewardPointRedeemedComponentRoot.visibility =
                    View.GONE
            }

            doubleCheckRewardItem()

            // refresh the adapter after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) {
                    val adapter = binding.cartAdapter
                    if (adapter != null) {
                        refreshAdapter(adapter, finalCart)
                    }
                }
            }, 500)

            // PWP data is loaded only if there are items and the Adobe base URL is set. Otherwise
            // the empty layout is shown even when the cart has items.
            if (cart.items?.isNotEmpty() == true && getAdobeBaseUrl(requireContext()).isNotEmpty()) {
                binding.cartEmptyLayout.visibility = View.GONE
                getMyPWPData(cartList, shimmer, skuList, getAdobeBaseUrl(requireContext()))
            } else {
                binding.cartEmptyLayout.visibility = View.VISIBLE
                binding.relativePwp.visibility = View.GONE
            }

        } else {
            binding.cartEmptyLayout.visibility = View.VISIBLE
        }
    }
}
