/*
 * Callbacks for a promotion details entry: tapping it, adding it and removing it, each with its
 * position. This mirrors OnPromotionsClickItemsInterface, which uses banner entries instead.
 */
package com.cymero.my.interfaces

import com.cymero.my.PromotionDetailsQuery

interface OnHomePagePromotionsClickItemsInterface {
    fun onClickOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum)
    fun addOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum)
    fun removeOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum)
}
