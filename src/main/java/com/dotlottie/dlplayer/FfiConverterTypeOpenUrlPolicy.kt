/*
 * Converts an OpenUrlPolicy to and from buffer bytes as a boolean requireUserInteraction followed
 * by a required list of whitelist strings.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeOpenUrlPolicy : FfiConverterRustBuffer<OpenUrlPolicy> {
  override fun read(buf: ByteBuffer): OpenUrlPolicy {
    return OpenUrlPolicy(
      FfiConverterBoolean.read(buf),
      FfiConverterSequenceString.read(buf),
    )
  }

  /**
   * Neither field is optional, so the size is just the boolean's size plus the encoded list's
   * size.
   */
  override fun allocationSize(value: OpenUrlPolicy) = (
      FfiConverterBoolean.allocationSize(value.`requireUserInteraction`) +
      FfiConverterSequenceString.allocationSize(value.`whitelist`)
  )

  override fun write(value: OpenUrlPolicy, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.`requireUserInteraction`, buf)
    FfiConverterSequenceString.write(value.`whitelist`, buf)
  }
}
