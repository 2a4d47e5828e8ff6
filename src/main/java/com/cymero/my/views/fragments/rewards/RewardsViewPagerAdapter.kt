/*
 * Supplies the pages of the rewards ViewPager2: the rewards page always, and the referral page
 * only when the flag passed in is true.
 */
package com.cymero.my.views.fragments.rewards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.my.views.fragments.rewards.my_rewards.MyRewardFragment
import com.cymero.my.views.fragments.rewards.referral.ReferralFragment

class RewardsViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isReferralEnabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Must match the tab titles that the fragment builds from the same flag, for example two
        // pages and two titles when the flag is enabled.
        return if (isReferralEnabled) 2 else 1 // Number of tabs based on referral availability
    }

    override fun createFragment(position: Int): Fragment {
        // Each call creates a new fragment; when the flag is false, only position 0 is requested.
        return when (position) {
            0 -> MyRewardFragment()
            1 -> ReferralFragment()
            else -> MyRewardFragment() // Fallback
        }
    }
}
