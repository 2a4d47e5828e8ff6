/*
 * Mutable player settings, lowered through FfiConverterTypeConfig by DotLottiePlayer's
 * constructors and setConfig. The empty companion only gives extensions a receiver.
 */
package com.dotlottie.dlplayer

/**
 * How a player plays: looping, direction, the segment of frames, the marker, theme, state machine
 * and animation it starts with.
 */
data class Config (
    var `loopAnimation`: kotlin.Boolean, 
    var `mode`: Mode, 
    var `segment`: List<kotlin.Float>, 
    var `marker`: kotlin.String, 
    var `themeId`: kotlin.String, 
    var `stateMachineId`: kotlin.String, 
    var `animationId`: kotlin.String
) {
    
    companion object
}
