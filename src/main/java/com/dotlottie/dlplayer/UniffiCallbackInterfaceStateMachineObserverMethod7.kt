/*
 * Mirrors Method6 for leavingState: a handle plus one by-value RustBuffer, then the output pointer
 * and call status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod7 : Callback {
    public fun callback(`uniffiHandle`: Long,`leavingState`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
