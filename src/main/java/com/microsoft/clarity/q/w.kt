package com.microsoft.clarity.q

/**
 * A class that masks any string containing "@" by replacing the whole string with a fixed number of asterisks.
 * @param maskLength The number of asterisks to replace the string with.
 */
internal class w(private val maskLength: Int) : (String) -> String {

    override fun invoke(input: String): String {
        return if (input.contains("@")) "*".repeat(maskLength) else input
    }
}
