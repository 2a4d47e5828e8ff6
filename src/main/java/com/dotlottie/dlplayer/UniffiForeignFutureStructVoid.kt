/*
 * Mirrors a native struct with no result field and only a call status, laid out by JNA in the
 * order FieldOrder lists.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * By-value variant for JNA.
     */
    class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(callStatus,), Structure.ByValue
}
