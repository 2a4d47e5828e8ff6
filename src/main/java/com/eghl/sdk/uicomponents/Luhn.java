package com.eghl.sdk.uicomponents;

/**
 * LUHN class for Credit Card verification.
 */
public class Luhn {
    /**
     *
     * @param cardsNumber String Card Number.
     * @return true if Valid else false.
     */
    public static boolean Check(final String cardsNumber) {
        int sum = 0;
        boolean alternate = false;
        // Walks from the rightmost digit; every second digit counting from the right is doubled.
        // Non-digit characters throw NumberFormatException, and an empty string gives sum 0, which
        // passes.
        for (int i = cardsNumber.length() - 1; i >= 0; i--) {
            int n = Integer.parseInt(cardsNumber.substring(i, i + 1));
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    // For doubled values 10 to 18 this equals n - 9, e.g. 8*2=16 -> 7.
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        // Example "79927398713" sums to 70, so it is valid.
        return (sum % 10 == 0);
    }

}
