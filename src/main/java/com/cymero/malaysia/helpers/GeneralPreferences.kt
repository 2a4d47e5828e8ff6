/*
 * Holds one process-wide handle to the private general preference file. The context from the first
 * getInstance call is kept, and later arguments are ignored.
 */
package com.cymero.malaysia.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class GeneralPreferences private constructor(private val context: Context) {

    private var sharedPrefKey: String? = null
    var sharedPreferences: SharedPreferences =
        context.getSharedPreferences("com.cymero.malaysia.GENERAL_PREFERENCE", Context.MODE_PRIVATE)

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: GeneralPreferences? = null
        fun getInstance(context: Context): GeneralPreferences {
            if (instance == null) instance = GeneralPreferences(context)
            return instance!!
        }
    }

    enum class PreferenceKeys {
        INIT
    }

    fun clearGeneralPreferences() {
        // Removes every key in that file asynchronously through apply, and the instance stays
        // usable afterwards.
        sharedPreferences.edit().clear().apply()
    }
}
