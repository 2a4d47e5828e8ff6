/*
 * Builds the native function table for StateMachineObserver out of singleton callback objects and
 * installs it in Rust. Registration goes through register, which the UniffiLib.INSTANCE
 * initialiser calls once with the loaded library. Rust then calls a slot with a handle that
 * FfiConverterTypeStateMachineObserver.handleMap maps to a Kotlin observer, and the uniffiFree
 * slot removes a handle from that map, so that map is the state every callback shares. Each method
 * callback lifts its native arguments inside the lambda given to uniffiTraitInterfaceCall and
 * ignores uniffiOutReturn, since every observer method returns Unit.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

/**
 * The StateMachineObserver callbacks Rust calls: each looks up the observer by its handle and calls
 * it with the lifted arguments; an exception goes back in the call status.
 */
internal object uniffiCallbackInterfaceStateMachineObserver {
    /**
     * Each nested object is a stateless singleton implementing one numbered callback interface, so
     * one instance serves every observer and thread.
     */
    internal object onBooleanInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod0 {
        /**
         * The parameters follow the native slot signature: the handle, the event's values, the
         * unused return pointer, then the status to fill.
         */
        override fun callback(
            `uniffiHandle`: Long,
            `inputName`: RustBuffer.ByValue,
            `oldValue`: Byte,
            `newValue`: Byte,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup runs before uniffiTraitInterfaceCall, so an unknown handle's
            // InternalException is thrown out of callback rather than written into
            // uniffiCallStatus.
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            // Lifting happens inside makeCall, so a failure to lift the name, or to convert the
            // old and new Bytes to Booleans, is reported through the status just like an observer
            // exception.
            val makeCall = { uniffiObj.`onBooleanInputValueChange`(FfiConverterString.lift(`inputName`), FfiConverterBoolean.lift(`oldValue`), FfiConverterBoolean.lift(`newValue`)) }
            // The observer returns Unit, so nothing is written through uniffiOutReturn, and the
            // status keeps its incoming code on success.
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            // An exception from makeCall sets code 2 and the exception text, for example
            // "java.lang.IllegalStateException: boom", for Rust to read.
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * onCustomEvent, onError, onInputFired, onStateEntered and onStateExit share one shape: a
     * single buffer lifted to a String.
     */
    internal object onCustomEvent : UniffiCallbackInterfaceStateMachineObserverMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `message`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            // The observer receives the lifted String, not the raw buffer.
            val makeCall = { uniffiObj.`onCustomEvent`(FfiConverterString.lift(`message`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Same shape as onCustomEvent; only the observer method called differs.
     */
    internal object onError : UniffiCallbackInterfaceStateMachineObserverMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `message`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.`onError`(FfiConverterString.lift(`message`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Single-string callback; the buffer holds the input name.
     */
    internal object onInputFired : UniffiCallbackInterfaceStateMachineObserverMethod3 {
        override fun callback(
            `uniffiHandle`: Long,
            `inputName`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.`onInputFired`(FfiConverterString.lift(`inputName`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Numeric changes pass the old and new values as raw Floats, lifted with FfiConverterFloat
     * rather than read from a buffer.
     */
    internal object onNumericInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod4 {
        override fun callback(
            `uniffiHandle`: Long,
            `inputName`: RustBuffer.ByValue,
            `oldValue`: Float,
            `newValue`: Float,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            // The argument order is name, old, new, matching the native slot; swapping the two
            // Floats would report the change backwards.
            val makeCall = { uniffiObj.`onNumericInputValueChange`(FfiConverterString.lift(`inputName`), FfiConverterFloat.lift(`oldValue`), FfiConverterFloat.lift(`newValue`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * onStart and onStop carry no event data, only the handle, the return pointer and the status.
     */
    internal object onStart : UniffiCallbackInterfaceStateMachineObserverMethod5 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.`onStart`() }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * enteringState is lifted to the String the observer receives.
     */
    internal object onStateEntered : UniffiCallbackInterfaceStateMachineObserverMethod6 {
        override fun callback(
            `uniffiHandle`: Long,
            `enteringState`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.`onStateEntered`(FfiConverterString.lift(`enteringState`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * leavingState is lifted the same way as enteringState.
     */
    internal object onStateExit : UniffiCallbackInterfaceStateMachineObserverMethod7 {
        override fun callback(
            `uniffiHandle`: Long,
            `leavingState`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.`onStateExit`(FfiConverterString.lift(`leavingState`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Same empty shape as onStart.
     */
    internal object onStop : UniffiCallbackInterfaceStateMachineObserverMethod8 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.`onStop`() }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * All three values arrive as buffers, and each is lifted to a String separately.
     */
    internal object onStringInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod9 {
        override fun callback(
            `uniffiHandle`: Long,
            `inputName`: RustBuffer.ByValue,
            `oldValue`: RustBuffer.ByValue,
            `newValue`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            // If lifting any of the three fails, the observer is not called and the failure goes
            // into the status.
            val makeCall = { uniffiObj.`onStringInputValueChange`(FfiConverterString.lift(`inputName`), FfiConverterString.lift(`oldValue`), FfiConverterString.lift(`newValue`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Two buffers, previous then new, lifted in that order.
     */
    internal object onTransition : UniffiCallbackInterfaceStateMachineObserverMethod10 {
        override fun callback(
            `uniffiHandle`: Long,
            `previousState`: RustBuffer.ByValue,
            `newState`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeStateMachineObserver.handleMap.get(`uniffiHandle`)
            // previousState is the first argument to onTransition and newState the second.
            val makeCall = { uniffiObj.`onTransition`(FfiConverterString.lift(`previousState`), FfiConverterString.lift(`newState`)) }
            val writeReturn = { `uniffiOut`: Unit ->
                Unit
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    /**
     * Rust calls this through the last vtable slot; it takes no status, so it has nowhere to
     * report a failure.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // Removing an absent handle throws InternalException from this callback; after
            // removal, any method callback with that handle throws from its lookup.
            FfiConverterTypeStateMachineObserver.handleMap.remove(`handle`)
        }
    }

    // The order is the field order of UniffiVTableCallbackInterfaceStateMachineObserver.
    internal var vtable =
        UniffiVTableCallbackInterfaceStateMachineObserver.UniffiByValue(
            onBooleanInputValueChange,
            onCustomEvent,
            onError,
            onInputFired,
            onNumericInputValueChange,
            onStart,
            onStateEntered,
            onStateExit,
            onStop,
            onStringInputValueChange,
            onTransition,
            uniffiFree,
        )

    /**
     * Takes the library as a parameter; calling it more than once hands the same vtable to Rust
     * again.
     */
    internal fun `register`(lib: UniffiLib) {
        // This object keeps vtable referenced, so JNA's callback objects and the struct memory
        // stay reachable for as long as Rust may call them.
        lib.`uniffi_dotlottie_player_fn_init_callback_vtable_statemachineobserver`(vtable)
    }
}
