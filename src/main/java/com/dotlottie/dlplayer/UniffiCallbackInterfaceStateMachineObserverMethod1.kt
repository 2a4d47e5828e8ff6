/*
 * Gives native code a callback that takes a handle and one by-value RustBuffer message, plus an
 * output pointer and call status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod1 : Callback {
    public fun callback(`uniffiHandle`: Long,`message`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
