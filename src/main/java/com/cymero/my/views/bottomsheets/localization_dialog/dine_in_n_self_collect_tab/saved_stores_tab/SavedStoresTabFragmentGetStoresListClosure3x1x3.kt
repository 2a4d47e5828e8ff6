/*
 * Holds one saved-address query result and a context; when invoked, it serializes the whole result
 * to JSON with Gson and stores that string through the preference helper.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import android.content.Context

import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.utills.PreferenceUtill

import kotlinx.coroutines.CoroutineScope

internal class SavedStoresTabFragmentGetStoresListClosure3x1x3(
    private val data: GetSavedAddressQuery.Data,
    private val ctx: Context
) : suspend (CoroutineScope) -> Unit {

    // Caches the saved stores response as JSON in the preferences
    override suspend fun invoke(scope: CoroutineScope) {
        // No dispatcher switch is made, so this write runs on whatever thread the calling
        // coroutine uses.
        PreferenceUtill.setStoreData(ctx, Gson().toJson(data))
    }
}
