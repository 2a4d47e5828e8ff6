/*
 * Wraps FfiConverterTypeManifestInitial with a one-byte presence tag, which Manifest uses for its
 * optional initial field, ahead of the animations list.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * A byte 0 for null, else 1 followed by the value.
 */
public object FfiConverterOptionalTypeManifestInitial : FfiConverterRustBuffer<ManifestInitial?> {
    override fun read(buf: ByteBuffer): ManifestInitial? {
        // Only the tag is consumed for null, so the next read starts on the animations that
        // follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeManifestInitial.read(buf)
    }

    override fun allocationSize(value: ManifestInitial?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The total is the tag byte plus whatever FfiConverterTypeManifestInitial reserves for
            // the value.
            return 1UL + FfiConverterTypeManifestInitial.allocationSize(value)
        }
    }

    override fun write(value: ManifestInitial?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeManifestInitial.write(value, buf)
        }
    }
}
