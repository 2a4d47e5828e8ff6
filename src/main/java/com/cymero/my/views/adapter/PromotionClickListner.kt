/*
 * Callback for a tap on one promotion, receiving its PromotionsData.
 */
package com.cymero.my.views.adapter

import com.cymero.my.data.promotions.PromotionsData

interface PromotionClickListner {
    fun onPromotionClick(promotions: PromotionsData)
}
