/*
 * Serializes a self-collect store query result to JSON with Gson and stores that string in
 * preferences, so it can be read back later without repeating the query.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab

import android.content.Context
import com.google.gson.Gson
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope

internal class NearByStoresTabFragmentGetStoresListClosure3x1x2(
    private val data: SelfCollectStorebyLatLongQuery.Data,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Save the store data as JSON to preferences
        val gson = Gson().toJson(data)
        // The whole Data object is written, so any reader of this preference must deserialize into
        // the same Data shape.
        PreferenceUtill.setStoreData(context, gson.toString())
    }
}
