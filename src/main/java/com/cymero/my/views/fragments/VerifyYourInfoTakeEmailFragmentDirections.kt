/*
 * Provides a typed navigation action from the email screen to the phone screen that carries no
 * arguments.
 */
package com.cymero.my.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cymero.my.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
public class VerifyYourInfoTakeEmailFragmentDirections private constructor() {
  public companion object {
    public fun actionVerifyYourInfoTakeEmailFragmentToVerifyYourInfoTakePhoneFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_verifyYourInfoTakeEmailFragment_to_verifyYourInfoTakePhoneFragment)
  }
}
