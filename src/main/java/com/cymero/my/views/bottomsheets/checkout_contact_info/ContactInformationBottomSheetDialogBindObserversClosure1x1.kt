/*
 * Starts a coroutine in the caller's scope, so invoke returns at once while collection runs until
 * that scope is cancelled.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects contact-info form state emissions and updates the confirm button state.
 */
internal class ContactInformationBottomSheetDialogBindObserversClosure1x1(
    private val dialog: ContactInformationBottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            dialog.viewModel.contactInfo.collect {
                // Each emission re-runs validation, so the button always reflects the latest form
                // values.
                dialog.binding.btnConfirm.isEnabled = dialog.validateFieldWithoutError()
            }
        }
    }
}
