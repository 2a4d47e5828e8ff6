/*
 * Serializes raw bytes inside a RustBuffer, and allocationSize matches write exactly: 10 bytes
 * take 4 + 10 = 14.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int length followed by the bytes.
 */
public object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray {
        // A negative length makes ByteArray throw, and fewer remaining bytes than len make get
        // throw.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }

    override fun allocationSize(value: ByteArray): ULong {
        return 4UL + value.size.toULong()
    }

    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}
