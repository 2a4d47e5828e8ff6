/*
 * Declares every native entry point of the player library to JNA and owns the one loaded instance.
 * JNA binds each interface method to the exported symbol with the same name and converts Pointer,
 * Long, Int, Float and Byte to their native forms, with RustBuffer.ByValue copied as a struct.
 * Every function except the three vtable initialisers takes a UniffiRustCallStatus last, which
 * uniffiRustCall supplies and checks. Loading goes through INSTANCE, whose initialiser registers
 * the three callback tables before any caller can reach the library.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The player's native library, loaded by JNA on first use under the name findLibraryName gives.
 * Loading registers the callback tables Rust calls back through.
 */
internal interface UniffiLib : Library {
    /**
     * Both members are lazy, so nothing native happens until INSTANCE or CLEANER is first read.
     */
    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first reads load the library and
         * register the tables only once; a failing load throws from that read, and a later read
         * tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Native.load maps the name to a platform file name, for example
            // libdotlottie_player.so on Linux and Android, and throws if no such library is found.
            Native.load(findLibraryName("dotlottie_player"), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCallbackInterfaceObserver.register(lib)
                    // Like the line above, each register takes lib directly, because reading
                    // INSTANCE from inside would re-enter this initializer before it has produced
                    // a value.
                    uniffiCallbackInterfaceStateMachineInternalObserver.register(lib)
                    // The StateMachineObserver register passes its vtable to
                    // init_callback_vtable_statemachineobserver; all three run before INSTANCE is
                    // returned, so the tables are in place before any other function can be
                    // called.
                    uniffiCallbackInterfaceStateMachineObserver.register(lib)
                }
        }

        // Frees native objects whose Kotlin wrapper became unreachable; does not load the library.
        internal val CLEANER: UniffiCleaner by lazy {
            // One shared cleaner, created on first read from JNA's getCleaner.
            UniffiJnaCleaner()
        }

        // A system property uniffi.component.<name>.libraryOverride names another library.
        private fun findLibraryName(componentName: String): String {
            // Example: with -Duniffi.component.dotlottie_player.libraryOverride=mylib, Native.load
            // is given "mylib" instead of "dotlottie_player".
            val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
            if (libOverride != null) {
                return libOverride
            }
            return componentName
        }
    }

    /**
     * Allocates a RustBuffer of size bytes on the Rust side; size travels as a signed 64-bit Long.
     */
    fun ffi_dotlottie_player_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Takes the buffer by value and returns nothing, so a failure shows only in uniffi_out_err.
     */
    fun ffi_dotlottie_player_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The three vtable initialisers take no call status; the table is passed as a Structure and
     * must stay reachable while Rust may call it, as JNA requires for callbacks.
     */
    fun uniffi_dotlottie_player_fn_init_callback_vtable_observer(`vtable`: UniffiVTableCallbackInterfaceObserver): Unit
    fun uniffi_dotlottie_player_fn_init_callback_vtable_statemachineobserver(`vtable`: UniffiVTableCallbackInterfaceStateMachineObserver): Unit
    fun uniffi_dotlottie_player_fn_init_callback_vtable_statemachineinternalobserver(`vtable`: UniffiVTableCallbackInterfaceStateMachineInternalObserver): Unit
    /**
     * The StateMachineInternalObserver functions take its native object as ptr, like all the
     * method functions that follow.
     */
    fun uniffi_dotlottie_player_fn_clone_statemachineinternalobserver(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_dotlottie_player_fn_free_statemachineinternalobserver(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * message is passed as a RustBuffer.ByValue, the form every non-primitive argument takes here.
     */
    fun uniffi_dotlottie_player_fn_method_statemachineinternalobserver_on_message(`ptr`: Pointer, `message`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Clone functions take a Pointer and return a Pointer of the same type; there is one each for
     * DotLottiePlayer, Observer, StateMachineObserver and StateMachineInternalObserver.
     */
    fun uniffi_dotlottie_player_fn_clone_dotlottieplayer(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_dotlottie_player_fn_clone_observer(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_dotlottie_player_fn_clone_statemachineobserver(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Constructor: config is passed by value as a RustBuffer, and the result is the Pointer that
     * every dotlottieplayer method then takes as ptr.
     */
    fun uniffi_dotlottie_player_fn_constructor_dotlottieplayer_new(`config`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Same as new with an extra threads count, passed as a 32-bit Int.
     */
    fun uniffi_dotlottie_player_fn_constructor_dotlottieplayer_with_threads(`config`: RustBuffer.ByValue, `threads`: Int, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Free functions return nothing; a failure is visible only in uniffi_out_err, which
     * uniffiRustCall turns into an InternalException.
     */
    fun uniffi_dotlottie_player_fn_free_dotlottieplayer(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_free_observer(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_free_statemachineobserver(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Methods returning RustBuffer.ByValue hand back a buffer for the Kotlin side to lift, and the
     * status must be checked before that buffer is used.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_active_animation_id(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_active_state_machine_id(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_active_theme_id(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_animation_size(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * buffer_len and buffer_ptr both return plain 64-bit Long values, not a JNA Pointer, so JNA
     * does no pointer wrapping on the result.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_buffer_len(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_buffer_ptr(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Unit methods such as clear return no result at all, so uniffi_out_err is the only sign of
     * failure.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_clear(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_config(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Float results such as current_frame and duration come back as native 32-bit floats directly,
     * with no buffer to lift.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_current_frame(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Float
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_duration(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Float
    /**
     * layerName travels as a RustBuffer.ByValue, and the bounds come back in another buffer.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_get_layer_bounds(`ptr`: Pointer, `layerName`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_get_state_machine(`ptr`: Pointer, `stateMachineId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_get_transform(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * x and y are Float coordinates passed directly; layerName goes as a buffer, and the Byte
     * result is a boolean, the form FfiConverterBoolean lifts in the state machine callbacks.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_intersect(`ptr`: Pointer, `x`: Float, `y`: Float, `layerName`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * The is_ queries all answer with a Byte in that same boolean form.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_is_complete(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_is_loaded(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_is_paused(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_is_playing(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_is_stopped(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_is_tweening(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * The four loaders share one shape: a buffer argument plus Int width and height, answering
     * with a Byte.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation(`ptr`: Pointer, `animationId`: RustBuffer.ByValue, `width`: Int, `height`: Int, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation_data(`ptr`: Pointer, `animationData`: RustBuffer.ByValue, `width`: Int, `height`: Int, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_load_animation_path(`ptr`: Pointer, `animationPath`: RustBuffer.ByValue, `width`: Int, `height`: Int, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_load_dotlottie_data(`ptr`: Pointer, `fileData`: RustBuffer.ByValue, `width`: Int, `height`: Int, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * loop_count is the only method here that returns a 32-bit Int.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_loop_count(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Int
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_manifest(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_manifest_string(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_markers(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * pause, play and render return a Byte, unlike clear.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_pause(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_play(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_render(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * request_frame returns a Float like current_frame, not a Byte.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_request_frame(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Float
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_reset_theme(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * width and height are signed 32-bit Int values as JNA passes them.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_resize(`ptr`: Pointer, `width`: Int, `height`: Int, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Both seek and set_frame take the frame as a Float parameter named no.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_seek(`ptr`: Pointer, `no`: Float, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_segment_duration(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Float
    /**
     * set_config returns nothing, unlike most setters here, which return a Byte.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_config(`ptr`: Pointer, `config`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_frame(`ptr`: Pointer, `no`: Float, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * quality goes as one Byte, so only values that fit in 8 bits can be passed.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_quality(`ptr`: Pointer, `quality`: Byte, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_slots(`ptr`: Pointer, `slots`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_theme(`ptr`: Pointer, `themeId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_theme_data(`ptr`: Pointer, `themeData`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_transform(`ptr`: Pointer, `transform`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Four Int arguments in the order x, y, w, h; JNA matches them by position, not by name.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_set_viewport(`ptr`: Pointer, `x`: Int, `y`: Int, `w`: Int, `h`: Int, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_current_state(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * fire_event and the post_ event functions return Unit, so they report failure only through
     * the status.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_fire_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_framework_setup(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_boolean_input(`ptr`: Pointer, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_inputs(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_numeric_input(`ptr`: Pointer, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Float
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_get_string_input(`ptr`: Pointer, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Subscription functions take the observer as a second Pointer; the state machine ones return
     * a Byte, while subscribe and unsubscribe at the player level return Unit.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_internal_subscribe(`ptr`: Pointer, `observer`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_internal_unsubscribe(`ptr`: Pointer, `observer`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_load(`ptr`: Pointer, `stateMachineId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_load_data(`ptr`: Pointer, `stateMachine`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * doTick is a Byte carrying a boolean argument, the reverse direction of the Byte results.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_override_current_state(`ptr`: Pointer, `stateName`: RustBuffer.ByValue, `doTick`: Byte, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * The pointer event functions all take Float x and y and return Unit.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_click_event(`ptr`: Pointer, `x`: Float, `y`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_down_event(`ptr`: Pointer, `x`: Float, `y`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_enter_event(`ptr`: Pointer, `x`: Float, `y`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_exit_event(`ptr`: Pointer, `x`: Float, `y`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_move_event(`ptr`: Pointer, `x`: Float, `y`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_post_pointer_up_event(`ptr`: Pointer, `x`: Float, `y`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * value is a Byte in the same boolean form; the numeric and string variants take a Float and a
     * buffer instead.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_boolean_input(`ptr`: Pointer, `key`: RustBuffer.ByValue, `value`: Byte, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_numeric_input(`ptr`: Pointer, `key`: RustBuffer.ByValue, `value`: Float, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_set_string_input(`ptr`: Pointer, `key`: RustBuffer.ByValue, `value`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * openUrlPolicy goes as a buffer like the other non-primitive arguments.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_start(`ptr`: Pointer, `openUrlPolicy`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_status(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_stop(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_subscribe(`ptr`: Pointer, `observer`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_state_machine_unsubscribe(`ptr`: Pointer, `observer`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_stop(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_subscribe(`ptr`: Pointer, `observer`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_tick(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_total_frames(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Float
    /**
     * tween takes a Float target plus duration and easing as buffers; tween_to_marker swaps the
     * Float for a marker buffer.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_tween(`ptr`: Pointer, `to`: Float, `duration`: RustBuffer.ByValue, `easing`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_stop(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_to_marker(`ptr`: Pointer, `marker`: RustBuffer.ByValue, `duration`: RustBuffer.ByValue, `easing`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * progress is passed as a buffer, not a Float.
     */
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_tween_update(`ptr`: Pointer, `progress`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_dotlottie_player_fn_method_dotlottieplayer_unsubscribe(`ptr`: Pointer, `observer`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The observer_ and statemachineobserver_ method functions call into a native observer through
     * ptr and take each event's values as primitives or buffers.
     */
    fun uniffi_dotlottie_player_fn_method_observer_on_complete(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_frame(`ptr`: Pointer, `frameNo`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_load(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_load_error(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_loop(`ptr`: Pointer, `loopCount`: Int, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_pause(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_play(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_render(`ptr`: Pointer, `frameNo`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_observer_on_stop(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * oldValue and newValue are Bytes here, matching the Byte arguments the
     * onBooleanInputValueChange callback receives.
     */
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_boolean_input_value_change(`ptr`: Pointer, `inputName`: RustBuffer.ByValue, `oldValue`: Byte, `newValue`: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_custom_event(`ptr`: Pointer, `message`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_error(`ptr`: Pointer, `message`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_input_fired(`ptr`: Pointer, `inputName`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_numeric_input_value_change(`ptr`: Pointer, `inputName`: RustBuffer.ByValue, `oldValue`: Float, `newValue`: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_start(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_state_entered(`ptr`: Pointer, `enteringState`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_state_exit(`ptr`: Pointer, `leavingState`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_stop(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * All three arguments are buffers, matching the arguments of the onStringInputValueChange
     * callback.
     */
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_string_input_value_change(`ptr`: Pointer, `inputName`: RustBuffer.ByValue, `oldValue`: RustBuffer.ByValue, `newValue`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * previousState comes before newState, the same order in which the onTransition callback lifts
     * them.
     */
    fun uniffi_dotlottie_player_fn_method_statemachineobserver_on_transition(`ptr`: Pointer, `previousState`: RustBuffer.ByValue, `newState`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}
