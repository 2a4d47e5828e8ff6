/*
 * Wraps an Observer so that a call with no arguments forwards to its onPlay.
 */
package com.dotlottie.dlplayer

internal class UniffiCallbackInterfaceObserverOnPlayCallbackMakeCallClosure(
    private val uniffiObj: Observer,
) : () -> Unit {
    override fun invoke() {
        uniffiObj.onPlay()
    }
}
