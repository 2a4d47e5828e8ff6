/*
 * Serializes an Event as a tagged union with a fixed payload: every variant carries two floats, so
 * the size never depends on the variant.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * The variant's number (from 1, in declaration order) followed by x and y.
 */
public object FfiConverterTypeEvent : FfiConverterRustBuffer<Event> {
    override fun read(buf: ByteBuffer): Event {
        // Both floats are read before the tag is checked, so an unknown tag throws only after all
        // 12 bytes have been consumed.
        val variant = buf.getInt()
        val x = FfiConverterFloat.read(buf)
        val y = FfiConverterFloat.read(buf)
        // The numbers follow the order the variants are listed here, from 1, and write must use
        // the same numbers.
        return when (variant) {
            1 -> Event.PointerDown(x, y)
            2 -> Event.PointerUp(x, y)
            3 -> Event.PointerMove(x, y)
            4 -> Event.PointerEnter(x, y)
            5 -> Event.PointerExit(x, y)
            6 -> Event.Click(x, y)
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is fixed at 12 bytes, a 4-byte tag plus two 4-byte floats: Click(3f, 4f) writes 6,
     * then 3.0, then 4.0.
     */
    override fun allocationSize(value: Event) = 4UL + 4UL + 4UL

    override fun write(value: Event, buf: ByteBuffer) {
        // Adding a variant needs the same number in this branch and in read.
        when (value) {
            is Event.PointerDown -> { buf.putInt(1); buf.putFloat(value.x); buf.putFloat(value.y) }
            is Event.PointerUp -> { buf.putInt(2); buf.putFloat(value.x); buf.putFloat(value.y) }
            is Event.PointerMove -> { buf.putInt(3); buf.putFloat(value.x); buf.putFloat(value.y) }
            is Event.PointerEnter -> { buf.putInt(4); buf.putFloat(value.x); buf.putFloat(value.y) }
            is Event.PointerExit -> { buf.putInt(5); buf.putFloat(value.x); buf.putFloat(value.y) }
            is Event.Click -> { buf.putInt(6); buf.putFloat(value.x); buf.putFloat(value.y) }
        }
    }
}
