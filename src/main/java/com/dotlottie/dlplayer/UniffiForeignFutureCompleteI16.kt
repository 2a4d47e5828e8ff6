/*
 * JNA callback that delivers callbackData and an I16 result-and-status struct, copied by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteI16: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI16.UniffiByValue,)
}
