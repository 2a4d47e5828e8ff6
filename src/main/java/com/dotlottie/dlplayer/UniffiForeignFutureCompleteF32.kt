/*
 * Native-callable JNA callback that receives callbackData and a by-value F32 result struct.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteF32: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructF32.UniffiByValue,)
}
