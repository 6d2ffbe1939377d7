/*
 * Produces a random code of the form XX-XXX-XXX from CHARACTERS, with dashes at indexes 2 and 6.
 */
package btc.free.get.btccrane.helper;

import java.util.Random;

public class CodeGenerator {
    /**
     * Holds 35 symbols: 25 letters and 10 digits.
     */
    private static final String CHARACTERS = "ABCDEFGHIJLMNOPQRSTUVWXYZ1234567890";

    public static String generateCode() {
        int len = 10;
        StringBuilder sb = new StringBuilder();
        // Starts at -1 and is incremented first, so it holds the index of the character being
        // appended: 0 to 9.
        int currentLen = -1;
        while (len-- > 0) {
            currentLen++;
            if (currentLen == 2)  {
                sb.append("-");
                continue;
            }
            if (currentLen == 6)  {
                sb.append("-");
                continue;
            }

            Random r = new Random();
            char c = CHARACTERS.charAt(r.nextInt(CHARACTERS.length()));
            sb.append(c);
        }
        return sb.toString().toUpperCase();
    }
}
