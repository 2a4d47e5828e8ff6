package com.microsoft.clarity.q

import android.os.Trace

import com.microsoft.clarity.g.Z

/**
 * Provides a mechanism to trace the execution time of a block of code using a specific section name.
 */
internal object x {

    /**
     * Traces the execution of a block of code for a given section.
     *
     * This function begins a new trace section with the specified name, executes the provided code block,
     * and then ends the trace section once execution is complete. It also measures the time taken for
     * the code to execute.
     *
     * @param section The name of the section to be traced.
     * @param timingListener The callback to notify when the timing is complete
     * @param code The block of code to execute within the trace section.
     * @return The result of executing the code block.
     */
    @JvmStatic
    inline fun <T> a(section: String, timingListener: Z?, code: () -> T): T {
        return try {
            Trace.beginSection(section)
            val startTime = System.currentTimeMillis()
            val result = code()
            val endTime = System.currentTimeMillis()
            // If code throws, the listener is not called, but the section is still ended.
            timingListener?.a(section, endTime - startTime)
            result
        } finally {
            // In finally so every beginSection is paired with an end, even when code throws.
            Trace.endSection()
        }
    }
}
