/*
 * Builds the navigation directions that lead away from the home screen. The companion returns
 * either action-only directions or private data classes that carry an action id and two boolean
 * arguments for the navigation controller to read. Callers can only go through the companion
 * functions, because the constructor and the data classes are private.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cymero.my.R

class HomeFragmentDirections private constructor() {
    private data class ActionHomeToRewards(
        val showQrCode: Boolean = false,
        val isReferral: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_home_to_rewards

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both booleans are written even when they keep their false defaults, so
            // actionHomeToRewards(showQrCode = true) yields true and false. These key strings must
            // match the argument names the destination reads.
            result.putBoolean("show_qr_code", this.showQrCode)
            result.putBoolean("is_referral", this.isReferral)
            return result
        }
    }

    private data class ActionHomeToRewards2(
        val showQrCode: Boolean = false,
        val isReferral: Boolean = false
    ) : NavDirections {
        /**
         * Differs from ActionHomeToRewards only in this action id, and its Bundle is built the
         * same way.
         */
        override fun getActionId(): Int = R.id.action_home_to_rewards2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("show_qr_code", this.showQrCode)
            result.putBoolean("is_referral", this.isReferral)
            return result
        }
    }

    companion object {
        fun menuFragmentId(): NavDirections =
            ActionOnlyNavDirections(R.id.menu_fragment_id)

        fun actionGoToMenuFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_go_to_menu_fragment)

        fun actionHomeToRewards(
            showQrCode: Boolean = false,
            isReferral: Boolean = false
        ): NavDirections = ActionHomeToRewards(showQrCode, isReferral)

        fun actionHomeToRewards2(
            showQrCode: Boolean = false,
            isReferral: Boolean = false
        ): NavDirections = ActionHomeToRewards2(showQrCode, isReferral)
    }
}
