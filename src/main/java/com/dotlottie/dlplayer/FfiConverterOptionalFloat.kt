/*
 * Wraps FfiConverterFloat with a one-byte presence tag, and read, allocationSize and write must
 * agree on that tag, or every later field in the buffer shifts.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A byte 0 for null, else 1 followed by the value.
 */
public object FfiConverterOptionalFloat : FfiConverterRustBuffer<Float?> {
    override fun read(buf: ByteBuffer): Float? {
        // Any nonzero tag counts as present, though write only ever emits 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterFloat.read(buf)
    }

    override fun allocationSize(value: Float?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present float takes 1 + 4 = 5 bytes, while null takes 1.
            return 1UL + FfiConverterFloat.allocationSize(value)
        }
    }

    override fun write(value: Float?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterFloat.write(value, buf)
        }
    }
}
