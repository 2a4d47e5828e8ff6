/*
 * Saves a store list query result to preferences by turning the
 * SelfCollectStorebyLatLongQuery.Data into a Gson JSON string and passing it to PreferenceUtill.
 */
package com.cymero.my.views.activity

import com.google.gson.Gson
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

// Stores the received store list as JSON in the preferences
internal class ChooseAStoreActivityGetStoresListClosure3x2(
    private val storeItem: SelfCollectStorebyLatLongQuery.Data,
    private val activity: ChooseAStoreActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is not used, so the work runs on whichever dispatcher calls
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Gson serializes the captured data object's fields.
        val json = Gson().toJson(storeItem).toString()
        PreferenceUtill.setStoreData(activity, json)
    }
}
