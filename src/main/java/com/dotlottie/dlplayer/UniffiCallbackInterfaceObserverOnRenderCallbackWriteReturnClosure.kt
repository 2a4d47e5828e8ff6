/*
 * Discards the Unit result of onRender, so no return value is written back.
 */
package com.dotlottie.dlplayer

internal object UniffiCallbackInterfaceObserverOnRenderCallbackWriteReturnClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) =
        Unit
}
