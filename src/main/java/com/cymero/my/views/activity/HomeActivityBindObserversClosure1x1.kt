/*
 * Starts two coroutines in the given scope that collect view-model flows for the home screen. The
 * first logs each cart emission. When every item has an itemId that is not empty and a pending
 * cart item is stored in preferences, it reports the cart through the activity and then clears
 * that stored item. The second watches the biometric auth-extension state, and on success it saves
 * the returned token and resets the biometric-asked flag.
 */
package com.cymero.my.views.activity

import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class HomeActivityBindObserversClosure1x1(
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            // The try covers only the cart collector, so an exception there is printed and ends
            // that collection without touching the auth collector.
            try {
                activity.viewModelProduct.cartStateFlow.collect { value ->
                    Timber.i("CartStateFlow = ")
                    value.forEachIndexed { i, entity ->
                        Timber.i("${i} - $entity")
                    }
                    // The pending item is read again on each emission and is null when baseContext
                    // is null, so nothing is reported then.
                    val cartItemTempForSensei = activity.baseContext?.let {
                        with(PreferenceUtill) { it.getCartItemTempForSensei() }
                    }
                    // An empty cart never triggers the report and leaves the pending item stored
                    // for a later emission.
                    if (value.isNotEmpty()) {
                        // Wait until every cart item has been given an id
                        if (value.any { addCart: AddCartEntity -> addCart.itemId?.isEmpty() == true }) {
                            // This skips only the current emission. Collection continues, and the
                            // stored item waits for a list where no itemId is empty; a null itemId
                            // does not block.
                            return@collect
                        }
                        if (cartItemTempForSensei != null) {
                            activity.callSenseiApiToRecordAddItemsToCart(value, cartItemTempForSensei)
                            activity.baseContext?.let {
                                // Clearing after the call means one stored item is reported once,
                                // since later emissions find null.
                                with(PreferenceUtill) { it.setCartItemTempForSensei(null) }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        scope.launch {
            activity.appViewModel.extendAuthForBiometricLoginState.collect { value ->
                when (value.status) {
                    Resource.Status.SUCCESS -> {
                        Timber.i("extendAuthForBiometricLogin - success")
                        // A missing token is saved as an empty string.
                        PreferenceUtill.setToken(activity.baseContext, value.data?.extendAuth?.token ?: "")
                        with(PreferenceUtill) { activity.setBiometricAskedOnceForRefresh(false) }
                    }
                    Resource.Status.ERROR -> {
                        Timber.i("extendAuthForBiometricLogin - ${value.error}")
                    }
                    Resource.Status.LOADING -> {
                        Timber.i("extendAuthForBiometricLogin - start loading")
                    }
                    else -> {}
                }
            }
        }
    }
}
