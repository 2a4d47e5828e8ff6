/*
 * Navigates back from the reward screen by popping the fragment's navigation back stack.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

class MyRewardFragmentOnCreateViewBottomSheetFragmentClosure5x1(
    private val fragment: MyRewardFragment
) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        // A NavHostController is popped through the New Relic navigation wrapper, which takes the
        // controller as its argument. Any other controller pops directly.
        if (navController is NavHostController) {
            NavigationController.popBackStack(navController)
        } else {
            navController.popBackStack()
        }
    }
}
