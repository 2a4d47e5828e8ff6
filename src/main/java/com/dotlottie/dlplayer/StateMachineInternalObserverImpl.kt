/*
 * Wraps a Rust-side observer pointer behind a reference count. The object holds one count, each
 * callWithPointer holds another, and whichever release brings the count to zero calls
 * cleanable.clean(), which runs UniffiCleanAction to free the pointer in Rust. onMessage lowers
 * its string and calls Rust through callWithPointer with a cloned pointer.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A StateMachineInternalObserver that lives on the Rust side, reached through its pointer. Each
 * call holds a reference, so destroy() during a call frees it only when the call ends.
 */
public open class StateMachineInternalObserverImpl : Disposable, AutoCloseable, StateMachineInternalObserver {

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and 0 means the pointer has been or is being
     * freed.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action is registered against this object and holds only the pointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    override fun destroy() {
        // compareAndSet lets only the first destroy() release the object's count, so calling it
        // again, or close() after it, does nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // With no call running, the count goes from 1 to 0 and cleanup happens at once; with
            // one call running it goes from 2 to 1, and the call's own decrement does the cleanup.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // The loop increments only if no other thread has changed the count in the meantime, so a
        // count of 0 is never raised back up.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // This stops the increment from wrapping past Long.MAX_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // block receives a fresh clone, never the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // The count is released even when block throws, so a failing call cannot keep the
            // pointer alive.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    /**
     * It holds the pointer and not the observer, so the action keeps no reference to the object it
     * cleans up after.
     */
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_statemachineinternalobserver(ptr, status)
                }
            }
        }
    }

    /**
     * Each call asks Rust for a new reference to the same observer.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_statemachineinternalobserver(pointer!!, status)
        }
    }

    override fun `onMessage`(`message`: kotlin.String) =
        callWithPointer {
    uniffiRustCall { _status: UniffiRustCallStatus ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_statemachineinternalobserver_on_message(
        it,
         FfiConverterString.lower(`message`),_status)
    }
}

    companion object
}
