/*
 * Discards the Unit result of onStop, so no return value is written back.
 */
package com.dotlottie.dlplayer

internal object UniffiCallbackInterfaceObserverOnStopCallbackWriteReturnClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        Unit
}
