package com.cymero.my.utills

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when reading fails with an I/O error; other errors are rethrown.
internal class CheckoutUserDataStoreManagerUserLastNameFlowClosure2x1 :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    /**
     * An I/O failure emits one empty Preferences, so readers see defaults rather than an error;
     * the flow then completes after that single fallback value.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Rethrowing keeps non-I/O failures, including cancellation, visible to the collector
            // instead of masking them as empty data.
            throw e
        }
    }
}
