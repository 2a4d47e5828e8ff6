/*
 * Wraps one native dotLottie player, held as a JNA Pointer, and forwards each Kotlin method to a
 * native function on UniffiLib.INSTANCE. Every method runs inside callWithPointer, which raises
 * callCounter for the length of the call and passes a pointer cloned through the native clone
 * function. Arguments are lowered and results lifted through the FfiConverter objects, and a
 * _status slot goes to uniffiRustCall with every native call. destroy() and close() drop the
 * owner's count, and whichever decrement reaches zero runs cleanable.clean(). Once that has
 * happened, every method throws IllegalStateException. The Config constructor and withThreads
 * create a native object; the Pointer constructor adopts one.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * DotLottie player
 */
open class DotLottiePlayer : Disposable, AutoCloseable, DotLottiePlayerInterface {

    /**
     * This is null only for objects built with the NoPointer constructor.
     */
    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    /**
     * This flag guards the owner's reference, so destroy() and close() can be called any number of
     * times. It is separate from callCounter because the counter alone cannot tell a repeat
     * destroy from a finished call.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * The counter starts at 1 for the owner's reference. Each callWithPointer adds 1 for the
     * duration of its call. The object is freed when the counter reaches 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1)


    /**
     * The Config constructor delegates here with the pointer returned by the native constructor,
     * and callers holding a native pointer can use this constructor directly. Either way the
     * wrapper now owns that pointer. wasDestroyed starts false and callCounter starts at 1, and
     * the pointer is freed only through the cleanable.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner also frees the native object if this wrapper becomes unreachable without
        // destroy() or close() being called. The action receives the pointer, not `this`, so
        // registering it does not keep the wrapper alive.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // Any FFI method on such an object fails at the `pointer!!` in uniffiClonePointer. This
        // happens after callWithPointer has already taken its reference, and the finally block
        // then releases it again.
        this.pointer = null
        // Registering a null action keeps cleanable non-null, so destroy() and close() work the
        // same way as for a real object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Creates a new `DotLottiePlayer` instance
     *
     * # Arguments
     *
     * * `config` - A `Config` instance for the player
     */
    constructor(`config`: Config) :
        this(
        uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_constructor_dotlottieplayer_new(
            FfiConverterTypeConfig.lower(`config`),_status)
}
    )

    /**
     * Only the first call has any effect, because of the wasDestroyed flag. Later calls are no-ops
     * and never decrement twice, so the owner's single reference is released exactly once.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // When destroy() runs during an active call, the count stays above 0 here. The
                // freeing is then left to the last finishing call in callWithPointer.
                cleanable.clean()
            }
        }
    }

    /**
     * close() simply delegates to destroy(), so using the object in `use {}` blocks and calling
     * destroy() explicitly can be mixed freely.
     */
    @Synchronized
    override fun close() {
        // Only close() is @Synchronized, so two close() calls wait for each other on the monitor.
        // A concurrent destroy() is kept to one effect by wasDestroyed, not by this lock.
        this.destroy()
    }

    /**
     * Every FFI method runs through here so the native object cannot be freed while a call is in
     * flight, even if destroy() runs on another thread at the same moment. The counter holds one
     * reference for the owner (the initial 1) plus one for each call in progress. Example: counter
     * 1, two concurrent calls raise it to 3, destroy() drops it to 2, and the last call to finish
     * takes it to 0 and frees.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of conflicting calls.
        while (true) {
            // A plain increment is not enough here. It could lift a counter that has already
            // reached 0 back to 1, reviving an object whose cleanup has started. Reading the value
            // first and then using compareAndSet avoids that.
            val c = this.callCounter.get()
            // Zero means destroy() and every in-flight call have already released their
            // references, and clean() has run or is about to run. The pointer must not be used
            // again.
            if (c == 0L) {
                // Example: destroy() with no call in flight drops the count from 1 to 0 and frees,
                // so any method called later lands here. simpleName reports the runtime class, so
                // a subclass shows its own name.
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // This guard stops the counter from wrapping to a negative value. A wrapped counter
            // would break the "reaches 0 exactly once" rule that triggers freeing.
            if (c == Long.MAX_VALUE) {
                // The count is 1 plus the number of calls in flight, so reaching this takes
                // Long.MAX_VALUE - 1 simultaneous calls.
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Now we can safely do the method call without the pointer being freed concurrently.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                // Past this point the counter is at least 2: the owner's reference plus this
                // call's. Only this call's own decrement can bring it back down.
                break
            }
        }
        // The decrement sits in finally so that a thrown Rust error or a converter failure still
        // releases this call's reference. Without it the object would never be freed.
        try {
            // Each call works on a pointer obtained through the Rust clone function, not on the
            // stored pointer itself. The stored pointer stays owned by the cleanable.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Example: the count is 2 during this call. A destroy() on another thread drops it
                // to 1 without freeing, and this decrement takes it to 0 and frees here, after the
                // native call has returned.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * run() is what clean() or the cleaner invokes. It has no effect when there is no pointer
         * to free.
         */
        override fun run() {
            // With a null pointer, the Rust free function is never called.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_free_dotlottieplayer(ptr, status)
                }
            }
        }
    }

    /**
     * The clone is made through uniffiRustCall, so a failure on the Rust side surfaces as a Kotlin
     * exception instead of a bad pointer. This method must be called only while a reference is
     * held, as callWithPointer does.
     */
    fun uniffiClonePointer(): Pointer {
        // The native clone receives the stored pointer and a status slot, and the Pointer it
        // returns is what each method body sees as it. A new clone is made for every method call.
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_clone_dotlottieplayer(pointer!!, status)
        }
    }

    /**
     * The pointer is the only argument; FfiConverterString.lift turns the native return into a
     * Kotlin String.
     */
    override fun `activeAnimationId`(): kotlin.String =
        callWithPointer {
    // uniffiRustCall runs inside the callWithPointer block, so the counter stays raised while the
    // native function uses the pointer.
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_active_animation_id(
        it,  _status)
}
        )
}

    /**
     * Each of the three id getters is a separate native call, so reading all three does not give
     * one atomic snapshot.
     */
    override fun `activeStateMachineId`(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_active_state_machine_id(
        it,  _status)
}
        )
}

    /**
     * The return type is a non-null String, so the wrapper supplies no null or default; the text
     * is whatever the native side reports.
     */
    override fun `activeThemeId`(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_active_theme_id(
        it,  _status)
}
        )
}

    /**
     * The list length is decided on the Rust side. Callers should check the size before indexing.
     */
    override fun `animationSize`(): List<kotlin.Float> =
        callWithPointer {
    // FfiConverterSequenceFloat.lift rebuilds the native float sequence as a Kotlin List.
    FfiConverterSequenceFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_animation_size(
        it,  _status)
}
        )
}

    /**
     * This length goes with the address from bufferPtr. Both values should be read after the same
     * render step.
     */
    override fun `bufferLen`(): kotlin.ULong =
        callWithPointer {
    // FfiConverterULong yields an unsigned 64-bit value. ULong.toLong() keeps the bits, so a value
    // above Long.MAX_VALUE reads as negative after that conversion.
    FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_buffer_len(
        it,  _status)
}
        )
}

    /**
     * The value is a raw native address returned as a number. It is meaningful only while this
     * player is alive, and together with bufferLen it describes the render buffer region.
     */
    override fun `bufferPtr`(): kotlin.ULong =
        callWithPointer {
    // Each call clones the pointer and asks again, so the number reflects the native state at that
    // call only.
    FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_buffer_ptr(
        it,  _status)
}
        )
}

    /**
     * Returns Unit. Like the other Unit methods here, it signals nothing back except through
     * exceptions raised by uniffiRustCall.
     */
    override fun `clear`() =
        callWithPointer {
    // There is no lift step: the expression's value is whatever uniffiRustCall returns, and that
    // becomes the method's inferred result type.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_clear(
        it,  _status)
}
        }

    /**
     * Config's fields are var, so a read-modify-write goes through config(), a change to the
     * fields, and then setConfig().
     */
    override fun `config`(): Config =
        callWithPointer {
    // FfiConverterTypeConfig.lift builds the returned Config. The constructor and setConfig lower
    // through the same converter.
    FfiConverterTypeConfig.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_config(
        it,  _status)
}
        )
}

    /**
     * Returns the frame position as a Float through FfiConverterFloat, the same type that
     * totalFrames uses, so the two compare directly.
     */
    override fun `currentFrame`(): kotlin.Float =
        callWithPointer {
    FfiConverterFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_current_frame(
        it,  _status)
}
        )
}

    /**
     * A Float from FfiConverterFloat. segmentDuration is a separate native query and is not
     * derived from this value here.
     */
    override fun `duration`(): kotlin.Float =
        callWithPointer {
    FfiConverterFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_duration(
        it,  _status)
}
        )
}

    /**
     * The bounds come back as a flat list of floats, not a typed structure. An unknown layer name
     * yields whatever the Rust side returns for it.
     */
    override fun `getLayerBounds`(`layerName`: kotlin.String): List<kotlin.Float> =
        callWithPointer {
    // layerName is lowered with FfiConverterString before the native call. The result goes through
    // the same float-sequence converter as animationSize.
    FfiConverterSequenceFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_get_layer_bounds(
        it,  FfiConverterString.lower(`layerName`),_status)
}
        )
}

    /**
     * Get a state machine by its ID
     *
     * # Arguments
     *
     * * `stateMachineId` - A string containing the state machine ID
     */
    override fun `getStateMachine`(`stateMachineId`: kotlin.String): kotlin.String =
        callWithPointer {
    // stateMachineId is lowered to the native string form, and the returned text is lifted with
    // FfiConverterString and not processed further here.
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_get_state_machine(
        it,  FfiConverterString.lower(`stateMachineId`),_status)
}
        )
}

    /**
     * Returns a float list whose length the native side chooses. setTransform lowers a list
     * through the same sequence converter, so a value read here can be changed and written back.
     */
    override fun `getTransform`(): List<kotlin.Float> =
        callWithPointer {
    FfiConverterSequenceFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_get_transform(
        it,  _status)
}
        )
}

    /**
     * Hit test for a layer at the given coordinates
     */
    override fun `intersect`(`x`: kotlin.Float, `y`: kotlin.Float, `layerName`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    // Arguments are lowered in call order (x, y, layerName), followed by the status slot. The
    // Boolean answer comes back through FfiConverterBoolean.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_intersect(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),FfiConverterString.lower(`layerName`),_status)
}
        )
}

    /**
     * Each of the is-queries is its own callWithPointer round trip, so the state can change
     * between isPlaying and isPaused when another thread drives the player.
     */
    override fun `isComplete`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_complete(
        it,  _status)
}
        )
}

    /**
     * Lifted with FfiConverterBoolean on every call; no field on the Kotlin side caches the loaded
     * state.
     */
    override fun `isLoaded`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_loaded(
        it,  _status)
}
        )
}

    /**
     * isPaused and isStopped are separate native queries; the wrapper does not derive one from the
     * other.
     */
    override fun `isPaused`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_paused(
        it,  _status)
}
        )
}

    override fun `isPlaying`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_playing(
        it,  _status)
}
        )
}

    override fun `isStopped`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_stopped(
        it,  _status)
}
        )
}

    /**
     * Polled per call like the other is-queries. tween, tweenToMarker and tweenUpdate each return
     * their own Boolean as well.
     */
    override fun `isTweening`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_is_tweening(
        it,  _status)
}
        )
}

    /**
     * Load an animation from a given animation ID, width, and height
     *
     * # Arguments
     *
     * * `animationId` - A string that holds the animation ID
     * * `width` - The width of the animation
     * * `height` - The height of the animation
     */
    override fun `loadAnimation`(`animationId`: kotlin.String, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean =
        callWithPointer {
    // width and height are UInt, so each ranges from 0 to 4294967295. They are lowered with
    // FfiConverterUInt after the lowered id string.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation(
        it,  FfiConverterString.lower(`animationId`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`),_status)
}
        )
}

    /**
     * Load an animation from the given animation data
     *
     * # Arguments
     *
     * * `animationData` - A string containing the data of the animation
     * * `width` - The desired width of the animation
     * * `height` - The desired height of the animation
     */
    override fun `loadAnimationData`(`animationData`: kotlin.String, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean =
        callWithPointer {
    // The whole animation text is lowered as one string before the call, and the only result is a
    // Boolean.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation_data(
        it,  FfiConverterString.lower(`animationData`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`),_status)
}
        )
}

    /**
     * Loads an animation from a given file path, width, and height
     *
     * # Arguments
     *
     * * `animationPath` - A string that points to the file path of the animation
     * * `width` - The width of the animation
     * * `height` - The height of the animation
     */
    override fun `loadAnimationPath`(`animationPath`: kotlin.String, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean =
        callWithPointer {
    // No file is read on the Kotlin side; the path is only lowered as a string and passed on with
    // the two sizes.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation_path(
        it,  FfiConverterString.lower(`animationPath`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`),_status)
}
        )
}

    /**
     * Loads a `.lottie` from a given `ByteArray`, width, and height
     *
     * # Arguments
     *
     * * `fileData` - A byte array containing the file data
     * * `width` - The width of the animation
     * * `height` - The height of the animation
     */
    override fun `loadDotlottieData`(`fileData`: kotlin.ByteArray, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean =
        callWithPointer {
    // FfiConverterByteArray lowers the entire array, so the whole file content crosses into native
    // code in this single call.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_load_dotlottie_data(
        it,  FfiConverterByteArray.lower(`fileData`),FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`),_status)
}
        )
}

    /**
     * Lifted as a UInt, so the count can never be negative on the Kotlin side.
     */
    override fun `loopCount`(): kotlin.UInt =
        callWithPointer {
    FfiConverterUInt.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_loop_count(
        it,  _status)
}
        )
}

    /**
     * Returns the manifest of a .lottie file
     */
    override fun `manifest`(): Manifest? =
        callWithPointer {
    // FfiConverterOptionalTypeManifest can yield null, so callers must handle an absent manifest.
    FfiConverterOptionalTypeManifest.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_manifest(
        it,  _status)
}
        )
}

    /**
     * Returns the manifest of a .lottie file as a string
     */
    override fun `manifestString`(): kotlin.String =
        callWithPointer {
    // Unlike manifest(), the return type here is a non-null String.
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_manifest_string(
        it,  _status)
}
        )
}

    /**
     * FfiConverterSequenceTypeMarker lifts each element into a Marker; an empty list is a normal
     * result.
     */
    override fun `markers`(): List<Marker> =
        callWithPointer {
    FfiConverterSequenceTypeMarker.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_markers(
        it,  _status)
}
        )
}

    /**
     * The native Boolean is lifted and returned; false is an ordinary return, not an exception.
     */
    override fun `pause`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_pause(
        it,  _status)
}
        )
}

    /**
     * play and pause differ only in the native function they reach; both pass the pointer alone.
     */
    override fun `play`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_play(
        it,  _status)
}
        )
}

    /**
     * Only a Boolean comes back; this wrapper copies no pixel data.
     */
    override fun `render`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_render(
        it,  _status)
}
        )
}

    /**
     * Returns a Float through FfiConverterFloat and takes no frame argument, unlike seek and
     * setFrame.
     */
    override fun `requestFrame`(): kotlin.Float =
        callWithPointer {
    FfiConverterFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_request_frame(
        it,  _status)
}
        )
}

    /**
     * Takes no theme id: only the pointer is passed, and the Boolean reply is lifted.
     */
    override fun `resetTheme`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_reset_theme(
        it,  _status)
}
        )
}

    /**
     * Resize the player to a given width and height
     *
     * # Arguments
     *
     * * `width` - The width of the player
     * * `height` - The height of the player
     */
    override fun `resize`(`width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean =
        callWithPointer {
    // Both sizes are lowered with FfiConverterUInt, width first. An Int needs toUInt() first,
    // which turns -1 into 4294967295.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_resize(
        it,  FfiConverterUInt.lower(`width`),FfiConverterUInt.lower(`height`),_status)
}
        )
}

    /**
     * Seek to a given frame on the animation
     *
     * # Arguments
     *
     * * `no` - The frame number to seek to
     */
    override fun `seek`(`no`: kotlin.Float): kotlin.Boolean =
        callWithPointer {
    // The frame number is a Float lowered with FfiConverterFloat; no range check happens on this
    // side.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_seek(
        it,  FfiConverterFloat.lower(`no`),_status)
}
        )
}

    /**
     * A separate native call from duration, also returning a Float.
     */
    override fun `segmentDuration`(): kotlin.Float =
        callWithPointer {
    FfiConverterFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_segment_duration(
        it,  _status)
}
        )
}

    override fun `setConfig`(`config`: Config) =
        callWithPointer {
    // Unlike most setters here, no FfiConverterBoolean.lift wraps this call, so there is no
    // success flag to read.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_config(
        it,  FfiConverterTypeConfig.lower(`config`),_status)
}
        }

    /**
     * Set the current frame of the animation
     *
     * # Arguments
     *
     * * `no` - The frame number to set
     */
    override fun `setFrame`(`no`: kotlin.Float): kotlin.Boolean =
        callWithPointer {
    // Same lowering as seek (one Float), but it reaches the native set_frame function.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_frame(
        it,  FfiConverterFloat.lower(`no`),_status)
}
        )
}

    /**
     * Changes the rendering quality of the animation
     *
     * # Arguments
     *
     * * `quality` - The quality of the animation
     */
    override fun `setQuality`(`quality`: kotlin.UByte): kotlin.Boolean =
        callWithPointer {
    // quality is a UByte, so only 0 to 255 can be passed. An Int needs toUByte(), which keeps the
    // low eight bits, so 256 becomes 0.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_quality(
        it,  FfiConverterUByte.lower(`quality`),_status)
}
        )
}

    /**
     * Set the slots of the animation
     *
     * # Arguments
     *
     * * `slots` - A string containing the slots
     */
    override fun `setSlots`(`slots`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    // The slots string is lowered whole; its format is not checked here.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_slots(
        it,  FfiConverterString.lower(`slots`),_status)
}
        )
}

    /**
     * Takes a theme id string. setThemeData takes a separate themeData string, and resetTheme
     * takes nothing.
     */
    override fun `setTheme`(`themeId`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_theme(
        it,  FfiConverterString.lower(`themeId`),_status)
}
        )
}

    /**
     * Lowered as a single string; the Kotlin side does not parse it.
     */
    override fun `setThemeData`(`themeData`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_theme_data(
        it,  FfiConverterString.lower(`themeData`),_status)
}
        )
}

    /**
     * The list is lowered as-is. Its length is not checked on this side.
     */
    override fun `setTransform`(`transform`: List<kotlin.Float>): kotlin.Boolean =
        callWithPointer {
    // FfiConverterSequenceFloat.lower turns the Kotlin list into the native sequence form.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_transform(
        it,  FfiConverterSequenceFloat.lower(`transform`),_status)
}
        )
}

    /**
     * These are signed ints, unlike the unsigned sizes used by resize and the load methods, so
     * negative values reach the Rust side unchanged.
     */
    override fun `setViewport`(`x`: kotlin.Int, `y`: kotlin.Int, `w`: kotlin.Int, `h`: kotlin.Int): kotlin.Boolean =
        callWithPointer {
    // Four Ints are lowered with FfiConverterInt in x, y, w, h order.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_set_viewport(
        it,  FfiConverterInt.lower(`x`),FfiConverterInt.lower(`y`),FfiConverterInt.lower(`w`),FfiConverterInt.lower(`h`),_status)
}
        )
}

    /**
     * Returns a non-null String; there is no optional converter here, unlike manifest().
     */
    override fun `stateMachineCurrentState`(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_current_state(
        it,  _status)
}
        )
}

    /**
     * event is lowered as a string, and the method's value is uniffiRustCall's result, not a
     * Boolean.
     */
    override fun `stateMachineFireEvent`(`event`: kotlin.String) =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_fire_event(
        it,  FfiConverterString.lower(`event`),_status)
}
        }

    /**
     * A list of strings lifted through FfiConverterSequenceString, with entries exactly as the
     * native function returns them.
     */
    override fun `stateMachineFrameworkSetup`(): List<kotlin.String> =
        callWithPointer {
    FfiConverterSequenceString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_framework_setup(
        it,  _status)
}
        )
}

    /**
     * Boolean, numeric and string inputs have separate getters. Each lowers key as a string and
     * lifts a result of its own type.
     */
    override fun `stateMachineGetBooleanInput`(`key`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_boolean_input(
        it,  FfiConverterString.lower(`key`),_status)
}
        )
}

    /**
     * Lifted with the same string-sequence converter as stateMachineFrameworkSetup.
     */
    override fun `stateMachineGetInputs`(): List<kotlin.String> =
        callWithPointer {
    FfiConverterSequenceString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_inputs(
        it,  _status)
}
        )
}

    /**
     * Numeric inputs come back as a Float through FfiConverterFloat.
     */
    override fun `stateMachineGetNumericInput`(`key`: kotlin.String): kotlin.Float =
        callWithPointer {
    FfiConverterFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_numeric_input(
        it,  FfiConverterString.lower(`key`),_status)
}
        )
}

    /**
     * String inputs are lifted with FfiConverterString.
     */
    override fun `stateMachineGetStringInput`(`key`: kotlin.String): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_string_input(
        it,  FfiConverterString.lower(`key`),_status)
}
        )
}

    /**
     *  For internal use only
     */
    override fun `stateMachineInternalSubscribe`(`observer`: StateMachineInternalObserver): kotlin.Boolean =
        callWithPointer {
    // The observer is lowered with FfiConverterTypeStateMachineInternalObserver, and a Boolean
    // reports the native result.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_internal_subscribe(
        it,  FfiConverterTypeStateMachineInternalObserver.lower(`observer`),_status)
}
        )
}

    /**
     *  For internal use only
     */
    override fun `stateMachineInternalUnsubscribe`(`observer`: StateMachineInternalObserver): kotlin.Boolean =
        callWithPointer {
    // Lowers the observer with the same converter as stateMachineInternalSubscribe.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_internal_unsubscribe(
        it,  FfiConverterTypeStateMachineInternalObserver.lower(`observer`),_status)
}
        )
}

    /**
     * stateMachineId is lowered as a string, and the Boolean reply of the native load is lifted.
     */
    override fun `stateMachineLoad`(`stateMachineId`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_load(
        it,  FfiConverterString.lower(`stateMachineId`),_status)
}
        )
}

    /**
     *  Load a state machine as a string, rather than using a stored ID
     */
    override fun `stateMachineLoadData`(`stateMachine`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    // The whole state machine text is lowered as one string, unlike stateMachineLoad, which passes
    // only an id.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_load_data(
        it,  FfiConverterString.lower(`stateMachine`),_status)
}
        )
}

    /**
     * Two arguments, stateName then doTick, are lowered with FfiConverterString and
     * FfiConverterBoolean.
     */
    override fun `stateMachineOverrideCurrentState`(`stateName`: kotlin.String, `doTick`: kotlin.Boolean): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_override_current_state(
        it,  FfiConverterString.lower(`stateName`),FfiConverterBoolean.lower(`doTick`),_status)
}
        )
}

    /**
     * Manually post a click event to the state machine
     */
    override fun `stateMachinePostClickEvent`(`x`: kotlin.Float, `y`: kotlin.Float) =
        callWithPointer {
    // The coordinates are Floats lowered in x, y order. The pointer-event methods below share this
    // exact shape and differ only in the native function they call.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_click_event(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),_status)
}
        }

    override fun `stateMachinePostEvent`(`event`: Event) =
        callWithPointer {
    // The Event value is lowered through FfiConverterTypeEvent, so this one method serves any
    // Event value.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_event(
        it,  FfiConverterTypeEvent.lower(`event`),_status)
}
        }

    /**
     * Manually post a pointer down event to the state machine
     */
    override fun `stateMachinePostPointerDownEvent`(`x`: kotlin.Float, `y`: kotlin.Float) =
        callWithPointer {
    // Like the click post, pointer down returns no lifted value.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_down_event(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),_status)
}
        }

    /**
     * Manually post a pointer enter event to the state machine
     */
    override fun `stateMachinePostPointerEnterEvent`(`x`: kotlin.Float, `y`: kotlin.Float) =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_enter_event(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),_status)
}
        }

    /**
     * Manually post a pointer exit event to the state machine
     */
    override fun `stateMachinePostPointerExitEvent`(`x`: kotlin.Float, `y`: kotlin.Float) =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_exit_event(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),_status)
}
        }

    /**
     * Manually post a pointer move event to the state machine
     */
    override fun `stateMachinePostPointerMoveEvent`(`x`: kotlin.Float, `y`: kotlin.Float) =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_move_event(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),_status)
}
        }

    /**
     * Manually post a pointer up event to the state machine
     */
    override fun `stateMachinePostPointerUpEvent`(`x`: kotlin.Float, `y`: kotlin.Float) =
        callWithPointer {
    // x and y are lowered on their own; nothing on this side pairs an up event with an earlier
    // down event.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_up_event(
        it,  FfiConverterFloat.lower(`x`),FfiConverterFloat.lower(`y`),_status)
}
        }

    /**
     * key and value are lowered in that order, and the Boolean reports the native result.
     */
    override fun `stateMachineSetBooleanInput`(`key`: kotlin.String, `value`: kotlin.Boolean): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_boolean_input(
        it,  FfiConverterString.lower(`key`),FfiConverterBoolean.lower(`value`),_status)
}
        )
}

    /**
     * value is a Float here, lowered with FfiConverterFloat.
     */
    override fun `stateMachineSetNumericInput`(`key`: kotlin.String, `value`: kotlin.Float): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_numeric_input(
        it,  FfiConverterString.lower(`key`),FfiConverterFloat.lower(`value`),_status)
}
        )
}

    /**
     * Both key and value are strings, each lowered with FfiConverterString.
     */
    override fun `stateMachineSetStringInput`(`key`: kotlin.String, `value`: kotlin.String): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_string_input(
        it,  FfiConverterString.lower(`key`),FfiConverterString.lower(`value`),_status)
}
        )
}

    /**
     * Start the state machine
     */
    override fun `stateMachineStart`(`openUrlPolicy`: OpenUrlPolicy): kotlin.Boolean =
        callWithPointer {
    // openUrlPolicy is lowered with FfiConverterTypeOpenUrlPolicy before the native start call.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_start(
        it,  FfiConverterTypeOpenUrlPolicy.lower(`openUrlPolicy`),_status)
}
        )
}

    /**
     * The status comes back as a plain String, not a typed value.
     */
    override fun `stateMachineStatus`(): kotlin.String =
        callWithPointer {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_status(
        it,  _status)
}
        )
}

    /**
     * Stop the state machine
     */
    override fun `stateMachineStop`(): kotlin.Boolean =
        callWithPointer {
    // Passes only the pointer; a Boolean reply is lifted.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_stop(
        it,  _status)
}
        )
}

    /**
     * For custom observer from the client
     */
    override fun `stateMachineSubscribe`(`observer`: StateMachineObserver): kotlin.Boolean =
        callWithPointer {
    // observer is lowered with FfiConverterTypeStateMachineObserver, a different converter from
    // the internal observer one.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_subscribe(
        it,  FfiConverterTypeStateMachineObserver.lower(`observer`),_status)
}
        )
}

    /**
     * For custom observer from the client
     */
    override fun `stateMachineUnsubscribe`(`observer`: StateMachineObserver): kotlin.Boolean =
        callWithPointer {
    // Lowers the observer the same way as stateMachineSubscribe before the native unsubscribe.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_unsubscribe(
        it,  FfiConverterTypeStateMachineObserver.lower(`observer`),_status)
}
        )
}

    /**
     * This is the playback stop, separate from stateMachineStop; only the pointer is passed.
     */
    override fun `stop`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_stop(
        it,  _status)
}
        )
}

    /**
     * Returns Unit, so a failed registration can surface only as an exception.
     */
    override fun `subscribe`(`observer`: Observer) =
        callWithPointer {
    // FfiConverterTypeObserver lowers the observer, and unsubscribe uses the same converter.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_subscribe(
        it,  FfiConverterTypeObserver.lower(`observer`),_status)
}
        }

    /**
     * tick takes no time argument; the Boolean comes back through FfiConverterBoolean.
     */
    override fun `tick`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tick(
        it,  _status)
}
        )
}

    /**
     * A Float, lifted the same way as currentFrame, so the two can be compared directly.
     */
    override fun `totalFrames`(): kotlin.Float =
        callWithPointer {
    FfiConverterFloat.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_total_frames(
        it,  _status)
}
        )
}

    /**
     * A null duration or easing is passed as "absent" through the optional converters, not as zero
     * or an empty list.
     */
    override fun `tween`(`to`: kotlin.Float, `duration`: kotlin.Float?, `easing`: List<kotlin.Float>?): kotlin.Boolean =
        callWithPointer {
    // to is required and lowered as a plain Float, while duration and easing go through the
    // optional converters.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween(
        it,  FfiConverterFloat.lower(`to`),FfiConverterOptionalFloat.lower(`duration`),FfiConverterOptionalSequenceFloat.lower(`easing`),_status)
}
        )
}

    /**
     * No arguments, and there is no tween state on the Kotlin side; the Boolean comes from the
     * native call.
     */
    override fun `tweenStop`(): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_stop(
        it,  _status)
}
        )
}

    /**
     * Lowers duration and easing through the same optional converters as tween, with a marker name
     * string in place of the Float target.
     */
    override fun `tweenToMarker`(`marker`: kotlin.String, `duration`: kotlin.Float?, `easing`: List<kotlin.Float>?): kotlin.Boolean =
        callWithPointer {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_to_marker(
        it,  FfiConverterString.lower(`marker`),FfiConverterOptionalFloat.lower(`duration`),FfiConverterOptionalSequenceFloat.lower(`easing`),_status)
}
        )
}

    /**
     * A null progress is sent as an absent value, not as 0.
     */
    override fun `tweenUpdate`(`progress`: kotlin.Float?): kotlin.Boolean =
        callWithPointer {
    // Its single argument is lowered with FfiConverterOptionalFloat.
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_update(
        it,  FfiConverterOptionalFloat.lower(`progress`),_status)
}
        )
}

    /**
     * This is meant to receive the same Observer instance that was passed to subscribe.
     */
    override fun `unsubscribe`(`observer`: Observer) =
        callWithPointer {
    // Lowers observer with FfiConverterTypeObserver, as subscribe does.
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_method_dotlottieplayer_unsubscribe(
        it,  FfiConverterTypeObserver.lower(`observer`),_status)
}
        }

    /**
     * This is a factory that goes through the same converter used for returned objects, so the
     * result owns its pointer just like an object built with the Config constructor.
     */
    companion object {

        /**
         * Creates a new `DotLottiePlayer` instance with threads flag
         *
         * # Arguments
         *
         * * `config` - A `Config` instance for the player
         * * `threads` - The number of threads to use for the player
         */
        fun `withThreads`(`config`: Config, `threads`: kotlin.UInt): DotLottiePlayer {
            // lift wraps the freshly created native pointer in a new DotLottiePlayer. It is then
            // registered with the cleaner like any other instance.
            return FfiConverterTypeDotLottiePlayer.lift(
            uniffiRustCall() { _status ->
            UniffiLib.INSTANCE.uniffi_dotlottie_player_fn_constructor_dotlottieplayer_with_threads(
                FfiConverterTypeConfig.lower(`config`),FfiConverterUInt.lower(`threads`),_status)
}
            )
        }

    }

}
