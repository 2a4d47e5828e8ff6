/*
 * JNA layout of the two-slot native table for StateMachineInternalObserver: one message callback,
 * then uniffiFree, in exactly that order.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * The StateMachineInternalObserver callbacks Rust calls, in this order.
 */
@Structure.FieldOrder("onMessage", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStateMachineInternalObserver(
    @JvmField internal var `onMessage`: UniffiCallbackInterfaceStateMachineInternalObserverMethod0? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * By-value form, forwarding both slots unchanged to the base class.
     */
    class UniffiByValue(
        `onMessage`: UniffiCallbackInterfaceStateMachineInternalObserverMethod0? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceStateMachineInternalObserver(`onMessage`, `uniffiFree`), Structure.ByValue
}
