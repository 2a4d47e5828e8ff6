/*
 * Collects promotion filter selections and applies each one to the activity's filter bar and
 * promotion list. For every emitted filter, one tab gets its active drawable and the other three
 * get inactive drawables, then allPromoDataList is filtered by channel_type and passed to
 * updatePromotions. When allPromoDataList is null, only the tabs change and the shown list stays
 * as it was. Filter values not listed fall to the else branch and change nothing.
 */
package com.cymero.my.views.activity

import com.cymero.my.R
import com.cymero.my.utills.setActiveView
import com.cymero.my.utills.setInactiveView
import com.cymero.my.viewmodals.HomePageViewModal
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionsActivityInitViewClosure6x1x1(
    private val activity: PromotionsActivity,
) : FlowCollector<HomePageViewModal.PromotionFilter> {
    override suspend fun emit(filter: HomePageViewModal.PromotionFilter) {
        // promotionFilterLayout is forced non-null, so a null layout throws NullPointerException
        // before any tab changes.
        val layout = activity.binding.promotionFilterLayout!!
        when (filter) {
            HomePageViewModal.PromotionFilter.ALL -> {
                layout.tvAll.setActiveView(R.drawable.ic_all_active)
                layout.tvDelivery.setInactiveView(R.drawable.delivery_icon_inactive)
                layout.tvDineIn.setInactiveView(R.drawable.ic_dine_in)
                layout.tvSelfCollect.setInactiveView(R.drawable.ic_self_collect)
                // ALL passes the full list unfiltered.
                activity.viewModelHome.allPromoDataList?.let(activity::updatePromotions)
            }

            HomePageViewModal.PromotionFilter.DELIVERY -> {
                layout.tvAll.setInactiveView(R.drawable.ic_all_inactive)
                layout.tvDelivery.setActiveView(R.drawable.delivery_icon_active)
                layout.tvDineIn.setInactiveView(R.drawable.ic_dine_in)
                layout.tvSelfCollect.setInactiveView(R.drawable.ic_self_collect)
                activity.viewModelHome.allPromoDataList?.let { promos ->
                    activity.updatePromotions(promos.filter {
                        // The match is a case-insensitive substring test: a channel_type of
                        // "Delivery,SelfCollect" matches, while null entries and null channel_type
                        // are dropped.
                        it?.channel_type?.lowercase()?.contains("delivery") == true
                    })
                }
            }

            HomePageViewModal.PromotionFilter.DINE_IN -> {
                layout.tvAll.setInactiveView(R.drawable.ic_all_inactive)
                layout.tvDelivery.setInactiveView(R.drawable.delivery_icon_inactive)
                layout.tvDineIn.setActiveView(R.drawable.ic_dine_in_active)
                layout.tvSelfCollect.setInactiveView(R.drawable.ic_self_collect)
                activity.viewModelHome.allPromoDataList?.let { promos ->
                    activity.updatePromotions(promos.filter {
                        it?.channel_type?.lowercase()?.contains("selfcollect") == true
                    })
                }
            }

            HomePageViewModal.PromotionFilter.SELF_COLLECT -> {
                layout.tvAll.setInactiveView(R.drawable.ic_all_inactive)
                layout.tvDelivery.setInactiveView(R.drawable.delivery_icon_inactive)
                layout.tvDineIn.setInactiveView(R.drawable.ic_dine_in)
                layout.tvSelfCollect.setActiveView(R.drawable.ic_self_collect_active)
                // Same case-insensitive substring filtering as above, on the text "selfcollect".
                activity.viewModelHome.allPromoDataList?.let { promos ->
                    activity.updatePromotions(promos.filter {
                        it?.channel_type?.lowercase()?.contains("selfcollect") == true
                    })
                }
            }

            else -> Unit
        }
    }
}
