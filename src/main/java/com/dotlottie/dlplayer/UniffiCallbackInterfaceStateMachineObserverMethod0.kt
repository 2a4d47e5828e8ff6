/*
 * Describes a native callback that receives a handle, an inputName buffer and two single-byte
 * values, followed by the output pointer and call status.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod0 : Callback {
    public fun callback(`uniffiHandle`: Long,`inputName`: RustBuffer.ByValue,`oldValue`: Byte,`newValue`: Byte,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
