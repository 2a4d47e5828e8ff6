package com.cymero.my.views.activity

import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Handles the branch callback after a short delay.
 */
internal class SplashActivityGeAllPromotTagClosure3x1(
    private val activity: SplashActivity,
    private val referringParams: JSONObject?,
    private val error: BranchError?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Waits 500ms and then processes branch callback data.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The 500 ms pause runs before the check below, so the check reads shouldForceUpdate as it
        // stands after the delay.
        delay(500L)
        // 업데이트 필요 시 콜백 처리 중단
        if (!activity.shouldForceUpdate) {
            activity.handleBranchCallback(referringParams, error)
        }
    }
}
