/*
 * Completion callback: native code passes callbackData plus the F64 result struct by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteF64: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructF64.UniffiByValue,)
}
