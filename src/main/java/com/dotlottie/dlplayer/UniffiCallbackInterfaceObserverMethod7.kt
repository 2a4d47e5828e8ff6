/*
 * Same parameters as UniffiCallbackInterfaceObserverMethod1: Long handle, Float frameNo, output
 * Pointer and call status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceObserverMethod7 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `frameNo`: Float,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
