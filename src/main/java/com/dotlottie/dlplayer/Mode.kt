/*
 * Enumerates four modes; the empty companion object allows companion extension functions on Mode.
 */
package com.dotlottie.dlplayer

enum class Mode {
    
    FORWARD,
    REVERSE,
    BOUNCE,
    REVERSE_BOUNCE;
    companion object
}
