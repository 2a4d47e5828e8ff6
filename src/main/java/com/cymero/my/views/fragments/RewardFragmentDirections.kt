/*
 * Offers the one navigation action from the reward screen, to my_account_id, carrying no
 * arguments.
 */
package com.cymero.my.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cymero.my.R

class RewardFragmentDirections private constructor() {
    companion object {
        fun myAccountId(): NavDirections = ActionOnlyNavDirections(R.id.my_account_id)
    }
}
