/*
 * Adapts JNA's internal cleaner to UniffiCleaner, wrapping each registration so callers see only
 * UniffiCleaner.Cleanable.
 */
package com.dotlottie.dlplayer

/**
 * A UniffiCleaner on JNA's own cleaner thread (java.lang.ref.Cleaner needs Android API 33).
 */
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    /**
     * cleanUpTask runs when value becomes unreachable, or when clean() is called on the result
     * first.
     */
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

internal class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
