/*
 * Collects what the fragment view model's getReferralCode returns and, on each SUCCESS emission,
 * stores the code in preferences and shows it in the referral text view; other statuses are
 * ignored.
 */
package com.cymero.my.views.fragments.rewards.referral

import android.content.Context
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import kotlinx.coroutines.CoroutineScope

internal class ReferralFragmentOnViewCreatedClosure1x1x1(
    private val fragment: ReferralFragment,
    private val ctx: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        fragment.viewModel.getReferralCode().collect { referralResource ->
            if (referralResource.status == Resource.Status.SUCCESS) {
                // A missing code is saved as an empty string, while the view gets the raw nullable
                // value.
                val referralCode = referralResource.data?.getReferralCode?.referral_code ?: ""
                PreferenceUtill.saveReferralCode(
                    ctx,
                    referralCode
                )
                fragment.binding.userReferralComponent.tvReferral.setText(
                    referralResource.data?.getReferralCode?.referral_code
                )
            }
        }
    }
}
