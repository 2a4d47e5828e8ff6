/*
 * One-argument callback that passes the register mutation's result data, which may be null,
 * unchanged to SignupFragment.onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.RegisterMutation

internal class SignupFragmentCallApiClosure3(private val receiver: SignupFragment) : Function1<RegisterMutation.Data?, Unit> {
   override fun invoke(data: RegisterMutation.Data?) {
      this.receiver.onSuccess(data);
   }
}
