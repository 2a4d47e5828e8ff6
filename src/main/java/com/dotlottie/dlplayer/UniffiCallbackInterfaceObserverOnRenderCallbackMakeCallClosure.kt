/*
 * Holds an Observer and a frame number; invoking it lifts the frame through FfiConverterFloat and
 * passes it to onRender.
 */
package com.dotlottie.dlplayer

internal class UniffiCallbackInterfaceObserverOnRenderCallbackMakeCallClosure(
    private val uniffiObj: Observer,
    private val frameNo: kotlin.Float,
) : () -> Unit {
    override fun invoke() {
        uniffiObj.onRender(FfiConverterFloat.lift(frameNo))
    }
}
