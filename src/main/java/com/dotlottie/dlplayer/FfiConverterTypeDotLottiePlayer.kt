/*
 * Passes a DotLottiePlayer across the FFI as a native pointer, either directly or as an 8-byte
 * long inside a buffer. lower always hands Rust a cloned pointer rather than the object's own one.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeDotLottiePlayer : FfiConverter<DotLottiePlayer, Pointer> {
    // Rust gets its own reference, so the Kotlin object keeps its own.
    override fun lower(value: DotLottiePlayer): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): DotLottiePlayer {
        // Every lift builds a new DotLottiePlayer around the pointer it is given.
        return DotLottiePlayer(value)
    }

    override fun read(buf: ByteBuffer): DotLottiePlayer {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * This matches the single putLong in write.
     */
    override fun allocationSize(value: DotLottiePlayer) = 8UL

    override fun write(value: DotLottiePlayer, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
