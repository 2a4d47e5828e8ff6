/*
 * Serializes a Config field by field: a boolean, a mode, a float list and four strings. All three
 * methods must visit the fields in the same order.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeConfig : FfiConverterRustBuffer<Config> {
  /**
   * The values go positionally into Config's constructor, so their order must line up with the
   * order write puts them in.
   */
  override fun read(buf: ByteBuffer): Config {
    return Config(
      FfiConverterBoolean.read(buf),
      FfiConverterTypeMode.read(buf),
      FfiConverterSequenceFloat.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
    )
  }

  /**
   * This is an upper bound, because each of the four strings is sized at three bytes per char: a
   * marker of "ab" alone reserves 4 + 6 = 10.
   */
  override fun allocationSize(value: Config) = (
      FfiConverterBoolean.allocationSize(value.`loopAnimation`) +
      FfiConverterTypeMode.allocationSize(value.`mode`) +
      FfiConverterSequenceFloat.allocationSize(value.`segment`) +
      FfiConverterString.allocationSize(value.`marker`) +
      FfiConverterString.allocationSize(value.`themeId`) +
      FfiConverterString.allocationSize(value.`stateMachineId`) +
      FfiConverterString.allocationSize(value.`animationId`)
  )

  /**
   * The order here is the wire order, and changing it without changing read misreads every field
   * that follows.
   */
  override fun write(value: Config, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.`loopAnimation`, buf)
    FfiConverterTypeMode.write(value.`mode`, buf)
    FfiConverterSequenceFloat.write(value.`segment`, buf)
    FfiConverterString.write(value.`marker`, buf)
    FfiConverterString.write(value.`themeId`, buf)
    FfiConverterString.write(value.`stateMachineId`, buf)
    FfiConverterString.write(value.`animationId`, buf)
  }
}
