/*
 * Captures the OS release, device model and secure Android ID into one process-wide holder; init
 * must run before any of the lateinit properties are read.
 */
package com.cymero.malaysia.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceInformation private constructor() {

    private lateinit var context: Context
    lateinit var deviceVersion: String
    lateinit var deviceId: String
    lateinit var deviceModel: String

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DeviceInformation? = null
        fun getInstance(): DeviceInformation {
            // Created on the first request; later calls return that same object.
            if (instance == null) instance = DeviceInformation()
            return instance!!
        }
    }

    @SuppressLint("HardwareIds")
    fun init(context: Context) {
        this.context = context
        deviceVersion = Build.VERSION.RELEASE
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        deviceModel = Build.MODEL
    }
}
