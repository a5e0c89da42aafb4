package androidx.compose.foundation.text.handwriting;

import app.session.HandwritingBounds;

/**
 * The stylus handwriting constants of foundation as the build merged them into one class: how far,
 * in dp, the handwriting area reaches beyond a text field (10 to each side, 40 above and below).
 */
public final class a_2 {
    public static final HandwritingBounds a = new HandwritingBounds(10f, 40f, 10f, 40f);

    private a_2() {
    }
}
