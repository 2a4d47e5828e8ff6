/*
 * Handles reward points in one of two modes chosen by cartValidate. When it is true, the result
 * acts as a step before payment: the loading animation is closed if the progress dialog is
 * showing, then payment starts or the dine-in dialog is shown. Otherwise, the estimated points are
 * shown in the reward layout, and a login prompt appears when no token is stored.
 */
package com.cymero.my.views.activity

import com.cymero.my.GetRewardPointsQuery
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible

internal class CheckOutActivityGetMyRewardPointsClosure3(
    private val cartValidate: Boolean?,
    private val activity: CheckOutActivity
) : (GetRewardPointsQuery.Data) -> Unit {
    override fun invoke(it: GetRewardPointsQuery.Data) {
        if (cartValidate == true) {
            if (activity.progressDialog.dialog.isShowing) {
                activity.hideLoadingAnimation()
            }
            // Only the stored selection "2" also needs the dine-in flag to be "1"; any other
            // selection goes straight to payment.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(activity) == "2") {
                if (PreferenceUtill.getAndroidDineIn(activity) == "1") {
                    activity.callPaymentProcess()
                } else {
                    activity.showDineInUnavailableDialog()
                }
            } else {
                activity.callPaymentProcess()
            }
        } else {
            // The layout is hidden only when an estimate exists and its points round down to 0,
            // for example 0.7 becomes 0. A null estimate still shows the layout.
            if (it.estimateRewardPoints != null && it.estimateRewardPoints.points.toInt() == 0) {
                activity.binding.rewardLayout.toGone()
            } else {
                activity.binding.rewardLayout.toVisible()
            }
            val rewardPoints =
                " You will earn " + (it.estimateRewardPoints?.points?.toInt()).toString() + " reward points "
            val spannable = activity.getRewardPointsSpannable(
                rewardPoints,
                (it.estimateRewardPoints?.points?.toInt()).toString()
            )
            // Both branches set the same text; only the login prompt's visibility differs. A null
            // token would give "null", which is not empty.
            if (PreferenceUtill.getToken(activity).toString().isEmpty()) {
                activity.binding.loginReward.toVisible()
                activity.binding.rewardRankingText.text = spannable
            } else {
                activity.binding.loginReward.toGone()
                activity.binding.rewardRankingText.text = spannable
            }
        }
    }
}
