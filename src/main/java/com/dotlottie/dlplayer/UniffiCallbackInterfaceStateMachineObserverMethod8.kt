/*
 * JNA callback with no payload; its parameters match Method5 exactly: a handle, an output pointer
 * and the call status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod8 : Callback {
    public fun callback(`uniffiHandle`: Long,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
