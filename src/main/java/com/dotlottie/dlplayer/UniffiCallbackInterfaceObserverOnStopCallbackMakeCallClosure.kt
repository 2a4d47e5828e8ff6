/*
 * Wraps an Observer so that a call with no arguments forwards to its onStop.
 */
package com.dotlottie.dlplayer

internal class UniffiCallbackInterfaceObserverOnStopCallbackMakeCallClosure(
    private val uniffiObj: Observer,
) : () -> Unit {
    override fun invoke() {
        uniffiObj.onStop()
    }
}
