package com.cymero.my.views.fragments

import com.cymero.my.utills.CheckoutUserDataStoreManager
import kotlinx.coroutines.CoroutineScope

// Clears the stored checkout user by overwriting every field with an empty value
internal class VerifyYourMobileWithOtpFragmentClearCheckoutManagerClosure(
    private val userManager: CheckoutUserDataStoreManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until storeUser returns; the scope argument is ignored, and all four fields are
     * written as empty strings.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        userManager.storeUser("", "", "", "")
    }
}
