/*
 * Keeps the home screen in step with two view model streams: each promotion filter value restyles
 * the four filter tabs, marking one as active, and hands a filtered copy of the view model's
 * cached promotion list to the fragment. Each reward point value is forwarded to the fragment's
 * shortcut tab. Each stream is collected in its own coroutine launched in the passed scope, so
 * both stay active until that scope is cancelled or the flows end. The cached list is read only
 * when a filter value arrives, so later changes to it show only after the next emission.
 */
package com.cymero.my.views.fragments

import com.cymero.my.R
import com.cymero.my.utills.setActiveView
import com.cymero.my.utills.setInactiveView
import com.cymero.my.viewmodals.HomePageViewModal
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Starts the collectors for the promotion filter state and the reward points of [fragment].
 */
internal class HomeFragmentInitViewClosure9x1(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each collector gets its own coroutine because collect does not return while its flow is
        // active, so a second collector placed after it in the same coroutine would never start.
        scope.launch {
            fragment.viewModelHome.promotionFilterState.collect {

                fragment.binding.promotionFilterLayout.apply {
                    when (it) {
                        HomePageViewModal.PromotionFilter.ALL -> {
                            tvAll.setActiveView(R.drawable.ic_all_active)
                            tvDelivery.setInactiveView(R.drawable.delivery_icon_inactive)
                            tvDineIn.setInactiveView(R.drawable.ic_dine_in)
                            tvSelfCollect.setInactiveView(R.drawable.ic_self_collect)
                            // When the cached list is null, only the tabs are restyled and the
                            // shown promotions stay as they were; otherwise ALL passes the list
                            // through unfiltered, null entries included.
                            fragment.viewModelHome.allPromoDataList?.let { promotions ->
                                fragment.updatePromotions(promotions)
                            }
                        }
                        HomePageViewModal.PromotionFilter.DELIVERY -> {
                            tvAll.setInactiveView(R.drawable.ic_all_inactive)
                            tvDelivery.setActiveView(R.drawable.delivery_icon_active)
                            tvDineIn.setInactiveView(R.drawable.ic_dine_in)
                            tvSelfCollect.setInactiveView(R.drawable.ic_self_collect)
                            // Null entries and promotions without a channel type are dropped, and
                            // matching is a case-insensitive substring test: a channel type of
                            // "Delivery,SelfCollect" is lowercased to "delivery,selfcollect" and
                            // is kept.
                            fragment.viewModelHome.allPromoDataList?.let { promotions ->
                                val deliveryPromotions =
                                    promotions.filterNotNull().filter { promotion ->
                                        promotion.channel_type?.lowercase(Locale.ROOT)
                                            ?.contains("delivery") == true
                                    }
                                fragment.updatePromotions(deliveryPromotions)
                            }
                        }
                        HomePageViewModal.PromotionFilter.DINE_IN -> {
                            tvAll.setInactiveView(R.drawable.ic_all_inactive)
                            tvDelivery.setInactiveView(R.drawable.delivery_icon_inactive)
                            tvDineIn.setActiveView(R.drawable.ic_dine_in_active)
                            tvSelfCollect.setInactiveView(R.drawable.ic_self_collect)
                            fragment.viewModelHome.allPromoDataList?.let { promotions ->
                                val dineInPromotions =
                                    promotions.filterNotNull().filter { promotion ->
                                        promotion.channel_type?.lowercase(Locale.ROOT)
                                            ?.contains("selfcollect") == true
                                    }
                                fragment.updatePromotions(dineInPromotions)
                            }
                        }
                        HomePageViewModal.PromotionFilter.SELF_COLLECT -> {
                            tvAll.setInactiveView(R.drawable.ic_all_inactive)
                            tvDelivery.setInactiveView(R.drawable.delivery_icon_inactive)
                            tvDineIn.setInactiveView(R.drawable.ic_dine_in)
                            tvSelfCollect.setActiveView(R.drawable.ic_self_collect_active)
                            // Keeps promotions whose lowercased channel type contains
                            // "selfcollect".
                            fragment.viewModelHome.allPromoDataList?.let { promotions ->
                                val selfPickupPromotions =
                                    promotions.filterNotNull().filter { promotion ->
                                        promotion.channel_type?.lowercase(Locale.ROOT)
                                            ?.contains("selfcollect") == true
                                    }
                                fragment.updatePromotions(selfPickupPromotions)
                            }
                        }
                    }
                }

            }
        }
        scope.launch {
            // collectLatest cancels an unfinished update if a newer point value arrives first.
            fragment.rewardsViewModel.rewardPointState.collectLatest {
                fragment.updateRewardPointsOnShortCutTab(it)
            }
        }
    }
}
