/*
 * Handles taps on shortcut tabs by switching on the item's type string. Depending on the type, it
 * navigates to the rewards destination, opens a dialog fragment, or restarts MainActivity. Any
 * type not listed does nothing.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cymero.my.R
import com.cymero.my.modals.dashboard.ShortcutTabs
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.activity.MainActivity

internal class HomeFragmentShortCutTabAdapterClosure2x1(
        private val f: HomeFragment
    ) : (ShortcutTabs.ShortcutTabsItem) -> Unit {
    override operator fun invoke(item: ShortcutTabs.ShortcutTabsItem) {
        when (item.type) {
            "referral" -> {
                // The referral tab acts only when the stored referral setting is exactly "1". It
                // logs an analytics event and then opens rewards with the is_referral flag.
                if (PreferenceUtill.getReferralEnabled(f.requireContext()) == "1") {
                    GAEventSingleton.getInstance().logGAEvent(f.requireContext(), FirebaseEvent.homepage_referral_tab_clicked)
                    f.findNavController().navigate(R.id.rewards, bundleOf("is_referral" to true))
                }
            }

            "orderhistory" -> {
                // With an empty stored token, this launches MainActivity and finishes the current
                // activity instead of showing order history.
                if (PreferenceUtill.getToken(f.requireContext()).equals("")) {
                    val intent = Intent(f.requireContext(), MainActivity::class.java)
                    f.startActivity(intent)
                    f.activity?.finish()
                } else {
                    val orderhistory = OrderHistoryFragment()
                    orderhistory.show(f.activity!!.supportFragmentManager, orderhistory.tag)
                }
            }

            "trackorder" -> {
                val trackMyOrderFragments = TrackMyOrderFragments()
                trackMyOrderFragments.show(f.requireActivity().supportFragmentManager, trackMyOrderFragments.tag)
            }

            "rewards" -> {
                f.findNavController().navigate(R.id.rewards)
            }

            "kiosk" -> {
                // An empty token opens rewards without arguments. Otherwise rewards opens with
                // show_qr_code set to true.
                if (PreferenceUtill.getToken(f.requireContext()).equals("")) {
                    f.findNavController().navigate(R.id.rewards)
                } else {
                    f.findNavController().navigate(R.id.rewards, bundleOf("show_qr_code" to true))
                }
            }
        }
    }
}
