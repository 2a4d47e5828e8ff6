/*
 * JNA callback whose second argument is the I8 result struct, passed by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteI8: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI8.UniffiByValue,)
}
