/*
 * Wraps FfiConverterSequenceTypeManifestStateMachine with a one-byte presence tag, so a missing
 * list and an empty one are told apart.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A byte 0 for null, else 1 followed by the value.
 */
public object FfiConverterOptionalSequenceTypeManifestStateMachine : FfiConverterRustBuffer<List<ManifestStateMachine>?> {
    override fun read(buf: ByteBuffer): List<ManifestStateMachine>? {
        if (buf.get().toInt() == 0) {
            // A 0 tag ends the read here, and nothing for the list follows it in the buffer.
            return null
        }
        return FfiConverterSequenceTypeManifestStateMachine.read(buf)
    }

    override fun allocationSize(value: List<ManifestStateMachine>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // An empty list costs 1 + 4 = 5 bytes, the tag plus a zero count, while null costs
            // only the tag.
            return 1UL + FfiConverterSequenceTypeManifestStateMachine.allocationSize(value)
        }
    }

    override fun write(value: List<ManifestStateMachine>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeManifestStateMachine.write(value, buf)
        }
    }
}
