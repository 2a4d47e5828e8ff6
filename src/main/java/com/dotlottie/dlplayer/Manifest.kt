/*
 * FfiConverterTypeManifest fills the fields in order; animations can never be null, while themes
 * and stateMachines may be.
 */
package com.dotlottie.dlplayer

/**
 * What a file holds: its animations, themes and state machines, and which open first.
 */
data class Manifest (
    var `initial`: ManifestInitial?, 
    var `animations`: List<ManifestAnimation>, 
    var `themes`: List<ManifestTheme>?, 
    var `stateMachines`: List<ManifestStateMachine>?
) {
    
    companion object
}
