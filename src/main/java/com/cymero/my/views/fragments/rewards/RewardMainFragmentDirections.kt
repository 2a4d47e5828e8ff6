/*
 * Offers one navigation action, myAccountId, which carries no arguments and only names the
 * destination R.id.my_account_id.
 */
package com.cymero.my.views.fragments.rewards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cymero.my.R

class RewardMainFragmentDirections private constructor() {
  companion object {
    fun myAccountId(): NavDirections = ActionOnlyNavDirections(R.id.my_account_id)
  }
}
