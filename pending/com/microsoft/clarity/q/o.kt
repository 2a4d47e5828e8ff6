package com.microsoft.clarity.q

/**
 * An object that provides lookups for classes by name, caching the results for efficient access.
 */
internal object o {

    /**
     * Finds a Class object by its fully qualified name, caching the result for future lookups.
     * If the class has not been previously looked up, it will be retrieved using Java's reflection mechanism.
     *
     * @param name The fully qualified name of the class to find.
     * @return The Class object representing the requested class.
     * @throws ClassNotFoundException if the class cannot be found.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun a(name: String): Class<*> {
        // The cache is filled only on success, so a missing class throws ClassNotFoundException
        // again on each lookup.
        return p.a.getOrPut(name) {
            Class.forName(name)
        }
    }
}
