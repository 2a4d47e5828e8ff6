/*
 * Completion hook that takes callbackData and a by-value I64 result struct from native code.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteI64: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI64.UniffiByValue,)
}
