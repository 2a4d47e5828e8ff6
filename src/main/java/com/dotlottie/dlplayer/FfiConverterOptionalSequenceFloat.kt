/*
 * Wraps FfiConverterSequenceFloat with a one-byte presence tag, so null and an empty list stay
 * distinct on the wire: null is one 0 byte, and an empty list is 1 followed by a zero count.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A byte 0 for null, else 1 followed by the value.
 */
public object FfiConverterOptionalSequenceFloat : FfiConverterRustBuffer<List<Float>?> {
    override fun read(buf: ByteBuffer): List<Float>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceFloat.read(buf)
    }

    override fun allocationSize(value: List<Float>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For [1.0f, 2.0f] this is 1 + 4 + 2 * 4 = 13 bytes.
            return 1UL + FfiConverterSequenceFloat.allocationSize(value)
        }
    }

    override fun write(value: List<Float>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceFloat.write(value, buf)
        }
    }
}
