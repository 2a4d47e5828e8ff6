/*
 * The same tap, add and remove callbacks as the home-page promotions interface, but these carry
 * banner list entries.
 */
package com.cymero.my.interfaces

import com.cymero.my.BannerQuery

interface OnPromotionsClickItemsInterface {
    fun onClickOnPromotionsItem(position: Int, items: BannerQuery.BannerList)
    fun addOnPromotionsItem(position: Int, items: BannerQuery.BannerList)
    fun removeOnPromotionsItem(position: Int, items: BannerQuery.BannerList)
}
