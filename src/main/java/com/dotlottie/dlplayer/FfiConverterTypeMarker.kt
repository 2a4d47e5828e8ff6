/*
 * Converts a Marker to and from buffer bytes as its name string followed by two floats, time and
 * then duration.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

public object FfiConverterTypeMarker : FfiConverterRustBuffer<Marker> {
  override fun read(buf: ByteBuffer): Marker {
    return Marker(
      FfiConverterString.read(buf),
      FfiConverterFloat.read(buf),
      FfiConverterFloat.read(buf),
    )
  }

  /**
   * Total is the name's encoded size plus one float size each for time and duration.
   */
  override fun allocationSize(value: Marker) = (
      FfiConverterString.allocationSize(value.`name`) +
      FfiConverterFloat.allocationSize(value.`time`) +
      FfiConverterFloat.allocationSize(value.`duration`)
  )

  /**
   * Time is written before duration, matching the order read assigns them.
   */
  override fun write(value: Marker, buf: ByteBuffer) {
    FfiConverterString.write(value.`name`, buf)
    FfiConverterFloat.write(value.`time`, buf)
    FfiConverterFloat.write(value.`duration`, buf)
  }
}
