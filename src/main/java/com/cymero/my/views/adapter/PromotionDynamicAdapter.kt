package com.cymero.my.views.adapter

/**
 * Maps a "/"-separated channel string to labels, e.g. "delivery/dinein" becomes "All" and
 * "selfcollect" becomes "Dine In | Self Collect".
 */
fun getPromotionTags(promo: String?): String {

    try {
        // Empty string gives "-"; null falls through to the elvis at the end and also gives "-".
        if (promo?.length == 0) return "-"

        var promoList = promo?.split("/")?.map { it.lowercase() }
        if (promoList?.size == 2) return  "All"

        // A lone "selfcollect" always also implies dine-in.
        if (promoList?.size == 1 && promoList.contains("selfcollect")) {
            promoList = listOf("dinein","selfcollect")
        }

        return promoList?.joinToString(" | ")?.
                replace("delivery", "Delivery", ignoreCase = false)?.
                replace("selfcollect", "Self Collect", ignoreCase = false)?.
                replace("dinein", "Dine In", ignoreCase = false) ?: "-"
    } catch (e: Exception) {
        println(e.message)
        return "-"
    }

}

/**
 * The type of home_fragment's `adapterPromotionsdynamic` layout variable. The layout binds it to no
 * view and the home page lists its promotions through PromotionsListAdapter, so it holds nothing.
 */
class PromotionDynamicAdapter
