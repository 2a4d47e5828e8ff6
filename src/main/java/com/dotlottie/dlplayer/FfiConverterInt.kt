/*
 * Passes an Int unchanged as a direct FFI value, and as 4 bytes in the buffer's byte order inside
 * a RustBuffer.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A Kotlin Int as an FFI int.
 */
public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value

    override fun read(buf: ByteBuffer): Int = buf.getInt()

    override fun lower(value: Int): Int = value

    override fun allocationSize(value: Int) = 4UL

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}
