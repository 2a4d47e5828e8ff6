/*
 * A plain data class; whitelist can never be null, though it may be empty.
 */
package com.dotlottie.dlplayer

/**
 * Which urls a state machine may open, and whether only on a user's action.
 */
data class OpenUrlPolicy (
    var `requireUserInteraction`: kotlin.Boolean, 
    var `whitelist`: List<kotlin.String>
) {
    
    companion object
}
