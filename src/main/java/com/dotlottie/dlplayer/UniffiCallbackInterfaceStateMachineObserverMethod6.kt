/*
 * Native code calls this JNA callback with a handle and an enteringState RustBuffer that is passed
 * by value rather than by pointer.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod6 : Callback {
    public fun callback(`uniffiHandle`: Long,`enteringState`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
