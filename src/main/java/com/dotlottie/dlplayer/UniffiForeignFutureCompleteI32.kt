/*
 * Receives callbackData with the I32 result struct when native code invokes this callback.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteI32: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI32.UniffiByValue,)
}
