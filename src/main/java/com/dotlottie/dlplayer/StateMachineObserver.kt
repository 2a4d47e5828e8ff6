/*
 * Declares one callback for each kind of state machine change; the input callbacks pass the
 * input's name with its old and new value, typed Boolean, Float or String. None of the methods has
 * a default body, so an implementer must supply all of them.
 */
package com.dotlottie.dlplayer

/**
 * Told of a state machine's start and stop, its states and transitions, its inputs and events.
 */
interface StateMachineObserver {
    
    fun `onBooleanInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.Boolean, `newValue`: kotlin.Boolean)
    
    fun `onCustomEvent`(`message`: kotlin.String)
    
    fun `onError`(`message`: kotlin.String)
    
    fun `onInputFired`(`inputName`: kotlin.String)
    
    fun `onNumericInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.Float, `newValue`: kotlin.Float)
    
    fun `onStart`()
    
    fun `onStateEntered`(`enteringState`: kotlin.String)
    
    fun `onStateExit`(`leavingState`: kotlin.String)
    
    fun `onStop`()
    
    fun `onStringInputValueChange`(`inputName`: kotlin.String, `oldValue`: kotlin.String, `newValue`: kotlin.String)
    
    /**
     * Gives the names of the state that was left and the state that was entered.
     */
    fun `onTransition`(`previousState`: kotlin.String, `newState`: kotlin.String)
    
    companion object
}
