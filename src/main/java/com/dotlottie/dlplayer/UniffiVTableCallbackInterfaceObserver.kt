/*
 * Lays out, for JNA, the native table of Observer callbacks: each field is a function pointer
 * slot, and uniffiFree comes last. The field order must match the native struct exactly, since JNA
 * places fields by their position in FieldOrder and not by name, so reordering or inserting a slot
 * shifts every later one. A null slot is written as a null function pointer.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * The Observer callbacks Rust calls, one slot each, in this order.
 */
@Structure.FieldOrder("onComplete", "onFrame", "onLoad", "onLoadError", "onLoop", "onPause", "onPlay", "onRender", "onStop", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceObserver(
    @JvmField internal var `onComplete`: UniffiCallbackInterfaceObserverMethod0? = null,
    @JvmField internal var `onFrame`: UniffiCallbackInterfaceObserverMethod1? = null,
    @JvmField internal var `onLoad`: UniffiCallbackInterfaceObserverMethod2? = null,
    @JvmField internal var `onLoadError`: UniffiCallbackInterfaceObserverMethod3? = null,
    @JvmField internal var `onLoop`: UniffiCallbackInterfaceObserverMethod4? = null,
    @JvmField internal var `onPause`: UniffiCallbackInterfaceObserverMethod5? = null,
    @JvmField internal var `onPlay`: UniffiCallbackInterfaceObserverMethod6? = null,
    @JvmField internal var `onRender`: UniffiCallbackInterfaceObserverMethod7? = null,
    @JvmField internal var `onStop`: UniffiCallbackInterfaceObserverMethod8? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * By-value form built with every slot in FieldOrder sequence; its constructor forwards the ten
     * slots to the base class by position.
     */
    class UniffiByValue(
        `onComplete`: UniffiCallbackInterfaceObserverMethod0? = null,
        `onFrame`: UniffiCallbackInterfaceObserverMethod1? = null,
        `onLoad`: UniffiCallbackInterfaceObserverMethod2? = null,
        `onLoadError`: UniffiCallbackInterfaceObserverMethod3? = null,
        `onLoop`: UniffiCallbackInterfaceObserverMethod4? = null,
        `onPause`: UniffiCallbackInterfaceObserverMethod5? = null,
        `onPlay`: UniffiCallbackInterfaceObserverMethod6? = null,
        `onRender`: UniffiCallbackInterfaceObserverMethod7? = null,
        `onStop`: UniffiCallbackInterfaceObserverMethod8? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceObserver(`onComplete`, `onFrame`, `onLoad`, `onLoadError`, `onLoop`, `onPause`, `onPlay`, `onRender`, `onStop`, `uniffiFree`), Structure.ByValue
}
