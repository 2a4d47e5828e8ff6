/*
 * Passes Observer objects across the native boundary as 8-byte pointer values. Lowering inserts
 * the Kotlin object into handleMap and sends the value insert returns as a pointer. Lifting wraps
 * an incoming pointer in ObserverImpl without consulting handleMap.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeObserver: FfiConverter<Observer, Pointer> {
    /**
     * Shared store that lower inserts every outgoing Observer into.
     */
    internal val handleMap = UniffiHandleMap<Observer>()

    override fun lower(value: Observer): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): Observer {
        return ObserverImpl(value)
    }

    override fun read(buf: ByteBuffer): Observer {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Observer) = 8UL

    /**
     * Goes through lower, so each write also inserts the value into handleMap.
     */
    override fun write(value: Observer, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
