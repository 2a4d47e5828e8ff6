/*
 * Discards the Unit result of onPlay, so no return value is written back.
 */
package com.dotlottie.dlplayer

internal object UniffiCallbackInterfaceObserverOnPlayCallbackWriteReturnClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        Unit
}
