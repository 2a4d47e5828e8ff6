/*
 * Declares the native callback that delivers a handle and three by-value RustBuffers, inputName,
 * oldValue and newValue, in that argument order.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod9 : Callback {
    public fun callback(`uniffiHandle`: Long,`inputName`: RustBuffer.ByValue,`oldValue`: RustBuffer.ByValue,`newValue`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
