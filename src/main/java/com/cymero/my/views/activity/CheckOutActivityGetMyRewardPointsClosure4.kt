/*
 * Handles the reply to a cart check, which may carry a message, in one of two ways. If
 * cartValidate is true, it hides the loading animation when its dialog is showing and then
 * rechecks store status. If cartValidate is false or null, it hides the reward layout, shows zero
 * reward points and opens the invalid-cart popup for matching messages.
 */
package com.cymero.my.views.activity

import android.view.View
import com.cymero.my.utills.PreferenceUtill

internal class CheckOutActivityGetMyRewardPointsClosure4(
    private val cartValidate: Boolean?,
    private val activity: CheckOutActivity
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        if (cartValidate == true) {
            if (activity.progressDialog.dialog.isShowing) {
                activity.hideLoadingAnimation()
            }
            activity.checkStoreStatusV2(true)
        } else {
            activity.binding.rewardLayout.visibility = View.GONE
            val spannable = activity.getRewardPointsSpannable(" You will earn 0 reward points ", "0")
            if (PreferenceUtill.getToken(activity).toString().isEmpty()) {
                activity.binding.rewardRankingText.text = spannable
            } else {
                activity.binding.rewardRankingText.text = spannable
            }
            // A null msg becomes "null" through toString(), so it never matches and shows no
            // popup.
            if (msg.toString() == "The cart isn't active." || msg.toString().contains(
                    "invalid cart",
                    ignoreCase = true
                )
            ) {
                activity.cartInvalidPopup()
            }
        }
    }
}
