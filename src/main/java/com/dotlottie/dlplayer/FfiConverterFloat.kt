/*
 * Passes a Float unchanged as a direct FFI value, and as 4 bytes in the buffer's byte order when
 * it sits inside a RustBuffer.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A Kotlin Float as an FFI float.
 */
public object FfiConverterFloat : FfiConverter<Float, Float> {
    override fun lift(value: Float): Float = value

    override fun read(buf: ByteBuffer): Float = buf.getFloat()

    override fun lower(value: Float): Float = value

    override fun allocationSize(value: Float) = 4UL

    override fun write(value: Float, buf: ByteBuffer) {
        buf.putFloat(value)
    }
}
