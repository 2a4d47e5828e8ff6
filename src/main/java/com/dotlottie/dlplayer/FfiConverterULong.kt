/*
 * Reinterprets the bits of a signed long as a ULong and back, 8 bytes inside a buffer.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A Kotlin ULong as the bits of an FFI long.
 */
public object FfiConverterULong : FfiConverter<ULong, Long> {
    /**
     * A long of -1 lifts to 18446744073709551615u, and lowering that gives -1.
     */
    override fun lift(value: Long): ULong = value.toULong()

    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())

    override fun lower(value: ULong): Long = value.toLong()

    override fun allocationSize(value: ULong) = 8UL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}
