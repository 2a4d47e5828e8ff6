/*
 * JNA callback that takes only the handle, an output pointer and the call status; JNA frees its
 * native stub once the instance is collected, so it must stay referenced.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

/**
 * @suppress
 */ // A JNA Callback functions
@Suppress("FunctionName")
internal fun interface UniffiCallbackInterfaceStateMachineObserverMethod5 : Callback {
    public fun callback(`uniffiHandle`: Long,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
