/*
 * A JNA structure pairing a native pointer result with its call status; returnValue stays null
 * until it is filled.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructPointer(
    @JvmField internal var returnValue: Pointer? = null,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * This is the by-value form of the same layout, so JNA copies the struct itself instead of
     * passing its address.
     */
    class UniffiByValue(
        returnValue: Pointer? = null,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructPointer(returnValue,callStatus,), Structure.ByValue
}
