/*
 * Supplies the two pages of the dine-in and self-collect pager, and getItemCount reports NUM_TABS.
 * FragmentStateAdapter calls createFragment whenever it needs a new page for a position, so each
 * call builds a new fragment.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab.NearByStoresTabFragment
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab.SavedStoresTabFragment

class DineInAndSelfCollectTabPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives NearByStoresTabFragment and 1 gives SavedStoresTabFragment; any other
        // position falls back to the nearby-stores page.
        return when (position) {
            0 -> NearByStoresTabFragment()
            1 -> SavedStoresTabFragment()
            else -> NearByStoresTabFragment()
        }
    }

    override fun getItemCount(): Int {
        return NUM_TABS
    }

    companion object {
        const val NUM_TABS = 2
    }
}
