/*
 * Encodes a Mode as a 4-byte int equal to its ordinal plus one.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeMode : FfiConverterRustBuffer<Mode> {
  override fun read(buf: ByteBuffer) = try {
      // Stored values are 1-based, so 1 maps to the first constant; 0 or too large a value is
      // rethrown as RuntimeException.
      Mode.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: Mode) = 4UL

  override fun write(value: Mode, buf: ByteBuffer) {
      buf.putInt(value.ordinal + 1)
  }
}
