/*
 * Passes StateMachineInternalObserver objects across the native boundary as 8-byte pointer values.
 * Lowering inserts the Kotlin object into handleMap and sends the value insert returns as a
 * pointer, while lifting wraps an incoming pointer in StateMachineInternalObserverImpl.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeStateMachineInternalObserver: FfiConverter<StateMachineInternalObserver, Pointer> {
    /**
     * Shared store that lower inserts every outgoing StateMachineInternalObserver into.
     */
    internal val handleMap = UniffiHandleMap<StateMachineInternalObserver>()

    override fun lower(value: StateMachineInternalObserver): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): StateMachineInternalObserver {
        return StateMachineInternalObserverImpl(value)
    }

    override fun read(buf: ByteBuffer): StateMachineInternalObserver {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StateMachineInternalObserver) = 8UL

    /**
     * Goes through lower, so each write also inserts the value into handleMap before its pointer
     * value is stored as a long.
     */
    override fun write(value: StateMachineInternalObserver, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
