package com.cymero.my.views.activity

import android.text.Html
import android.widget.Toast
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.showToast
import com.cymero.my.views.adapter.PromotionsListAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : Hilt_PromotionsActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {
    private lateinit var binding: ActivityPromotionsBinding
    private var dialog: RoundedBottomSheetDialog? = null
    private var isInitial = false
    private lateinit var progressDialog: CustomProgressDialog

    private fun callDateTime(storeOpenTime: String, storeCloseTime: String) {
        savedViewModel.getTimeSlot(
            storeOpenTime = storeOpenTime,
            storeCloseTime = storeCloseTime
        ).observe(this, ResourceObserver(javaClass.simpleName, {
            progressDialog.dialog.cancel()
        }, {
            progressDialog.show(this, "Loading...")
        }, {
            progressDialog.dialog.cancel()
            if (it.eta != null) {
                Timber.tag("TAG").d("HomePage Date Time SLots" + it.eta)
                Timber.tag("TAG").d("HomePage  Time SLots" + it.eta!!.etaSlots)
                // Only the display labels are rebuilt on each response; the first slot is always
                // labelled "Today" whatever its date.
                dateLive.clear()
                it.eta!!.etaSlots?.let { itss ->
                    var iCount = 0
                    for (i in itss) {
                        // dateLiveOriginal keeps the raw slot dates in the same order as the
                        // labels in dateLive, and it is appended to without being cleared first.
                        dateLiveOriginal.add(i?.date.toString())
                        // The first slot is labelled as today
                        if (iCount == 0) {
                            dateLive.add(
                                "Today ${
                                    getTodayDateInMalasiya(
                                        i?.date.toString()
                                    )
                                }"
                            )


                        } else {
                            dateLive.add(
                                getDateInMalasiya(
                                    i?.date.toString()
                                )
                            )

                        }


                        iCount++
                    }
                }


                viewModelHome.dateLive.value = dateLive
                viewModelHome.timeSlots.value = it.eta!!.etaSlots

                // The delivery time lookup runs only when a network connection is reported, after
                // the view model already holds the new dates and slots.
                if (
                    Constants.isOnline(this)
                )
                    getStoreDeliveryTime(
                        dateLive = dateLive,
                        timeSlots = it.eta!!.etaSlots,
                        storeOpenTime = storeOpenTime,
                        storeCloseTime = storeCloseTime
                    )
            }


        }, {
            progressDialog.dialog.cancel()

            Toast.makeText(
                this,
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            )
                .show()
        }))
    }

    private fun applyCouponCode(couponCode: String) {
        try {
            // Without a cart ID nothing is sent and no feedback is shown.
            if (!viewModelHome.cartID.value.isNullOrEmpty()) {
                val eta = Constants.getEtaTimeCalculatedCoupan(this)
                Timber.tag("Coupan Time").v(eta)
                viewModelHome.applyCouponToCart(
                    cartId = viewModelHome.cartID.value.orEmpty(),
                    couponCode = couponCode,
                    desiredDeliveryTime = eta
                ).observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    progressDialog.dialog.cancel()
                    if (it.applyCouponToCart != null) {
                        showToast(
                            this,
                            resources.getString(
                                R.string.vouchers_prmo_code_applied,
                                couponCode
                            )
                        )
                        // Resetting isInitial before reloading the cart means the rebuilt adapter
                        // is created in its non-initial state.
                        isInitial = false
                        getMyCarts()
                    }


                }, {
                    progressDialog.dialog.cancel()
                    // isInitial is reset on any error so a later reload of the list is also built
                    // in the non-initial state.
                    isInitial = false
                    if (it != null) {
                        if (it.contains("If you would like to apply this offer", true)) {

                            // Split the message into the reason and the offer question
                            var msgUse = it.toString()
                            // The message arrives with "__dot__" in place of periods, so they are
                            // restored before splitting on ". If you would like to apply this
                            // offer,".
                            if (msgUse.contains("__dot__")) {
                                msgUse = it.toString().replace("__dot__", ".")
                            }
                            // The split keys on the exact phrase; if the message has the phrase
                            // without a preceding ". ", msgSplit has one element and msgSplit[1]
                            // throws, which the outer catch swallows.
                            val msgSplit = msgUse.split(". If you would like to apply this offer,")
                            // Both halves lose the separator in the split, so the period is added
                            // back to the reason and the leading clause to the question. For
                            // "Limit reached. If you would like to apply this offer, replace it?"
                            // this gives "Limit reached." and "If you would like to apply this
                            // offer, replace it?".
                            val one = msgSplit[0] + "."
                            val two = "If you would like to apply this offer," + msgSplit[1]
                            DialogUtils.showTwoButtonDialog(
                                this@PromotionsActivity, one, two,
                                getString(R.string.use_this_offer), getString(R.string.cancel),
                                PromotionsActivityApplyCouponCodeClosure4x1(this@PromotionsActivity, couponCode),
                                PromotionsActivityApplyCouponCodeClosure4x2(this@PromotionsActivity)
                            )
                        } else if (it.toString()
                                .equals("The cart isn't active.", true) && it.toString().contains("cannot")
                        ) {
                            // The message may carry HTML markup, so it is rendered before showing;
                            // the cart is then reloaded to pick up its current state.
                            Toast.makeText(this, Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show()
                            getMyCarts()
                        } else {
                            // Any other error is shown in a single-button popup with no title.
                            popUpMessageCoupon("", "${it.toString()}", "${getString(R.string.okay)}", "")
                        }
                    }

                }))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the list from the cart passed in rather than fetching it again; a null cart leaves
     * the current list and view model values unchanged.
     */
    private fun getCartItemsWithoutCall(cart: GetCartQuery.Cart?) {
        cart?.let {
            viewModelHome.appliedCoupons.value = it.applied_coupons
            viewModelHome.cartData.value = it

            // A new adapter is created each time so it picks up the current applied coupons and
            // isInitial; missing view model values fall back to empty lists and a logged-out
            // state.
            binding.promotionListAdapter = PromotionsListAdapter(
                this,
                viewModelHome.promotionList.value ?: arrayListOf(),
                this@PromotionsActivity,
                viewModelHome.isLogInUser.value ?: false,
                viewModelHome.appliedCoupons.value ?: java.util.ArrayList(),
                viewModelHome.appliedCouponPromotion.value ?: java.util.ArrayList(),
                isInitial
            )
            binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
        }
    }

    private fun removeCouponFromCart() {

        if (!viewModelHome.cartID.value.isNullOrEmpty()) {
            viewModelHome.removeCouponFromCart(
                cartId = viewModelHome.cartID.value.orEmpty()
            ).observe(this, ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                if (it.removeCouponFromCart != null) {
                    // The stored voucher code is cleared only after the server confirms the
                    // removal.
                    viewModelHome.voucherCode.value = ""
                    Toast.makeText(this, "Coupon Removed Successfully", Toast.LENGTH_SHORT).show()
                    isInitial = false
                    getMyCarts()
                }


            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }))
        }
    }

    override fun onBookmarkClickClick(position: Int) {
        // Bookmarking rebuilds the whole view rather than only the changed item, so the position
        // is not used.
        initView()
    }
}
