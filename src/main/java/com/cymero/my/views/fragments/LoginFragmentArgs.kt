/*
 * Carries one required non-null string argument for the login screen, always stored under the key
 * "@string/navigation". fromBundle and fromSavedStateHandle rebuild it from a Bundle or
 * SavedStateHandle, and toBundle and toSavedStateHandle write it back under that same key, so
 * output from one side reads back through the matching reader. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default value.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
        val StringNavigation: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __StringNavigation : String?
            if (bundle.containsKey("@string/navigation")) {
                __StringNavigation = bundle.getString("@string/navigation")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases raise different messages.
                if (__StringNavigation == null) {
                    throw IllegalArgumentException("Argument \"@string/navigation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"@string/navigation\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__StringNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val __StringNavigation : String?
            if (savedStateHandle.contains("@string/navigation")) {
                __StringNavigation = savedStateHandle["@string/navigation"]
                if (__StringNavigation == null) {
                    throw IllegalArgumentException("Argument \"@string/navigation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"@string/navigation\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__StringNavigation)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("@string/navigation", this.StringNavigation)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("@string/navigation", this.StringNavigation)
        return result
    }
}
