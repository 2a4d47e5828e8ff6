/*
 * Checks RegexUtils' password, phone and email patterns, and the top-level isValidEmail, with
 * accepted and rejected examples at each edge.
 */
package com.cymero.my.utills

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in, sign-up and contact forms' patterns. */
@RunWith(RobolectricTestRunner::class)
class RegexUtilsTest {

    @Test
    fun passwordsNeedEightToFifteenWithDigitLowerUpperAndSymbol() {
        assertTrue(RegexUtils.isValidPass("Abc1!xyz"))
        // Fifteen characters pass; the next line's eight-character minimum and the
        // sixteen-character case below bound the length.
        assertTrue(RegexUtils.isValidPass("Abcdefghijk1-mn"))
        assertFalse(RegexUtils.isValidPass("Abc1!xy"))
        assertFalse(RegexUtils.isValidPass("Abcdefghijk1-mno"))
        assertFalse(RegexUtils.isValidPass("abc1!xyz"))
        assertFalse(RegexUtils.isValidPass("ABC1!XYZ"))
        assertFalse(RegexUtils.isValidPass("Abcd!xyz"))
        assertFalse(RegexUtils.isValidPass("Abc1xyzw"))
        assertFalse(RegexUtils.isValidPass(null))
    }

    @Test
    fun phonesAreDigitsAndEmailsNeedADomain() {
        assertTrue(RegexUtils.isValidPhone("0123456789"))
        // Surrounding spaces are accepted, as for the email below.
        assertTrue(RegexUtils.isValidPhone(" 60123456789 "))
        assertFalse(RegexUtils.isValidPhone("012-3456789"))
        assertFalse(RegexUtils.isValidPhone("me@example.com"))
        assertFalse(RegexUtils.isValidPhone(""))

        assertTrue(RegexUtils.isValidEmail("me@example.com"))
        assertTrue(isValidEmail(" first.last+tag@mail.example.my "))
        assertFalse(RegexUtils.isValidEmail("me@"))
        assertFalse(RegexUtils.isValidEmail("0123456789"))
        // A null email is rejected, not thrown on.
        assertFalse(isValidEmail(null))
    }
}
