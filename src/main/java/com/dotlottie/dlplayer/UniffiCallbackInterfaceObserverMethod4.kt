/*
 * JNA native callback shape: a Long handle, an Int loopCount, an output Pointer and a call status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceObserverMethod4 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        `loopCount`: Int,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
