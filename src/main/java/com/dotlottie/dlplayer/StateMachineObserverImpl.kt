/*
 * Wraps a native state machine observer reached through a JNA Pointer and forwards each observer
 * event to a matching native function. Every event method runs inside callWithPointer, which
 * raises callCounter for the length of the call so that release cannot happen partway through it.
 * callCounter starts at 1 for the owner, and destroy or close removes that share once. Whichever
 * decrement reaches 0 runs the cleanable, whose UniffiCleanAction hands the pointer to the native
 * free function. Event arguments are converted with the FfiConverter lower functions before they
 * cross into native code.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class StateMachineObserverImpl : Disposable, AutoCloseable, StateMachineObserver {
    /**
     * Null only for objects built with the NoPointer constructor; uniffiClonePointer dereferences
     * it with !!, so any event call on such an object throws NullPointerException.
     */
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    /**
     * Ensures the owner's single share of the count is released once, even if destroy and close
     * are both called or called repeatedly.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the owner plus 1 for each call in progress; 0 means everything is released and
     * no further calls are accepted.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    /**
     * The lock serializes only close calls; the once-only rule comes from wasDestroyed in destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Example: with no calls running the count is 1; a call raises it to 2 and its finally drops
     * it back to 1. If destroy runs during that call the count goes from 2 to 1, and the call's
     * finally takes it to 0 and runs clean, so release waits for the call to finish.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the cleanable has already been run, so the pointer must not be
            // used again.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives the result of uniffiClonePointer rather than the stored pointer;
            // if that throws, the finally still undoes the increment.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleanup action holds no
    // reference to the object being cleaned.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, makes the action do nothing.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_statemachineobserver(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // Passes the stored pointer to the native clone function and returns the Pointer it gives
        // back.
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_statemachineobserver(pointer!!, status)
        }
    }

    companion object;

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The action is given the pointer directly, so it can release it without reaching this
        // object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Here pointer is the property just set to null, so the registered action has nothing to
        // free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Each event method has the same shape: lower the Kotlin arguments with FfiConverter, then
     * call the matching native function with the pointer from callWithPointer (it) and a call
     * status.
     */
    override fun `onBooleanInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.Boolean, `newValue`: kotlin.Boolean) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_boolean_input_value_change(
        it,
         FfiConverterString.lower(`inputName`),FfiConverterBoolean.lower(`oldValue`),FfiConverterBoolean.lower(`newValue`),_status)
    }
}

    override fun `onCustomEvent`(`message`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_custom_event(
        it,
         FfiConverterString.lower(`message`),_status)
    }
}

    override fun `onError`(`message`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_error(
        it,
         FfiConverterString.lower(`message`),_status)
    }
}

    override fun `onInputFired`(`inputName`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_input_fired(
        it,
         FfiConverterString.lower(`inputName`),_status)
    }
}

    /**
     * Old and new values are lowered with FfiConverterFloat, so they cross as 32-bit floats.
     */
    override fun `onNumericInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.Float, `newValue`: kotlin.Float) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_numeric_input_value_change(
        it,
         FfiConverterString.lower(`inputName`),FfiConverterFloat.lower(`oldValue`),FfiConverterFloat.lower(`newValue`),_status)
    }
}

    /**
     * Only the pointer and the status are passed, as with onStop.
     */
    override fun `onStart`() =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_start(
        it,
        _status)
    }
}

    override fun `onStateEntered`(`enteringState`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_state_entered(
        it,
         FfiConverterString.lower(`enteringState`),_status)
    }
}

    override fun `onStateExit`(`leavingState`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_state_exit(
        it,
         FfiConverterString.lower(`leavingState`),_status)
    }
}

    override fun `onStop`() =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_stop(
        it,
        _status)
    }
}

    /**
     * All three strings, both values included, go through FfiConverterString.lower.
     */
    override fun `onStringInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.String, `newValue`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_string_input_value_change(
        it,
         FfiConverterString.lower(`inputName`),FfiConverterString.lower(`oldValue`),FfiConverterString.lower(`newValue`),_status)
    }
}

    /**
     * The previous state is passed first and the new state second, in the order of the native
     * function's parameters.
     */
    override fun `onTransition`(`previousState`: kotlin.String, `newState`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineobserver_on_transition(
        it,
         FfiConverterString.lower(`previousState`),FfiConverterString.lower(`newState`),_status)
    }
}

}
