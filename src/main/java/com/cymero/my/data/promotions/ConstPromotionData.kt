/*
 * Keeps a shared, mutable in-memory list of promotion banners, each a title and drawable resource
 * id.
 */
package com.cymero.my.data.promotions

import com.cymero.my.R

object ConstPromotionData {
    /**
     * The eight entries alternate between two drawables and repeat three titles, and all share id
     * 0, so duplicates are equal by value.
     */
    var bannerList = mutableListOf(
        PromotionsData("KFC x Mobile Legends: Bang Bang", R.drawable.promotion_image_one),
        PromotionsData("20 nuggets for RM15", R.drawable.kfc_banner),
        PromotionsData("Free Delivery", R.drawable.promotion_image_one),
        PromotionsData("KFC x Mobile Legends: Bang Bang", R.drawable.kfc_banner),
        PromotionsData("KFC x Mobile Legends: Bang Bang", R.drawable.promotion_image_one),
        PromotionsData("20 nuggets for RM15", R.drawable.kfc_banner),
        PromotionsData("Free Delivery", R.drawable.promotion_image_one),
        PromotionsData("KFC x Mobile Legends: Bang Bang", R.drawable.kfc_banner)
    )

}
