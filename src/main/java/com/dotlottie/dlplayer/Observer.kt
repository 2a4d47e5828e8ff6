/*
 * Callback interface for load, playback, frame, loop and completion events; ObserverImpl
 * implements it by forwarding each call to native code.
 */
package com.dotlottie.dlplayer

interface Observer {
    
    fun `onComplete`()
    
    fun `onFrame`(`frameNo`: kotlin.Float)
    
    fun `onLoad`()
    
    fun `onLoadError`()
    
    fun `onLoop`(`loopCount`: kotlin.UInt)
    
    fun `onPause`()
    
    fun `onPlay`()
    
    fun `onRender`(`frameNo`: kotlin.Float)
    
    fun `onStop`()
    
    companion object
}
