/*
 * Lets Rust call a Kotlin state machine observer through a vtable of two callbacks that register
 * hands to the native library. onMessage finds the observer by handle, lifts the message buffer to
 * a String and calls the observer with it. It reports any exception as code 2, with the exception
 * text in error_buf. uniffiFree removes the handle from the same handleMap.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

object uniffiCallbackInterfaceStateMachineInternalObserver {
    internal var vtable =
        UniffiVTableCallbackInterfaceStateMachineInternalObserver.UniffiByValue(
            onMessage,
            uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_dotlottie_player_fn_init_callback_vtable_statemachineinternalobserver(vtable)
    }

    object onMessage : UniffiCallbackInterfaceStateMachineInternalObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `message`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val observer = FfiConverterTypeStateMachineInternalObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
                observer.onMessage(
                    FfiConverterString.lift(`message`),
                )
            }
            // The callback returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            // Errors are reported back to Rust through the call status.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // After removal, that handle no longer resolves for later onMessage calls.
            FfiConverterTypeStateMachineInternalObserver.handleMap.remove(handle)
        }
    }
}
