/*
 * Invoked natively with callbackData and a by-value U32 result struct.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteU32: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU32.UniffiByValue,)
}
