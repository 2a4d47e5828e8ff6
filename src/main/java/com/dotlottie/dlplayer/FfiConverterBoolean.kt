/*
 * Converts Boolean to one byte, both as a direct FFI value and inside a buffer, where read and
 * write go through lift and lower.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A Kotlin Boolean as an FFI byte, 0 or 1.
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, so 2 reads as true, while lower only ever gives 0 or 1.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()

    override fun allocationSize(value: Boolean) = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}
