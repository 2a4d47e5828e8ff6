/*
 * Converts a ManifestTheme to and from buffer bytes as a required id string followed by an
 * optional name string.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestTheme : FfiConverterRustBuffer<ManifestTheme> {
  override fun read(buf: ByteBuffer): ManifestTheme {
    return ManifestTheme(
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  override fun allocationSize(value: ManifestTheme) = (
      FfiConverterString.allocationSize(value.`id`) +
      FfiConverterOptionalString.allocationSize(value.`name`)
  )

  /**
   * Writes in the same order read expects, id before name, because the bytes carry no field
   * labels.
   */
  override fun write(value: ManifestTheme, buf: ByteBuffer) {
    FfiConverterString.write(value.`id`, buf)
    FfiConverterOptionalString.write(value.`name`, buf)
  }
}
