/*
 * Passes StateMachineObserver objects across the native boundary as 8-byte pointer values.
 * Lowering inserts the Kotlin object into handleMap and sends the value insert returns as a
 * pointer, while lifting wraps an incoming pointer in StateMachineObserverImpl.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeStateMachineObserver: FfiConverter<StateMachineObserver, Pointer> {
    /**
     * Shared store that lower inserts every outgoing StateMachineObserver into.
     */
    internal val handleMap = UniffiHandleMap<StateMachineObserver>()

    override fun lower(value: StateMachineObserver): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): StateMachineObserver {
        return StateMachineObserverImpl(value)
    }

    override fun read(buf: ByteBuffer): StateMachineObserver {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: StateMachineObserver) = 8UL

    /**
     * Goes through lower, so each write also adds an entry to handleMap.
     */
    override fun write(value: StateMachineObserver, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
