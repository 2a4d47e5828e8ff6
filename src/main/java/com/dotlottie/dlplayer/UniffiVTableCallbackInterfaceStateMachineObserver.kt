/*
 * JNA layout of the twelve-slot native table for StateMachineObserver: eleven method slots, then
 * uniffiFree. JNA places each field by its position in FieldOrder, so the list must match the
 * native struct slot for slot, and a swapped pair would make Rust call one handler with the
 * other's arguments. Each slot has its own callback interface type, numbered 0 to 10 in FieldOrder
 * sequence, and null defaults become null function pointers. A filled instance is built once in
 * uniffiCallbackInterfaceStateMachineObserver and passed to the native init function.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * The StateMachineObserver callbacks Rust calls, one slot each, in this order.
 */
@Structure.FieldOrder("onBooleanInputValueChange", "onCustomEvent", "onError", "onInputFired", "onNumericInputValueChange", "onStart", "onStateEntered", "onStateExit", "onStop", "onStringInputValueChange", "onTransition", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStateMachineObserver(
    @JvmField internal var `onBooleanInputValueChange`: UniffiCallbackInterfaceStateMachineObserverMethod0? = null,
    @JvmField internal var `onCustomEvent`: UniffiCallbackInterfaceStateMachineObserverMethod1? = null,
    @JvmField internal var `onError`: UniffiCallbackInterfaceStateMachineObserverMethod2? = null,
    @JvmField internal var `onInputFired`: UniffiCallbackInterfaceStateMachineObserverMethod3? = null,
    @JvmField internal var `onNumericInputValueChange`: UniffiCallbackInterfaceStateMachineObserverMethod4? = null,
    @JvmField internal var `onStart`: UniffiCallbackInterfaceStateMachineObserverMethod5? = null,
    @JvmField internal var `onStateEntered`: UniffiCallbackInterfaceStateMachineObserverMethod6? = null,
    @JvmField internal var `onStateExit`: UniffiCallbackInterfaceStateMachineObserverMethod7? = null,
    @JvmField internal var `onStop`: UniffiCallbackInterfaceStateMachineObserverMethod8? = null,
    @JvmField internal var `onStringInputValueChange`: UniffiCallbackInterfaceStateMachineObserverMethod9? = null,
    @JvmField internal var `onTransition`: UniffiCallbackInterfaceStateMachineObserverMethod10? = null,
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    // By-value form, of which uniffiCallbackInterfaceStateMachineObserver.vtable is an instance.
    // The arguments are positional, so they must stay in the same order as the base constructor
    // and FieldOrder.
    class UniffiByValue(
        `onBooleanInputValueChange`: UniffiCallbackInterfaceStateMachineObserverMethod0? = null,
        `onCustomEvent`: UniffiCallbackInterfaceStateMachineObserverMethod1? = null,
        `onError`: UniffiCallbackInterfaceStateMachineObserverMethod2? = null,
        `onInputFired`: UniffiCallbackInterfaceStateMachineObserverMethod3? = null,
        `onNumericInputValueChange`: UniffiCallbackInterfaceStateMachineObserverMethod4? = null,
        `onStart`: UniffiCallbackInterfaceStateMachineObserverMethod5? = null,
        `onStateEntered`: UniffiCallbackInterfaceStateMachineObserverMethod6? = null,
        `onStateExit`: UniffiCallbackInterfaceStateMachineObserverMethod7? = null,
        `onStop`: UniffiCallbackInterfaceStateMachineObserverMethod8? = null,
        `onStringInputValueChange`: UniffiCallbackInterfaceStateMachineObserverMethod9? = null,
        `onTransition`: UniffiCallbackInterfaceStateMachineObserverMethod10? = null,
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceStateMachineObserver(`onBooleanInputValueChange`, `onCustomEvent`, `onError`, `onInputFired`, `onNumericInputValueChange`, `onStart`, `onStateEntered`, `onStateExit`, `onStop`, `onStringInputValueChange`, `onTransition`, `uniffiFree`), Structure.ByValue
}
