/*
 * Builds the navigation directions that take the account screen to the password change screen.
 */
package com.cymero.my.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cymero.my.R

public class MyAccountFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id and passes no arguments to the destination.
     */
    public fun actionMyAccountToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_account_to_changePasswordFragment)
  }
}
