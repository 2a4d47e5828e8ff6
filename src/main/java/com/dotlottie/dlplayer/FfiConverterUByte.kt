/*
 * Reinterprets the bits of a signed byte as a UByte and back, with no range check in either
 * direction.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A Kotlin UByte as the bits of an FFI byte.
 */
public object FfiConverterUByte : FfiConverter<UByte, Byte> {
    /**
     * A byte of -1 lifts to 255u, and lowering 255u gives -1 again.
     */
    override fun lift(value: Byte): UByte = value.toUByte()

    override fun read(buf: ByteBuffer): UByte = lift(buf.get())

    override fun lower(value: UByte): Byte = value.toByte()

    override fun allocationSize(value: UByte) = 1UL

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}
