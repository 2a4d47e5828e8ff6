/*
 * Encodes a list of ManifestTheme as an int count followed by each item, with the optional theme
 * wrapper placing its tag in front of this.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int count followed by the items.
 */
public object FfiConverterSequenceTypeManifestTheme : FfiConverterRustBuffer<List<ManifestTheme>> {
    override fun read(buf: ByteBuffer): List<ManifestTheme> {
        // The count is read first, and each item read then advances the buffer past that theme.
        val len = buf.getInt()
        return List<ManifestTheme>(len) {
            FfiConverterTypeManifestTheme.read(buf)
        }
    }

    override fun allocationSize(value: List<ManifestTheme>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeManifestTheme.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ManifestTheme>, buf: ByteBuffer) {
        // The count written is value.size, and read relies on exactly that many items following.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeManifestTheme.write(it, buf)
        }
    }
}
