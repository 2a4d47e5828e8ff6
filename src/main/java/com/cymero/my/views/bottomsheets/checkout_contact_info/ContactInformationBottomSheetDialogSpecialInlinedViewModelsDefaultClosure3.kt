/*
 * Reads the store from the lazy owner; the first call forces the Lazy, and later calls reuse that
 * same owner.
 */
package com.cymero.my.views.bottomsheets.checkout_contact_info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ContactInformationBottomSheetDialogSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
