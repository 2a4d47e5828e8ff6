/*
 * StateMachineInternalObserverImpl implements this by forwarding each message to Rust.
 */
package com.dotlottie.dlplayer

/**
 * Gets the state machine's internal messages.
 */
interface StateMachineInternalObserver {
    
    fun `onMessage`(`message`: kotlin.String)
    
    companion object
}
