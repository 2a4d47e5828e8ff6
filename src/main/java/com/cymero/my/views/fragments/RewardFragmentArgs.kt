/*
 * Carries the single navigation argument show_qr_code, which defaults to false. It converts that
 * argument to and from a Bundle or SavedStateHandle under one key string, so all four methods must
 * keep that key in step.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardFragmentArgs(
    val showQrCode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_qr_code", this.showQrCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("show_qr_code", this.showQrCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.classLoader = RewardFragmentArgs::class.java.classLoader
            val __showQrCode : Boolean
            // A missing key falls back to false, matching the constructor default.
            if (bundle.containsKey("show_qr_code")) {
                __showQrCode = bundle.getBoolean("show_qr_code")
            } else {
                __showQrCode = false
            }
            return RewardFragmentArgs(__showQrCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardFragmentArgs {
            val __showQrCode : Boolean?
            if (savedStateHandle.contains("show_qr_code")) {
                __showQrCode = savedStateHandle["show_qr_code"]
                // A key that is present with a null value is rejected rather than defaulted; only
                // an absent key yields false.
                if (__showQrCode == null) {
                    throw IllegalArgumentException("Argument \"show_qr_code\" of type boolean does not support null values")
                }
            } else {
                __showQrCode = false
            }
            return RewardFragmentArgs(__showQrCode)
        }
    }
}
