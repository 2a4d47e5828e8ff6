/*
 * Converts a ManifestStateMachine to and from buffer bytes as a required id string followed by an
 * optional name string.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifestStateMachine : FfiConverterRustBuffer<ManifestStateMachine> {
  override fun read(buf: ByteBuffer): ManifestStateMachine {
    return ManifestStateMachine(
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  override fun allocationSize(value: ManifestStateMachine) = (
      FfiConverterString.allocationSize(value.`id`) +
      FfiConverterOptionalString.allocationSize(value.`name`)
  )

  /**
   * Field order here must match read, id first and then name, since nothing in the bytes labels
   * the fields.
   */
  override fun write(value: ManifestStateMachine, buf: ByteBuffer) {
    FfiConverterString.write(value.`id`, buf)
    FfiConverterOptionalString.write(value.`name`, buf)
  }
}
