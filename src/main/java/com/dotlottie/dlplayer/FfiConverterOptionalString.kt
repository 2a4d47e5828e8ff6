/*
 * Wraps FfiConverterString with a one-byte presence tag, for strings stored inside a buffer with a
 * length prefix rather than in a RustBuffer of their own.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A byte 0 for null, else 1 followed by the value.
 */
public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For "hi" this reserves 1 + 4 + 2 * 3 = 11 bytes, while write emits 1 + 4 + 2 = 7.
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
