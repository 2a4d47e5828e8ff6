/*
 * Encodes a list of ManifestAnimation as an int count followed by each item through
 * FfiConverterTypeManifestAnimation, which also supplies each item's size.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int count followed by the items.
 */
public object FfiConverterSequenceTypeManifestAnimation : FfiConverterRustBuffer<List<ManifestAnimation>> {
    override fun read(buf: ByteBuffer): List<ManifestAnimation> {
        // A negative count makes List throw, and a count larger than the items actually present
        // makes a later read run out of bytes.
        val len = buf.getInt()
        return List<ManifestAnimation>(len) {
            FfiConverterTypeManifestAnimation.read(buf)
        }
    }

    override fun allocationSize(value: List<ManifestAnimation>): ULong {
        val sizeForLength = 4UL
        // The 4 bytes for the count are added once, not once per item, so an empty list costs 4.
        val sizeForItems = value.map { FfiConverterTypeManifestAnimation.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ManifestAnimation>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeManifestAnimation.write(it, buf)
        }
    }
}
