/*
 * Forwards to the given owner producer on each call, so the owner is resolved only when asked for.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.lifecycle.ViewModelStoreOwner

class ContactInformationBottomSheetDialogSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
