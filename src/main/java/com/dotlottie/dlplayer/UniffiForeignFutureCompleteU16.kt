/*
 * JNA completion callback that carries callbackData and the U16 result struct by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteU16: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU16.UniffiByValue,)
}
