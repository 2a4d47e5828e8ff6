package com.cymero.my.views.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.views.adapter.PromotionsListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(), OnHomePagePromotionsClickItemsInterface,OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface{

    lateinit var binding : ActivityPromotionsBinding
    lateinit var progressDialog: CustomProgressDialog
    private var isInitial: Boolean = false

    private fun checkDineInStatus() {
        val set = ConstraintSet()
        set.clone(binding.promotionFilterLayout.constraintLayout)

        val params = binding.promotionFilterLayout.root.layoutParams as ConstraintLayout.LayoutParams

        // Only the exact string "1" enables dine-in; any other value, including null, hides it.
        if (PreferenceUtill.getAndroidDineIn(this@PromotionsActivity).equals("1")) {
            binding.promotionFilterLayout.tvDineIn.toVisible()

            // With dine-in shown, the flow is pinned to the parent end and the start margin is
            // removed.
            set.connect(binding.promotionFilterLayout.flow.id,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
            set.applyTo(binding.promotionFilterLayout.constraintLayout)

            params.marginStart = 0

        }else{

            // Without dine-in, the end constraint is dropped and a start margin is used instead.
            set.clear(binding.promotionFilterLayout.flow.id,ConstraintSet.END)
            set.applyTo(binding.promotionFilterLayout.constraintLayout)

            binding.promotionFilterLayout.tvDineIn.toGone()

            params.marginStart = resources.getDimensionPixelSize(com.cymero.my.R.dimen.dp_30)
        }
        // The layout params are assigned back so the margin change takes effect.
        binding.promotionFilterLayout.root.layoutParams = params
    }

    /**
     * Resets the pending action so a later dialog result does not replay an old click.
     */
    private fun releaseLocalizeValues() {
        getLocalizationviewModel().actionType.value = null
        getLocalizationviewModel().continuePress.value = null
    }

    private var dialog: RoundedBottomSheetDialog? = null

    internal fun updatePromotions(
        promotionList: List<PromotionDetailsQuery.AllPromosDatum>?
    ) {
        try {
            // The unchecked cast keeps a null list as null; any exception in this block is
            // swallowed, leaving the previous adapter in place.
            getViewModelHome().promotionList.value = promotionList as MutableList<PromotionDetailsQuery.AllPromosDatum>?

            if (promotionList != null) {
                binding.promotionListAdapter = PromotionsListAdapter(
                    this,
                    promotionList,
                    this,getViewModelHome().isLogInUser.value?:false,
                    getViewModelHome().appliedCoupons.value?: ArrayList(),
                    getViewModelHome().appliedCouponPromotion.value?: ArrayList(),isInitial
                )
                binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
            }
        } catch (e: Exception) {
        }
    }
    private fun getAppliedCoupon() {

        // With no saved cart id an empty string is sent instead of skipping the request.
        getViewModelProfile().getAppliedCouponApi(PreferenceUtill.getCardID(this@PromotionsActivity)?:"")
            .observe(this,
                ResourceObserver(this@PromotionsActivity.javaClass.simpleName, PromotionsActivityGetAppliedCouponClosure, PromotionsActivityGetAppliedCouponClosure2, { it ->
                    if (it.cart != null) {

                        Timber.tag("TAG").d(it.cart?.applied_coupons.toString())
                        getViewModelHome().appliedCouponPromotion.value =it.cart?.applied_coupons
                        // Rebuilds the adapter rather than updating it, so the list shows the
                        // newly fetched applied coupons; promotions come from the view model,
                        // falling back to an empty list if none are loaded yet.
                        binding.promotionListAdapter = PromotionsListAdapter(
                            this,
                            getViewModelHome().promotionList.value ?: ArrayList(),
                            this,
                            getViewModelHome().isLogInUser.value ?: false,
                            getViewModelHome().appliedCoupons.value ?: ArrayList(),
                            getViewModelHome().appliedCouponPromotion.value
                                ?: ArrayList(),
                            isInitial
                        )
                        binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
                    }
                }, PromotionsActivityGetAppliedCouponClosure4)

            )
    }


    internal fun getMyCarts() {
        getViewModelProfile().getCartItemsApi(PreferenceUtill.getCardID(this) ?: "")
            .observe(this,
                ResourceObserver(this@PromotionsActivity.javaClass.simpleName, {
                    // Every result state, including failure, cancels the progress dialog, so it
                    // never stays on screen after the request ends.
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this,"Loading...")
                }, {
                    progressDialog.dialog.cancel()


                    if (it.cart != null) {
                        // The cart is cached as JSON in preferences before the view model is
                        // updated.
                        PreferenceUtill.setCartItems(this@PromotionsActivity,
                            Gson().toJson(it.cart))

                        // Stored cart work runs on the IO dispatcher so it stays off the main
                        // thread; the view model updates below run on the main thread without
                        // waiting for it.
                        lifecycleScope.launch(Dispatchers.IO,
                            block = PromotionsActivityGetMyCartsClosure3x1(it, this@PromotionsActivity))

                        Timber.tag("TAG").d(it.cart?.applied_coupons.toString())
                        // Both coupon lists must be set before the adapter is rebuilt, since it
                        // reads them from the view model.
                        getViewModelHome().appliedCoupons.value = it.cart?.applied_coupons
                        getViewModelHome().cartData.value = it.cart

                        binding.promotionListAdapter = PromotionsListAdapter(
                            this,
                            getViewModelHome().promotionList.value ?: ArrayList(),
                            this,
                            getViewModelHome().isLogInUser.value ?: false,
                            getViewModelHome().appliedCoupons.value ?: ArrayList(),
                            getViewModelHome().appliedCouponPromotion.value
                                ?: ArrayList(),
                            isInitial
                        )
                        binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
                    }

                }, {
                    progressDialog.dialog.cancel()
                })
            )
    }



    override fun onClickOnPromotionsItem(
        position: Int,
        items: PromotionDetailsQuery.AllPromosDatum?
    ) {

        // Without an address or delivery time, remember the item and ask for the missing value first
        if (PreferenceUtill.getDefaultGuestAddress(this@PromotionsActivity).isNullOrEmpty()) {
                getLocalizationviewModel().actionType.value = 1
                getLocalizationviewModel().tempItems.value = items
                openLocationDialog(this@PromotionsActivity)

        } else if (PreferenceUtill.getDeliveryTime(this@PromotionsActivity).isNullOrEmpty()) {
                getLocalizationviewModel().actionType.value = 1
                getLocalizationviewModel().tempItems.value = items
                openDateTimeDialog()

        } else {
            // Both prerequisites exist, so leftover pending-action state is cleared before acting
            // on this click.
            releaseLocalizeValues()
            if (items != null) {
                // Items with a product SKU go through the cross-channel check; items without one
                // are treated as coupons only.
                if (!items.productSku.isNullOrEmpty()) {
                    checkCrossChannelJourney(items)
                } else {
                    validatePromoCoupon(items)
                }
            }
        }
    }

}
