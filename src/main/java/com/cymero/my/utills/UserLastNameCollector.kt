/*
 * Pulls the stored last name out of each preference snapshot and passes it downstream.
 */
package com.cymero.my.utills

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserLastNameCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key still emits an empty string rather than skipping the snapshot.
        downstream.emit(value[CheckoutUserDataStoreManager.USER_LAST_NAME_KEY] ?: "")
    }
}
