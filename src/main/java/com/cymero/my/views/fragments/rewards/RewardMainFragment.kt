/*
 * Shows a rewards screen as a ViewPager2 with a TabLayout on top. There is always a rewards page,
 * plus a referral page when the stored referral flag equals "1". onViewCreated first builds the
 * pager, the tab titles and the listeners. If the navigation arguments ask for referral, it then
 * moves to the second page. Every tab, page and posted callback calls updateTabFont, which makes
 * the selected tab's label bold and the other labels regular.
 */
package com.cymero.my.views.fragments.rewards

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cymero.my.R
import com.cymero.my.databinding.FragmentRewardMainBinding
import com.cymero.my.utills.PreferenceUtill
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint(Fragment::class)
class RewardMainFragment : Hilt_RewardMainFragment() {
    lateinit var binding: FragmentRewardMainBinding
    /**
     * Read from the fragment's arguments through RewardMainFragmentArgs; this fragment only uses
     * isReferral.
     */
    val args: RewardMainFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRewardMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before moveToReferral runs, because it selects page index 1.
        initializeDetailViewPagerLayout()
        if(args.isReferral){
            moveToReferral()
        }
    }

    /**
     * The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
     * destroyed during the 200 ms wait. When the pager has only one page, ViewPager2 clamps index
     * 1 to 0. Passing false skips the scroll animation.
     */
    private fun moveToReferral(){
        lifecycleScope.launch {
            delay(200)
            binding.viewPager.setCurrentItem(1,false)
        }
    }

    private fun initializeDetailViewPagerLayout() {

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        // Any stored value other than the string "1" hides the referral tab.
        val isReferralEnable = PreferenceUtill.getReferralEnabled(requireContext()) == "1"
        // Prepare the titles for the tabs
        val tabTitles =  mutableListOf(
            getString(R.string.my_rewards),
        )
        // The mediator looks up tabTitles by page position, so the number of titles must equal the
        // adapter's item count; both follow isReferralEnable.
        if (isReferralEnable) {
            tabTitles.add(getString(R.string.invite_friends))
        }
        viewPager.adapter = RewardsViewPagerAdapter(childFragmentManager, lifecycle, isReferralEnable)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Posted so it runs after the tab views exist.
        viewPager.post {
            updateTabFont(tabLayout, viewPager.currentItem)
        }
        tabLayout.post {
            val tabCount = tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = tabLayout.getTabAt(i)
                val tabView = tab?.view
                // Expects the label to be the tab view's second child; if it is not a TextView,
                // the cast gives null and the tab is left unchanged.
                val textView = tabView?.getChildAt(1) as? TextView
                textView?.isSingleLine = true
                textView?.ellipsize = TextUtils.TruncateAt.END
            }
            updateTabFont(tabLayout, viewPager.currentItem)
        }

        // Handles tab taps; the page callback below covers swipes and moves made in code, such as
        // moveToReferral.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabFont(tabLayout, tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabFont(tabLayout, tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Keep the tab fonts in sync when the page changes
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabFont(tabLayout, position)
            }
        })
    }
    /**
     * Sets the typeface on every tab each time it is called; requireContext throws if a posted
     * call runs after the fragment is detached.
     */
    private fun updateTabFont(tabLayout: TabLayout, selectedPosition: Int) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // Directly access the TextView
            val textView = tab?.view?.getChildAt(1) as? TextView

            if (i == selectedPosition) {
                // Apply the bold font
                textView?.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.national_bold)
            } else {
                // Reset to the regular font
                textView?.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.national_regular)
            }
        }
    }
}
