/*
 * Encodes a list of ManifestStateMachine as an int count followed by each item through
 * FfiConverterTypeManifestStateMachine, and the optional wrapper builds on this.
 */
package com.dotlottie.dlplayer

import java.nio.ByteBuffer

/**
 * An int count followed by the items.
 */
public object FfiConverterSequenceTypeManifestStateMachine : FfiConverterRustBuffer<List<ManifestStateMachine>> {
    override fun read(buf: ByteBuffer): List<ManifestStateMachine> {
        // The List builder calls its lambda once per index in order, so the items come back in the
        // order write put them in.
        val len = buf.getInt()
        return List<ManifestStateMachine>(len) {
            FfiConverterTypeManifestStateMachine.read(buf)
        }
    }

    override fun allocationSize(value: List<ManifestStateMachine>): ULong {
        val sizeForLength = 4UL
        // The item sizes are summed as ULong, and an empty list yields 4 for the count alone.
        val sizeForItems = value.map { FfiConverterTypeManifestStateMachine.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ManifestStateMachine>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeManifestStateMachine.write(it, buf)
        }
    }
}
