/*
 * JNA struct that pairs a Long handle with an optional UniffiForeignFutureFree callback; they
 * default to 0 and null.
 */
package com.dotlottie.dlplayer

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

    /**
     * The ByValue form lets JNA pass the two fields directly instead of a pointer to them.
     */
    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle,free,), Structure.ByValue

}
