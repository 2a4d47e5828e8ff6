/*
 * Runs as a suspend block that copies the four contact fields from checkoutViewModal into the
 * store manager, in the order first name, last name, phone, email.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import com.cymero.my.utills.CheckoutUserDataStoreManager
import kotlinx.coroutines.CoroutineScope

/**
 * Persists checkout contact details to the manager only when the manager is available.
 */
internal class ContactInformationBottomSheetDialogHandleClickEventsClosure1x2x1(
    private val userManager: CheckoutUserDataStoreManager?,
    private val dialog: ContactInformationBottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any field whose value is null is stored as an empty string rather than being skipped.
        userManager?.storeUser(
            dialog.checkoutViewModal.firstName.value ?: "",
            dialog.checkoutViewModal.lastName.value ?: "",
            dialog.checkoutViewModal.phoneNo.value ?: "",
            dialog.checkoutViewModal.email.value ?: ""
        )
    }
}
