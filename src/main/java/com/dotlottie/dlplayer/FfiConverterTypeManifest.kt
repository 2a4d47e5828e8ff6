/*
 * Serializes a Manifest as four fields in sequence: an optional initial, a required animation
 * list, and optional theme and state machine lists. Each field is handled by its own converter,
 * which consumes exactly its own bytes.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeManifest : FfiConverterRustBuffer<Manifest> {
  override fun read(buf: ByteBuffer): Manifest {
    // The values go positionally into Manifest's constructor, in the same order that write uses.
    return Manifest(
      FfiConverterOptionalTypeManifestInitial.read(buf),
      FfiConverterSequenceTypeManifestAnimation.read(buf),
      FfiConverterOptionalSequenceTypeManifestTheme.read(buf),
      FfiConverterOptionalSequenceTypeManifestStateMachine.read(buf),
    )
  }

  /**
   * The total adds up the parts, and for the optional parts it includes the tag byte even when the
   * value is null.
   */
  override fun allocationSize(value: Manifest) = (
      FfiConverterOptionalTypeManifestInitial.allocationSize(value.`initial`) +
      FfiConverterSequenceTypeManifestAnimation.allocationSize(value.`animations`) +
      FfiConverterOptionalSequenceTypeManifestTheme.allocationSize(value.`themes`) +
      FfiConverterOptionalSequenceTypeManifestStateMachine.allocationSize(value.`stateMachines`)
  )

  /**
   * The animations are written without a presence tag, because the field cannot be null.
   */
  override fun write(value: Manifest, buf: ByteBuffer) {
    FfiConverterOptionalTypeManifestInitial.write(value.`initial`, buf)
    FfiConverterSequenceTypeManifestAnimation.write(value.`animations`, buf)
    FfiConverterOptionalSequenceTypeManifestTheme.write(value.`themes`, buf)
    FfiConverterOptionalSequenceTypeManifestStateMachine.write(value.`stateMachines`, buf)
  }
}
