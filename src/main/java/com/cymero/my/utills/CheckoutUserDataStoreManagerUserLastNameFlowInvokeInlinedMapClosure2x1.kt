/*
 * Maps each preference snapshot from upstream to a last-name string, one output per input.
 */
package com.cymero.my.utills

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckoutUserDataStoreManagerUserLastNameFlowInvokeInlinedMapClosure2x1(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream is read only once this flow is collected.
        upstream.collect(
            UserLastNameCollector(collector)
        )
    }
}
