/*
 * Keeps one lazily created instance bound to the first context passed to getInstance; later calls
 * return it and ignore their argument.
 */
package com.cymero.malaysia.helpers

import android.annotation.SuppressLint
import android.content.Context

class GtmManager private constructor(private val context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: GtmManager? = null

        fun getInstance(context: Context): GtmManager {
            if (instance == null) {
                instance = GtmManager(context)
            }
            return instance!!
        }
    }
}
