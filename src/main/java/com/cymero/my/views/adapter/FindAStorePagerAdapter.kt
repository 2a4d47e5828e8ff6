package com.cymero.my.views.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.my.views.fragments.FindAStoreBottomFragment

/**
 * Pages of the find-a-store screen: one store card (FindAStoreBottomFragment) per position.
 * "zoom" as the type makes the cards read the stores last saved as the filter store (those of the
 * zoomed map area, or of a filtered pager) instead of all stores.
 */
class FindAStorePagerAdapter(
    fa: FragmentActivity,
    private val locations: Int,
    private val selectedFilters: ArrayList<String?>,
    private val type: String
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = locations

    override fun createFragment(position: Int): Fragment {
        val fragment = FindAStoreBottomFragment()
        val bundle = Bundle()
        bundle.putInt("positions", position)
        bundle.putString("filter_type", selectedFilters.filterNotNull().joinToString(","))
        bundle.putString("zoom", type)
        fragment.arguments = bundle
        return fragment
    }
}
