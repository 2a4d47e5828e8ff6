/*
 * Callback for a hero banner tap, passing its position, the banner entry and a tag.
 */
package com.cymero.my.interfaces

import com.cymero.my.BannerQuery

interface OnHeroBannerClickItemsInterface {
    fun onClickOnHeroBannerItem(position: Int, items: BannerQuery.BannerList, tag:String)
}
