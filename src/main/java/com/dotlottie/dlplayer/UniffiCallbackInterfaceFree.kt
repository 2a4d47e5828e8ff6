/*
 * JNA callback type whose single method receives a Long handle from native code.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Callback

public interface UniffiCallbackInterfaceFree : Callback {
    @Throws(InternalException::class)
    fun callback(`handle`: Long)
}
