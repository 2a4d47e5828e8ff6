/*
 * Same parameters as UniffiCallbackInterfaceObserverMethod0: Long handle, output Pointer and call
 * status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceObserverMethod8 : Callback {
    fun callback(
        `uniffiHandle`: Long,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
