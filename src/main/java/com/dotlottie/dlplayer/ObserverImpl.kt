package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * @suppress
 */
open class ObserverImpl : Disposable, AutoCloseable, Observer {

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's own reference. destroy() drops it, and the native object is
     * freed only when the count reaches zero, so calls still running finish first.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // A null pointer makes the clean action do nothing, because run() skips the free call.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * @suppress
     */
    open override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized override fun close() {
        // Forwards to destroy(), so use {} releases the object the same way.
        this.destroy()
    }

    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() has run and every call has finished, so the pointer may already
            // be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse to increment rather than wrap the count to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a cloned pointer, not the stored one.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_observer(ptr, status)
                }
            }
        }
    }

    /**
     * Throws NullPointerException on objects built with NoPointer.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_observer(pointer!!, status)
        }
    }

    
    override fun `onComplete`() =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_complete(it, status)
}
}

    
    override fun `onFrame`(`frameNo`: kotlin.Float) =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_frame(it, FfiConverterFloat.lower(`frameNo`), status)
}
}

    
    override fun `onLoad`() =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_load(it, status)
}
}

    
    override fun `onLoadError`() =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_load_error(it, status)
}
}

    
    override fun `onLoop`(`loopCount`: kotlin.UInt) =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_loop(it, FfiConverterUInt.lower(`loopCount`), status)
}
}

    
    override fun `onPause`() =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_pause(it, status)
}
}

    
    override fun `onPlay`() =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_play(it, status)
}
}

    
    override fun `onRender`(`frameNo`: kotlin.Float) =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_render(it, FfiConverterFloat.lower(`frameNo`), status)
}
}

    
    override fun `onStop`() =
        
    callWithPointer {
        uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_observer_on_stop(it, status)
}
}

    
    companion object
}
