/*
 * Completion callback with callbackData and a Void result struct passed by value.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */
internal interface UniffiForeignFutureCompleteVoid: Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructVoid.UniffiByValue,)
}
