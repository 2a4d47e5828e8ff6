/*
 * Lets native code drive a Kotlin Observer. Each nested object is one callback that the native
 * library invokes with an integer handle. The handle is resolved through
 * FfiConverterTypeObserver.handleMap to the Kotlin object, and that object's matching method is
 * run. The nine event callbacks share one shape: look up the object, wrap the method call in a
 * lambda, and pass it together with the call-status record to uniffiTraitInterfaceCall. uniffiFree
 * drops a handle from the same map, and all ten callbacks are gathered into vtable, which register
 * hands to the library.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceObserver {
    /**
     * The no-argument event callbacks (onComplete, onLoad, onLoadError, onPause, onPlay, onStop)
     * all follow this pattern; only the Observer method invoked differs.
     */
    internal object onComplete : UniffiCallbackInterfaceObserverMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is the key the Observer was stored under in handleMap. This callback only
            // reads the entry and does not remove it, so the same handle serves every later event
            // until uniffiFree removes it.
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            // The call is wrapped in a lambda rather than made here, so it runs inside
            // uniffiTraitInterfaceCall alongside the status record that function receives.
            val makeCall = { uniffiObj.onComplete() }
            // Every Observer method here returns Unit, so there is nothing to write back. This
            // lambda discards the result, and uniffiOutReturn is never touched.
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
    internal object onFrame : UniffiCallbackInterfaceObserverMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `frameNo`: Float,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            // frameNo arrives as a raw Float and is passed through FfiConverterFloat.lift before
            // it reaches the Observer, as each argument in this file is lifted through its
            // converter.
            val makeCall = { uniffiObj.onFrame(FfiConverterFloat.lift(`frameNo`)) }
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
    internal object onLoad : UniffiCallbackInterfaceObserverMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.onLoad() }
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
    internal object onLoadError : UniffiCallbackInterfaceObserverMethod3 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.onLoadError() }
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
    internal object onLoop : UniffiCallbackInterfaceObserverMethod4 {
        override fun callback(
            `uniffiHandle`: Long,
            `loopCount`: Int,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            // loopCount arrives as a Kotlin Int but is lifted through FfiConverterUInt rather than
            // an Int converter. onLoop therefore receives whatever unsigned value that converter
            // produces from the raw bits.
            val makeCall = { uniffiObj.onLoop(FfiConverterUInt.lift(`loopCount`)) }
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
    internal object onPause : UniffiCallbackInterfaceObserverMethod5 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.onPause() }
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
    internal object onPlay : UniffiCallbackInterfaceObserverMethod6 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.onPlay() }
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
     * Same shape as onFrame, taking one Float frame number. The two occupy separate vtable slots,
     * so each reaches its own Observer method.
     */
    internal object onRender : UniffiCallbackInterfaceObserverMethod7 {
        override fun callback(
            `uniffiHandle`: Long,
            `frameNo`: Float,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.onRender(FfiConverterFloat.lift(`frameNo`)) }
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
    internal object onStop : UniffiCallbackInterfaceObserverMethod8 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeObserver.handleMap.get(`uniffiHandle`)
            val makeCall = { uniffiObj.onStop() }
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

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // Removing the entry ends handleMap's reference to the Observer for this handle. The
            // event callbacks above read the same map, so they can no longer resolve this handle
            // afterward.
            FfiConverterTypeObserver.handleMap.remove(`handle`)
        }
    }

    /**
     * The arguments are positional, and each slot is typed by its own method interface (Method0
     * through Method8, then the free callback). The order here therefore fixes which native slot
     * calls which Observer method. Keeping the table in a field of this singleton also keeps the
     * JNA structure and its callback objects reachable while the library may still call them.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceObserver.UniffiByValue(
            onComplete,
            onFrame,
            onLoad,
            onLoadError,
            onLoop,
            onPause,
            onPlay,
            onRender,
            onStop,
            uniffiFree,
        )

    /**
     * Native code can only reach the callbacks above after it has been given this vtable. This
     * must therefore run on the loaded UniffiLib before any Observer events can arrive.
     */
    internal fun `register`(lib: UniffiLib) {
        lib.`uniffi_dotlottie_player_fn_init_callback_vtable_observer`(vtable)
    }
}
