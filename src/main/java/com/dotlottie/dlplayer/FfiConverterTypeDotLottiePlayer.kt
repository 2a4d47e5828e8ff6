package com.welverio.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeWelveRioPlayer : FfiConverter<WelveRioPlayer, Pointer> {
    // Rust gets its own reference, so the Kotlin object keeps its own.
    override fun lower(value: WelveRioPlayer): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): WelveRioPlayer {
        return WelveRioPlayer(value)
    }

    override fun read(buf: ByteBuffer): WelveRioPlayer {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: WelveRioPlayer) = 8UL

    override fun write(value: WelveRioPlayer, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
