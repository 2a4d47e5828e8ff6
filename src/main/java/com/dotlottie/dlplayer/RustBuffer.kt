/*
 * A JNA structure that mirrors the native buffer type, with helpers that allocate and free a
 * buffer through Rust and expose its bytes as a ByteBuffer for the converters.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the Rust side: records, strings and sequences cross the FFI in one.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The FieldOrder above must match the native struct layout; len bounds the bytes that
     * asByteBuffer exposes.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * ByValue makes JNA pass and return the struct itself rather than a pointer to it.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_dotlottie_player_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // A null data pointer would make asByteBuffer return null, so alloc fails here instead
            // of leaving it for later.
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        /**
         * Hand this only a buffer that came from Rust and has not been freed yet.
         */
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_dotlottie_player_rustbuffer_free(buf, status)
        }
    }

    // Big-endian, as every converter reads and writes.
    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also { it.order(ByteOrder.BIG_ENDIAN) }
}
