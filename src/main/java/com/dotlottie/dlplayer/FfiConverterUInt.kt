/*
 * Reinterprets the bits of a signed int as a UInt and back, so no value is lost in either
 * direction.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A Kotlin UInt as the bits of an FFI int.
 */
public object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * An int of -1 lifts to 4294967295u, and lowering that gives -1.
     */
    override fun lift(value: Int): UInt = value.toUInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun lower(value: UInt): Int = value.toInt()

    override fun allocationSize(value: UInt) = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
