/*
 * Supplies the pages of a ViewPager2: a delivery tab first, then one or two tabs that reuse the
 * same dine-in/self-collect fragment, each told its channel through a "tab_channel_type" argument.
 * Whether dine-in shows is read from preferences once, at construction, so the tab count and the
 * fragment chosen for position 1 always agree for this adapter's life.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab.DeliveryChannelTabFragment
import com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.DineInAndSelfCollectChannelTabFragment

class ChannelTypePagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Only the exact string "1" turns dine-in on; any other stored value hides that tab.
     */
    val isDineInEnabled: Boolean = PreferenceUtill.getAndroidDineIn(context) == "1"

    /**
     * Enabled gives 3 tabs (delivery, dine-in, self-collect); otherwise 2 (delivery,
     * self-collect).
     */
    override fun getItemCount(): Int = if (isDineInEnabled) 3 else 2

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> DeliveryChannelTabFragment()
            // Position 1 changes meaning: dine-in when enabled, else self-collect moves up since
            // no position 2 exists.
            1 -> if (isDineInEnabled) {
                DineInAndSelfCollectChannelTabFragment().apply {
                    arguments = bundleOf(
                        "tab_channel_type" to ChannelTypeEnum.DINE_IN.value
                    )
                }
            } else {
                DineInAndSelfCollectChannelTabFragment().apply {
                    arguments = bundleOf(
                        "tab_channel_type" to ChannelTypeEnum.SELF_COLLECT.value
                    )
                }
            }

            // Reached only when dine-in is enabled, because the count is 3 only then.
            2 -> DineInAndSelfCollectChannelTabFragment().apply {
                arguments = bundleOf(
                    "tab_channel_type" to ChannelTypeEnum.SELF_COLLECT.value
                )
            }

            else -> DeliveryChannelTabFragment()
        }
    }
}
