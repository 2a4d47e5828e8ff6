/*
 * JNA callback: callbackData and the U8 result struct arrive by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteU8: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructU8.UniffiByValue,)
}
