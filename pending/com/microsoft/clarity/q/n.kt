package com.microsoft.clarity.q

import java.lang.reflect.Method

/**
 * A class that lazily retrieves a Method object by its class name, method name, and parameter types.
 * It caches the Method object for efficient access.
 *
 * @param className The name of the class containing the method.
 * @param methodName The name of the method to retrieve.
 * @param parameterTypes The parameter types of the method.
 */
internal class n(
    private val className: String,
    private val methodName: String,
    private val parameterTypes: Array<Class<*>>
) : () -> Method? {

    /**
     * Lazily retrieves the Method object when first requested.
     *
     * @return The Method object representing the desired method.
     */
    override fun invoke(): Method? {
        val key = Pair(className, methodName + parameterTypes.joinToString(",", "(", ")") { it.name })
        return p.b.getOrPut(key) {
            val clazz = o.a(className)
            // Made accessible once here, so every caller of the cached Method can invoke private
            // members.
            clazz.getDeclaredMethod(methodName, *parameterTypes).apply {
                isAccessible = true
            }
        }
    }
}
