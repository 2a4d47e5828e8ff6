package com.cymero.my.views.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.modals.singleton.CouponDataHolder
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromotionsActivity : AppCompatActivity(),
    OnHomePagePromotionsClickItemsInterface, OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface {

    lateinit var binding: ActivityPromotionsBinding

    private var isPauseOccurred: Boolean = false
    private var isInitial: Boolean = false
    private var isChangeLocalization = false

    private fun initView() {
        with(binding) {
            // The extra is compared as the string "true", not read as a boolean; any other value
            // or a missing extra skips the details dialog.
            if (intent.getStringExtra("promotions_details") == "true") {
                val navigation = intent.getStringExtra(Constants.DEEP_LINK_TITLE) ?: ""
                val image = intent.getStringExtra("promo_tags")

                // The singleton holder takes precedence over the intent; when it is set, its
                // fields fill a full AllPromosDatum and the promo_tags extra supplies the image
                // field.
                if (CouponDataHolder.couponDetailsItem != null) {
                    val item = CouponDataHolder.couponDetailsItem
                    item?.let {
                        PromotionDetailsDailogFragment(
                            intent.getStringExtra(Constants.COUPAN_CODE),
                            this@PromotionsActivity, null,
                            PromotionDetailsQuery.AllPromosDatum(
                                it.is_title_image_visible,
                                it.couponCode,
                                it.rule_id,
                                it.description,
                                it.is_active,
                                it.title,
                                false,
                                it.minOrderValue,
                                0,
                                0,
                                it.productName,
                                it.productSku,
                                image,
                                "", "", "", "",
                                it.productSku,
                                it.remaining_coupon,
                                it.times_used,
                                "",
                                it.channel_type ?: "",
                                "",
                                it.title,
                                it.kfc_content,
                                "",
                                it.mobile_image_url,
                                "", "", "", "", "",
                                it.enable_start_time,
                                it.enable_end_time,
                                it.is_day_wise_promo,
                                it.day_wise_channel,
                                it.day_wise_start_date,
                                it.day_wise_end_date,
                                it.day_wise_promo_day,
                                "", ""
                            ), navigation
                        ).apply {
                            show(this@PromotionsActivity.supportFragmentManager, this.tag)
                        }
                        // The holder is cleared once the dialog is shown, so a later initView on
                        // this activity falls to the coupon-code-only branch instead of reusing
                        // stale coupon details.
                        CouponDataHolder.couponDetailsItem = null
                    }
                } else {
                    // Without held coupon details the dialog gets only the coupon code and null
                    // data.
                    PromotionDetailsDailogFragment(
                        intent.getStringExtra(Constants.COUPAN_CODE),
                        this@PromotionsActivity, null, null
                    ).apply {
                        show(this@PromotionsActivity.supportFragmentManager, this.tag)
                    }
                }
            }
            backMenu.setOnClickListener {
                // After a localization change the task is rebuilt from HomeActivity; otherwise
                // this activity just returns RESULT_OK to its caller.
                if (isChangeLocalization) {
                    callHome()
                } else {
                    callHomeActivity()
                }

            }
            emptyView.apply {
                goBack.setOnClickListener {
                    if (isChangeLocalization) {
                        callHome()
                    } else {
                        callHomeActivity()
                    }


                }
            }
            val cardID = PreferenceUtill.getCardID(this@PromotionsActivity)
            if (!cardID.isNullOrEmpty())
                viewModelHome.getCartID().value = cardID

            // A null token leaves both the login flag and the loginOrRegister visibility
            // untouched; only an empty string counts as logged out.
            if (PreferenceUtill.getToken(this@PromotionsActivity) != null) {
                if ((PreferenceUtill.getToken(this@PromotionsActivity).equals(""))) {
                    viewModelHome.isLogInUser().value = false
                    binding.loginOrRegister.visibility = View.VISIBLE
                } else {
                    binding.loginOrRegister.visibility = View.GONE
                    viewModelHome.isLogInUser().value = true
                }
            }

            // The navigation title is reset to empty each time the view is set up.
            PreferenceUtill.setNavigationTitle(this@PromotionsActivity, "")


            // Cart and promotion loading run only when online, so offline the list stays on the
            // placeholder shimmer.
            if (Constants.isOnline(this@PromotionsActivity)) {
                getMyCartswithoutCall()
            }



            this@PromotionsActivity.binding.loginOrRegister.setOnClickListener {
                startActivity(Intent(this@PromotionsActivity, MainActivity::class.java).apply {
                    putExtra("navigation", resources.getString(R.string.promotions))
                })
                // This activity is finished so returning from MainActivity does not land back
                // here; the extra tells MainActivity to navigate to promotions.
                finish()
            }


            binding.promotionFilterLayout.apply {
                tvAll.setOnClickListener {
                    // Each filter tab updates the view model only when its filter is not already
                    // selected, so repeated taps do not re-emit the same state.
                    if (viewModelHome.getPromotionFilterState().value != HomePageViewModal.PromotionFilter.ALL) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.ALL)
                    }
                }

                tvDelivery.setOnClickListener {
                    if (viewModelHome.getPromotionFilterState().value != HomePageViewModal.PromotionFilter.DELIVERY) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.DELIVERY)
                    }
                }

                tvDineIn.setOnClickListener {
                    if (viewModelHome.getPromotionFilterState().value != HomePageViewModal.PromotionFilter.DINE_IN) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.DINE_IN)
                    }
                }

                tvSelfCollect.setOnClickListener {
                    if (viewModelHome.getPromotionFilterState().value != HomePageViewModal.PromotionFilter.SELF_COLLECT) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.SELF_COLLECT)
                    }
                }

            }
            lifecycleScope.launch {
                // The collector restarts each time the activity reaches STARTED and is cancelled
                // below it, so it does not run while stopped.
                repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    PromotionsActivityInitViewClosure6x1(this@PromotionsActivity)
                )
            }


            binding.recyclerViewPromotionsPlaceholder.adapter = shimmerAdapter
            // Nine placeholder rows (0 through 8) fill the shimmer list while data loads.
            shimmerAdapter.submitList((0..8).map { it.toString() })
        }


    }

    private fun getMyCartswithoutCall() {
        with(binding) {
            // A cached cart with items seeds the applied coupons and cart data from preferences,
            // so getAppliedCoupon is skipped; an empty or missing cart marks isInitial and fetches
            // applied coupons instead.
            if (!PreferenceUtill.getCartItems(this@PromotionsActivity).isNullOrEmpty()) {
                val items: GetCartQuery.Cart = Gson().fromJson(
                    PreferenceUtill.getCartItems(this@PromotionsActivity),
                    GetCartQuery.Cart::class.java
                )

                if (items.items?.isNotEmpty() == true) {
                    viewModelHome.getAppliedCoupons().value = items.applied_coupons

                    viewModelHome.getCartData().value = items
                    isInitial = false
                    // Only this path passes true as the loader argument; the others use the
                    // default false.
                    getPromotionList(true)
                } else {
                    isInitial = true
                    getPromotionList()
                    getAppliedCoupon()
                }

            } else {
                isInitial = true
                getPromotionList()

                getAppliedCoupon()
            }
        }


    }


    private fun callHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so HomeActivity becomes the
        // only screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        finish()

    }

    override fun onPause() {
        super.onPause()
        // Records that the activity has been paused at least once; the flag is never reset here.
        isPauseOccurred = true
    }

    private fun callHomeActivity() {
        setResult(RESULT_OK)
        finish()
    }

    private fun getPromotionList(loader: Boolean? = false) {

        // Promotions are keyed by cart ID; without one the user is sent to a fresh HomeActivity
        // task and finishAffinity closes this activity and those below it in the task.
        if (!viewModelHome.getCartID().value.isNullOrEmpty()) {
            viewModelHome.promotionListing(viewModelHome.getCartID().value ?: "").observe(this,
                ResourceObserver(javaClass.simpleName,
                    { // loading false
                        hideShimmerLoading()

                    },
                    { // loading true
                        showShimmerLoading()

                    },
                    {
                        it.let { promotions ->
                            promotions.promotionDetails?.let {
                                // A non-null promotionDetails shows the list; a null one shows the
                                // empty view instead.
                                binding.promoView.visibility = View.VISIBLE
                                binding.emptyView.constraintPromoEmpty.visibility = View.GONE
                                updatePromotions(
                                    promotions.promotionDetails.allPromosData
                                )
                                checkDineInStatus()
                                viewModelHome.updateAllPromotionDataList(promotions.promotionDetails.allPromosData)
                                // A pending localization action (action type 1 with continue
                                // pressed) replays the held promotion: with a product SKU it goes
                                // through the product availability check, otherwise straight to
                                // coupon validation.
                                if (localizationviewModel.getActionType().value == 1) {
                                    if (localizationviewModel.getContinuePress().value == 1) {
                                        if (localizationviewModel.getTempItems().value != null) {
                                            // in case  confirm popup pending then show popup
                                            if (!localizationviewModel.getTempItems().value!!.productSku.isNullOrEmpty()) {
                                                viewModelHome.getProductSku().value =
                                                    (localizationviewModel.getTempItems().value as PromotionDetailsQuery.AllPromosDatum).productSku
                                                checkIsProductAvailabilityPromotions(
                                                    localizationviewModel.getTempItems().value as PromotionDetailsQuery.AllPromosDatum
                                                )
                                            } else {
                                                validatePromoCoupon(
                                                    localizationviewModel.getTempItems().value as PromotionDetailsQuery.AllPromosDatum
                                                )
                                            }

                                        }
                                        // Pending localization values are released once continue
                                        // was pressed, even when no temp item was held, so the
                                        // replay happens at most once.
                                        releaseLocalizeValues()
                                    }

                                }
                            } ?: run {
                                binding.promoView.visibility = View.GONE
                                binding.emptyView.constraintPromoEmpty.visibility = View.VISIBLE
                            }

                        }
                    },
                    PromotionsActivityGetPromotionListClosure4(loader, this)))
        } else {
            // redirect to Home Activity
            Intent(this@PromotionsActivity, HomeActivity::class.java).apply {
                this@apply.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this@apply)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                finishAffinity()
            }
        }
    }

}
