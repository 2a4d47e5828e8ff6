/*
 * Mutable data class pairing a required string id with a nullable name.
 */
package com.dotlottie.dlplayer

data class ManifestStateMachine (
    var `id`: kotlin.String, 
    var `name`: kotlin.String?
) {
    
    companion object
}
