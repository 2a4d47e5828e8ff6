/*
 * Native code calls this with callbackData and a Pointer result struct passed by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompletePointer: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructPointer.UniffiByValue,)
}
