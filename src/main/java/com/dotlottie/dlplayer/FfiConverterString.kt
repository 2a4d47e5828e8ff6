/*
 * Moves strings across the FFI in two ways: lift and lower exchange a whole RustBuffer holding the
 * bytes, while read and write embed a length-prefixed copy inside a larger buffer. Both paths
 * encode through toUtf8, so input that is not valid UTF-16 fails on every path.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A string crosses the FFI as UTF-8: alone in a RustBuffer of its own, or inside one as an int
 * length followed by the bytes.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // The buffer came from Rust and is freed here once read.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // All len bytes are copied before decoding, and the finally block frees the buffer
            // even when the copy throws, so the same buffer must never be lifted twice.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * An embedded string is not freed here, since the enclosing buffer owns its bytes.
     */
    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer {
        // Malformed input (an unpaired surrogate) fails instead of being replaced silently.
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    /**
     * The Rust side gets a fresh buffer sized exactly to the encoded bytes: "héllo" needs 6,
     * because é takes 2.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // A UTF-16 char takes at most 3 bytes in UTF-8.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // For "héllo" this reserves 4 + 5 * 3 = 19 bytes, while write uses only 4 + 6 = 10.
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, not value.length, so read takes exactly the bytes
        // that were written.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
