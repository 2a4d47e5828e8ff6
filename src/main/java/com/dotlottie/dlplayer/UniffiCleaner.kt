/*
 * Abstracts object cleanup: register pairs a value with a Runnable task and returns a Cleanable
 * that exposes clean.
 */
package com.dotlottie.dlplayer

/**
 * @suppress
 */
public interface UniffiCleaner {
    public interface Cleanable {
        public fun clean()
    }

    public fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): Cleanable

    public companion object
}
