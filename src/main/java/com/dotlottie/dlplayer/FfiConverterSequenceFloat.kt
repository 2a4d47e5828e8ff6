/*
 * Encodes a list of floats as an int count followed by each float, with read, allocationSize and
 * write walking the items in the same order.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int count followed by the items.
 */
public object FfiConverterSequenceFloat : FfiConverterRustBuffer<List<Float>> {
    override fun read(buf: ByteBuffer): List<Float> {
        // A negative count makes List throw before any item is read.
        val len = buf.getInt()
        return List<Float>(len) {
            FfiConverterFloat.read(buf)
        }
    }

    override fun allocationSize(value: List<Float>): ULong {
        val sizeForLength = 4UL
        // Each float is 4 bytes, so [0.5f, 1f, 2f] gives 4 + 3 * 4 = 16.
        val sizeForItems = value.map { FfiConverterFloat.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Float>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterFloat.write(it, buf)
        }
    }
}
