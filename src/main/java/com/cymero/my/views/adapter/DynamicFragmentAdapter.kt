/*
 * Supplies one MenuItemsFragments page per category in tabList to a ViewPager2. Each page gets its
 * own category through fragment arguments, while the click listener, full tab list, disabled SKUs
 * and type are shared across all pages.
 */
package com.cymero.my.views.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.my.GetTopLevelCategoryQuery.Child1
import com.cymero.my.interfaces.OnClickInteface
import com.cymero.my.views.fragments.MenuItemsFragments

class DynamicFragmentAdapter(fragmentManager: FragmentActivity,
    var tabList: List<Child1>?,
    var disabledSkus: String,
    var onClickInteface: OnClickInteface,
    var type: Int
) : FragmentStateAdapter(fragmentManager) {
    /**
     * A null tabList gives zero pages.
     */
    override fun getItemCount(): Int {
        return tabList?.size?:0
    }

    /**
     * Each page gets a new fragment whose arguments carry its position, category id and name,
     * disabled SKUs and type.
     */
    override fun createFragment(position: Int): Fragment {
        // The listener and the whole tab list go through the constructor. The per-page data goes
        // through the Bundle keys below, which the fragment must read under the same names.
        val fragment = MenuItemsFragments(onClickInteface, tabList)
        val bundle = Bundle()
        bundle.putInt("Position", position)
        // The category id is required; a null tabList or a null id makes the !! throw here.
        bundle.putInt("id", tabList?.get(position)?.id!!)
        bundle.putString("name", tabList?.get(position)?.name)
        bundle.putString("disabled", disabledSkus)
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment

    }



    // -2 marks every item as changed
    fun getItemPosition(`object`: Any): Int {
        return -2
    }

}
