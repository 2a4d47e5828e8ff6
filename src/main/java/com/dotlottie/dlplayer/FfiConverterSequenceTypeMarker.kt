/*
 * Encodes a list of Marker as an int count followed by each item through FfiConverterTypeMarker,
 * in list order.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int count followed by the items.
 */
public object FfiConverterSequenceTypeMarker : FfiConverterRustBuffer<List<Marker>> {
    override fun read(buf: ByteBuffer): List<Marker> {
        // A negative count makes List throw before any Marker is read.
        val len = buf.getInt()
        return List<Marker>(len) {
            FfiConverterTypeMarker.read(buf)
        }
    }

    override fun allocationSize(value: List<Marker>): ULong {
        val sizeForLength = 4UL
        // The total is 4 for the count plus each marker's own reserved size; an empty list gives
        // 4.
        val sizeForItems = value.map { FfiConverterTypeMarker.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Marker>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMarker.write(it, buf)
        }
    }
}
