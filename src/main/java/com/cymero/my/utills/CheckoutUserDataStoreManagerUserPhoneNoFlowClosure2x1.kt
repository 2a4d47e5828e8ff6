package com.cymero.my.utills

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when reading fails with an I/O error; other errors are rethrown.
internal class CheckoutUserDataStoreManagerUserPhoneNoFlowClosure2x1 :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    /**
     * An I/O failure emits one empty Preferences, so callers get defaults and the flow completes
     * after it.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            // Other errors, including cancellation, propagate unchanged rather than being hidden
            // as empty data.
            throw e
        }
    }
}
