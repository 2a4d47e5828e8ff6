/*
 * Callback that receives callbackData plus the U64 result struct, passed by value through JNA.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteU64: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU64.UniffiByValue,)
}
