package com.cymero.my.viewmodals

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Pushes the contact info validity into the view modal's state flow
internal class CheckoutViewModalClosure1x2<T>(private val viewModal: CheckoutViewModal) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Writing the opposite value first forces a change, so collectors see value even when it
        // equals the old state.
        viewModal.isValidContactInfoStateFlow.update { !value }
        viewModal.isValidContactInfoStateFlow.update { value }
    }
}
