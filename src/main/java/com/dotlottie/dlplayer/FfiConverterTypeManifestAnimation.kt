/*
 * Converts a ManifestAnimation to and from buffer bytes as five fields in a fixed order: a
 * required id string, optional name and initialTheme strings, an optional list of theme strings,
 * and an optional background string. read, allocationSize and write must keep this order, or bytes
 * land in the wrong field.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestAnimation : FfiConverterRustBuffer<ManifestAnimation> {
  override fun read(buf: ByteBuffer): ManifestAnimation {
    return ManifestAnimation(
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalSequenceString.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  /**
   * Sums each field's own size so the buffer fits exactly what write puts in.
   */
  override fun allocationSize(value: ManifestAnimation) = (
      FfiConverterString.allocationSize(value.`id`) +
      FfiConverterOptionalString.allocationSize(value.`name`) +
      FfiConverterOptionalString.allocationSize(value.`initialTheme`) +
      FfiConverterOptionalSequenceString.allocationSize(value.`themes`) +
      FfiConverterOptionalString.allocationSize(value.`background`)
  )

  override fun write(value: ManifestAnimation, buf: ByteBuffer) {
    FfiConverterString.write(value.`id`, buf)
    FfiConverterOptionalString.write(value.`name`, buf)
    FfiConverterOptionalString.write(value.`initialTheme`, buf)
    FfiConverterOptionalSequenceString.write(value.`themes`, buf)
    FfiConverterOptionalString.write(value.`background`, buf)
  }
}
