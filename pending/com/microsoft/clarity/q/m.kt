package com.microsoft.clarity.q

import java.lang.reflect.Field

/**
 * A class that lazily retrieves a Field object by its class name and field name.
 * It caches the Field object for efficient access.
 *
 * @param className The name of the class containing the field.
 * @param fieldName The name of the field to retrieve.
 */
internal class m(
    private val className: String,
    private val fieldName: String,
) : () -> Field? {

    /**
     * Lazily retrieves the Field object when first requested.
     *
     * @return The Field object representing the desired field.
     */
    override fun invoke(): Field {
        // The key is the class and field name together, so fields with the same name on different
        // classes are cached apart.
        val keyPair = Pair(className, fieldName)
        val cache = p.c
        return cache.getOrPut(keyPair) {
            val clazz = o.a(className)
            // Only fields declared on this exact class are found, not inherited ones. A missing
            // field throws NoSuchFieldException and nothing is cached.
            clazz.getDeclaredField(fieldName).also { field ->
                field.isAccessible = true
            }
        }
    }
}
