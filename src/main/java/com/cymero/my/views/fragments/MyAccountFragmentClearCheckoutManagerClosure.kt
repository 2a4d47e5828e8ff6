package com.cymero.my.views.fragments

import com.cymero.my.utills.CheckoutUserDataStoreManager

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the stored checkout user by overwriting all fields with empty values.
 */
internal class MyAccountFragmentClearCheckoutManagerClosure(
    private val userManager: CheckoutUserDataStoreManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every field is written as an empty string rather than removed, so later reads see empty
        // values instead of absent ones.
        userManager.storeUser("", "", "", "")
    }
}
