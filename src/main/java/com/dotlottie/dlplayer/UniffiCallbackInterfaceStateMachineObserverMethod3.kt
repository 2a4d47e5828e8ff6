/*
 * JNA callback type through which native code passes a handle and a single inputName RustBuffer,
 * copied into the call rather than referenced.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod3 : Callback {
    public fun callback(`uniffiHandle`: Long,`inputName`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
