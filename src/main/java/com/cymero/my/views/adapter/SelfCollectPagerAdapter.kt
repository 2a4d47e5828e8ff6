/*
 * Feeds a ViewPager2 with one SelfCollectBottomFragment per page; the page count is fixed at
 * construction.
 */
package com.cymero.my.views.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.my.views.fragments.SelfCollectBottomFragment

class SelfCollectPagerAdapter(
    fa: FragmentActivity,
    locations: Int,
    private val filterType: String,
    private val mLocalizationTYPE: String,
    private val fromScreen: String
) : FragmentStateAdapter(fa) {
    private val allLocations: Int = locations

    override fun getItemCount(): Int {
        return allLocations
    }

    /**
     * Each page gets a new fragment whose arguments carry its position and the three strings
     * passed to the constructor, under fixed keys.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = SelfCollectBottomFragment()
        val bundle = Bundle()
        bundle.putInt("positions", position)
        bundle.putString("filter_type", filterType)
        bundle.putString("localization_type", mLocalizationTYPE)
        bundle.putString("from_screen", fromScreen)
        fragment.arguments = bundle
        return fragment
    }

}
