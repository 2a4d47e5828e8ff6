/*
 * Holds the rewards screen's two boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "show_qr_code" and "is_referral". Writing and
 * reading must use the same key strings, and a missing key reads back as false.
 */
package com.cymero.my.views.fragments.rewards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardMainFragmentArgs(
  val showQrCode: Boolean = false,
  val isReferral: Boolean = false
) : NavArgs {
  /**
   * Writes both flags, so passing the result to fromBundle rebuilds an equal object.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("show_qr_code", this.showQrCode)
    result.putBoolean("is_referral", this.isReferral)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("show_qr_code", this.showQrCode)
    result.set("is_referral", this.isReferral)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardMainFragmentArgs {
      bundle.classLoader = RewardMainFragmentArgs::class.java.classLoader
      val __showQrCode : Boolean
      // An absent key falls back to false, and Bundle.getBoolean also returns false for a stored
      // value of another type.
      if (bundle.containsKey("show_qr_code")) {
        __showQrCode = bundle.getBoolean("show_qr_code")
      } else {
        __showQrCode = false
      }
      val __isReferral : Boolean
      if (bundle.containsKey("is_referral")) {
        __isReferral = bundle.getBoolean("is_referral")
      } else {
        __isReferral = false
      }
      return RewardMainFragmentArgs(__showQrCode, __isReferral)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardMainFragmentArgs {
      val __showQrCode : Boolean?
      if (savedStateHandle.contains("show_qr_code")) {
        __showQrCode = savedStateHandle["show_qr_code"]
        // Unlike fromBundle, a key that is present with a null value throws instead of defaulting;
        // for example, set("is_referral", null) fails here.
        if (__showQrCode == null) {
          throw IllegalArgumentException("Argument \"show_qr_code\" of type boolean does not support null values")
        }
      } else {
        __showQrCode = false
      }
      val __isReferral : Boolean?
      if (savedStateHandle.contains("is_referral")) {
        __isReferral = savedStateHandle["is_referral"]
        if (__isReferral == null) {
          throw IllegalArgumentException("Argument \"is_referral\" of type boolean does not support null values")
        }
      } else {
        __isReferral = false
      }
      return RewardMainFragmentArgs(__showQrCode, __isReferral)
    }
  }
}
