/*
 * Validates the email, phone and password text of the forms. The top-level isValidEmail forwards
 * to the object.
 */
package com.cymero.my.utills

import android.util.Patterns

/**
 * The form fields' validation patterns.
 */
object RegexUtils {

    /** 8 to 15 characters with at least one digit, one lowercase, one uppercase and one symbol. */
    private val PASSWORD =
        Regex("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]).{8,15}$")

    /** A phone number as typed: digits only (callers check its length). */
    private val PHONE = Regex("^[0-9]+$")

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * Surrounding spaces are trimmed first. An empty or all-space value fails because the pattern
     * needs at least one digit.
     */
    fun isValidPhone(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())

    /**
     * The password is not trimmed, so a leading or trailing space counts toward the 8 to 15
     * characters.
     */
    fun isValidPass(password: String?): Boolean = password != null && PASSWORD.matches(password)
}

fun isValidEmail(email: String?): Boolean = RegexUtils.isValidEmail(email)
