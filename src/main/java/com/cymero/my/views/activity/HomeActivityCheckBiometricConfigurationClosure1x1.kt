/*
 * A suspend callback that asks the app view model to extend auth for biometric login with the
 * stored customer ID, or an empty string if none is stored.
 */
package com.cymero.my.views.activity

import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

internal class HomeActivityCheckBiometricConfigurationClosure1x1(
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.appViewModel.extendAuthForBiometricLogin(
            PreferenceUtill.getCustomerID(activity.baseContext) ?: ""
        )
    }
}
