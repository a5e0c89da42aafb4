/*
 * Punycode helpers: the prefix bytes, bias adaptation and digit-to-character mapping.
 */
package text.punycode;

import okio.ByteString;


public abstract class Punycode {
    public static final ByteString prefix = ByteString.encodeUtf8("xn--");

    // Computes the next bias from the last delta.
    public static int adaptBias(int delta, int numPoints, boolean first) {
        int damped;
        if (first) {
            damped = delta / 700;
        } else {
            damped = delta / 2;
        }
        // Example: first with delta 1400 and numPoints 1 gives damped 2, adjusted 4, no loop, and
        // bias 0 + 144/42 = 3.
        int adjusted = damped + (damped / numPoints);
        int bias = 0;
        while (adjusted > 455) {
            adjusted /= 35;
            bias += 36;
        }
        return bias + ((36 * adjusted) / (adjusted + 38));
    }

    public static int digitToBasic(int digit) {
        // Digits 0 to 25 map to 'a' to 'z' and 26 to 35 to '0' to '9'; anything else throws.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }
}
