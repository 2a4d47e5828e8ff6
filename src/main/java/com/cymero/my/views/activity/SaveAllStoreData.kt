/*
 * Writes listLocation as a JSON string through Gson and stores it with
 * PreferenceUtill.setAllStoreData.
 */
package com.cymero.my.views.activity

import com.google.gson.Gson
import com.cymero.my.utills.PreferenceUtill

internal fun FindAStoreActivity.saveAllStoreData() {
    val list = listLocation
    val gson = Gson()
    val json = gson.toJson(list)
    PreferenceUtill.setAllStoreData(this, json)

}
