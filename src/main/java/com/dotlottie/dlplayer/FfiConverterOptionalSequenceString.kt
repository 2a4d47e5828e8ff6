/*
 * Wraps FfiConverterSequenceString with a one-byte presence tag, and the tag is read or written
 * before the list's own count, so both sides must agree on it.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A byte 0 for null, else 1 followed by the value.
 */
public object FfiConverterOptionalSequenceString : FfiConverterRustBuffer<List<String>?> {
    override fun read(buf: ByteBuffer): List<String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun allocationSize(value: List<String>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This is an upper bound because strings are sized at three bytes per char: ["ab"]
            // gives 1 + 4 + 4 + 6 = 15, though write emits 11.
            return 1UL + FfiConverterSequenceString.allocationSize(value)
        }
    }

    override fun write(value: List<String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
