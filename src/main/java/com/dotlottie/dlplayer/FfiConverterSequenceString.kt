/*
 * Encodes a list of strings as an int count followed by each length-prefixed string, and the items
 * are read back in the order they were written.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int count followed by the items.
 */
public object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        // Each FfiConverterString.read consumes exactly its own length prefix and bytes, so the
        // next item starts right after it.
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        // This is an upper bound, since each string is sized at three bytes per char: ["ab", "c"]
        // gives 4 + 10 + 7 = 21.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
