/*
 * Returns, on every call, the same Fragment it was constructed with.
 */
package com.cymero.my.views.fragments.rewards.referral

import androidx.fragment.app.Fragment

class ReferralFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
