package com.eghl.sdk;

/**
 * Luhn checksum over a digit string. An empty string passes because its sum is 0, and any
 * non-digit character makes parseInt throw NumberFormatException.
 */
public class Luhn {

    /**
     * Check a generic set of digits for Luhn algorithm compliance.
     * The digits are in String format and must use the usual "0".."9" characters.
     *
     */
    public static boolean Check(final String digits) {
        final int length = digits.length();
        int sum = 0;
        boolean alt = false;
        // Walks from the rightmost digit, so the check digit is never doubled and every second
        // digit to its left is.
        for (int i = length - 1; i >= 0; --i) {
            String nextDigitStr = digits.substring(i, i + 1);
            int nextDigit = Integer.parseInt(nextDigitStr);
            if (alt) {
                nextDigit *= 2;
                if (nextDigit > 9) {
                    // A doubled digit is 10 to 18. Taking it mod 10 and adding 1 gives its digit
                    // sum, e.g. 16 becomes 7.
                    nextDigit = (nextDigit % 10) + 1;
                }
            }
            sum += nextDigit;
            alt = !alt;
        }
        return (sum % 10) == 0;
    }

}
