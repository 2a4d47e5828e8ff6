/*
 * Reads and writes a ManifestInitial as two optional strings, animation then stateMachine, in the
 * same order in all three methods.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestInitial : FfiConverterRustBuffer<ManifestInitial> {
  override fun read(buf: ByteBuffer): ManifestInitial {
    return ManifestInitial(
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  /**
   * Size is the sum of both optional fields, so an absent value still counts whatever its optional
   * marker takes.
   */
  override fun allocationSize(value: ManifestInitial) = (
      FfiConverterOptionalString.allocationSize(value.`animation`) +
      FfiConverterOptionalString.allocationSize(value.`stateMachine`)
  )

  override fun write(value: ManifestInitial, buf: ByteBuffer) {
    FfiConverterOptionalString.write(value.`animation`, buf)
    FfiConverterOptionalString.write(value.`stateMachine`, buf)
  }
}
