package com.cymero.my.views.fragments

import com.cymero.my.utills.CheckoutUserDataStoreManager

/**
 * Stores an empty user in the data store.
 */
suspend fun LoginFragment.navigateToAppAfterAuthentication(userManager:CheckoutUserDataStoreManager) {
  // All four stored values are empty strings, whatever the user logged in with.
  userManager.storeUser(
    "",
    "",
    "",
    ""
  )
}
