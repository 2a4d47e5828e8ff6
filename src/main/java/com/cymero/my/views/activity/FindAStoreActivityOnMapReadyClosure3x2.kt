/*
 * Serializes the given store list to JSON with Gson and saves the string through
 * PreferenceUtill.setFilterStore, as a coroutine body that does not use its scope argument.
 */
package com.cymero.my.views.activity

import com.google.gson.Gson
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

class FindAStoreActivityOnMapReadyClosure3x2(
    private val tempLocation: List<SelfCollectStorebyLatLongAllQuery.Location?>,
    private val activity: FindAStoreActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gson = Gson()
        val json: String = gson.toJson(tempLocation)
        PreferenceUtill.setFilterStore(activity, json)
    }
}
