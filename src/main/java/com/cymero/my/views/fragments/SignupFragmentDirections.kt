/*
 * Builds the navigation action from the signup screen to the mobile OTP verification screen,
 * carrying one string argument. The outer constructor is private, so the companion factory is the
 * only entry point; it returns a value object whose action id picks the navigation graph action
 * and whose Bundle carries the string.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cymero.my.R

public class SignupFragmentDirections private constructor() {
   private data class ActionSignupFragmentToVerifyYourMobileWithOtpFragment(
      public val arg: String
   ) : NavDirections {
      public override fun getActionId(): Int {
            return R.id.action_signup_fragment_to_verifyYourMobileWithOtpFragment;
         }


      /**
       * A new Bundle is built on every call, so the string is read back by the destination under
       * the key "arg".
       */
      public override fun getArguments(): Bundle {
            val bundle: Bundle = Bundle();
            bundle.putString("arg", this.arg);
            return bundle;
         }

      public override fun toString(): String {
         return "" + "ActionSignupFragmentToVerifyYourMobileWithOtpFragment(arg=" + this.arg + ')';
      }

      public override fun hashCode(): Int {
         return this.arg.hashCode();
      }

      /**
       * Two actions are equal exactly when their arg strings match, which keeps equals consistent
       * with hashCode.
       */
      public override operator fun equals(other: Any?): Boolean {
         if (this === other) {
            return true;
         } else if (other !is SignupFragmentDirections.ActionSignupFragmentToVerifyYourMobileWithOtpFragment) {
            return false;
         } else {
            return this.arg == other.arg;
         }
      }
   }

   public companion object {
      public fun actionSignupFragmentToVerifyYourMobileWithOtpFragment(arg: String): NavDirections {
         return SignupFragmentDirections.ActionSignupFragmentToVerifyYourMobileWithOtpFragment(arg);
      }
   }
}
