/*
 * Declares the native callback that carries a handle, an inputName buffer and old and new Float
 * values, which JNA maps to native 32-bit floats.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod4 : Callback {
    public fun callback(`uniffiHandle`: Long,`inputName`: RustBuffer.ByValue,`oldValue`: Float,`newValue`: Float,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
