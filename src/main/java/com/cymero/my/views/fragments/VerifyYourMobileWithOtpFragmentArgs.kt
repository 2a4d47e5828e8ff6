/*
 * Moves the single required String argument "arg" for VerifyYourMobileWithOtpFragment between a
 * typed value and either a Bundle or a SavedStateHandle. The writers and the readers all use the
 * key "arg", so that key must stay the same in every method. Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, and never fall back to a
 * default.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyYourMobileWithOtpFragmentArgs(
    val arg: String
) : NavArgs {
    fun toBundle() = bundleOf("arg" to arg)

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["arg"] = this.arg
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyYourMobileWithOtpFragmentArgs {
            // The bundle's class loader is set before reading, so stored values resolve against
            // this class's loader.
            bundle.classLoader = VerifyYourMobileWithOtpFragmentArgs::class.java.classLoader
            val __arg : String?
            if (bundle.containsKey("arg")) {
                __arg = bundle.getString("arg")
                // A key that is present but holds null still fails, because arg is declared
                // non-null.
                if (__arg == null) {
                    throw IllegalArgumentException("Argument \"arg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg\" is missing and does not have an android:defaultValue")
            }
            return VerifyYourMobileWithOtpFragmentArgs(__arg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyYourMobileWithOtpFragmentArgs {
            val __arg : String?
            if (savedStateHandle.contains("arg")) {
                // Fails the same way as fromBundle, so a handle built by toSavedStateHandle
                // round-trips back to the same arg.
                __arg = savedStateHandle["arg"]
                if (__arg == null) {
                    throw IllegalArgumentException("Argument \"arg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg\" is missing and does not have an android:defaultValue")
            }
            return VerifyYourMobileWithOtpFragmentArgs(__arg)
        }
    }
}
