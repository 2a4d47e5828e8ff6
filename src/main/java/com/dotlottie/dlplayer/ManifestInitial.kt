/*
 * Both fields are nullable, so a file may name neither of them.
 */
package com.dotlottie.dlplayer

/**
 * The animation and state machine a file opens with.
 */
data class ManifestInitial (
    var `animation`: kotlin.String?, 
    var `stateMachine`: kotlin.String?
) {
    
    companion object
}
