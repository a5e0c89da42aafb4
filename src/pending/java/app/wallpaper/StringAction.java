/*
 * Deferred parse of a stored string: invoking it returns MathUtils.parse(text). Both kind branches
 * make the identical call, so kind does not change the result.
 */
package app.wallpaper;
import kotlin.jvm.functions.Function0;

import qb.MathUtils;

public final class StringAction implements Function0 {

    public final int kind;

    public final String text;

    public StringAction(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        String text = this.text;
        switch (i) {
            case 0:
                return MathUtils.parse(text);
            default:
                return MathUtils.parse(text);
        }
    }
}
