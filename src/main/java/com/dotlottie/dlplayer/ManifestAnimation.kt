package com.dotlottie.dlplayer

/**
 * Holds one entry of Manifest.animations, where only id is required and every other field may be
 * null.
 */
data class ManifestAnimation (
    var `id`: kotlin.String, 
    var `name`: kotlin.String?, 
    var `initialTheme`: kotlin.String?, 
    var `themes`: List<kotlin.String>?, 
    var `background`: kotlin.String?
) {
    
    companion object
}
