/*
 * Calls a task up to three times and returns its first s result; an r result or a thrown exception
 * uses one attempt, and a throw on the last attempt is rethrown.
 */
package com.microsoft.clarity.q

import com.microsoft.clarity.c.c

internal object v {
    private const val MAX_RETRIES = 3

    @JvmStatic
    fun a(task: () -> u): s {
        var attempt = 0

        while (attempt < MAX_RETRIES) {
            try {
                val result = task()
                when (result) {
                    is s -> return result
                    is r -> {
                        attempt++
                    }
                }
            } catch (e: Exception) {
                attempt++
                if (attempt >= MAX_RETRIES) throw e
            }
        }

        // Reached only when the third attempt returned r.
        throw c(MAX_RETRIES)
    }
}
