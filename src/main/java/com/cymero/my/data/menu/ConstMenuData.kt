/*
 * Provides a shared, mutable in-memory list of menu entries, each a display name with a drawable
 * resource id.
 */
package com.cymero.my.data.menu

import com.cymero.my.R

object ConstMenuData {
    /**
     * Names and images repeat and every entry keeps the default id 0, so ids cannot tell entries
     * apart.
     */
    var menuList = mutableListOf(
            MenuData("KFC x Mobile Legends: Bang Bang", R.drawable.promotion_image_one),
            MenuData("20 nuggets for RM15", R.drawable.kfc_banner),
            MenuData("Free Delivery", R.drawable.promotion_image_one),
            MenuData("KFC x Mobile Legends: Bang Bang", R.drawable.kfc_banner),
            MenuData("KFC x Mobile Legends: Bang Bang", R.drawable.promotion_image_one),
            MenuData("20 nuggets for RM15", R.drawable.kfc_banner),
            MenuData("Free Delivery", R.drawable.promotion_image_one),
            MenuData("KFC x Mobile Legends: Bang Bang", R.drawable.kfc_banner)
    )
}
