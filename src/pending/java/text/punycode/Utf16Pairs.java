package text.punycode;

import text.mask.Mask;

public abstract class Utf16Pairs {
    public static final Mask mask = new Mask(25);

    // Combines two consecutive chars into one value, the first one shifted left by 7 bits.
    public static final int readPair(int i, String str) {
        // Needs i + 1 < str.length(), or charAt throws StringIndexOutOfBoundsException.
        int image = str.charAt(i);
        int length = image << 7;
        int image2 = str.charAt(i + 1);
        return length + image2;
    }
}
