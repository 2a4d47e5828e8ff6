package com.dotlottie.dlplayer

import com.sun.jna.Callback

/**
 * @suppress
 */ // Callback function to free a foreign future handle
internal interface UniffiForeignFutureFree: Callback {
    /**
     * Called with the handle from a UniffiForeignFuture to release it.
     */
    fun callback(handle: Long,)
}
