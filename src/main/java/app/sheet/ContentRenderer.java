/*
 * Wraps a ComposableLambda so it can be passed on as a two-argument composable function. Kind 1
 * hands the lambda to ComposeRender.render with fixed flags. Every other kind runs the lambda
 * directly, behind a skip check on the incoming change flags. The two-argument constructor always
 * yields kind 1; only the three-argument constructor lets the caller pick the kind.
 */
package app.sheet;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.compose.ComposeRender;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final ComposableLambda renderer;

    /**
     * The int argument is ignored and kind is forced to 1.
     */
    public ContentRenderer(ComposableLambda composableLambda, int i) {
        this.kind = 1;
        this.renderer = composableLambda;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the incoming flags drive the check. For flags 2, (2 & 3) ==
                // 2 makes the first argument false and bit 0 is 0, which lets the composer skip.
                // For flags 0 or 3 the first argument is true. When shouldExecute returns false,
                // the else branch calls skipToGroupEnd instead of running the lambda.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The lambda is always called with flags 0, not with the incoming value.
                    this.renderer.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerHelpers.updateChangedFlags(55);
                ComposableLambda composableLambda = this.renderer;
                ComposeRender.render(composableLambda, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    this.renderer.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    this.renderer.invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    this.renderer.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    this.renderer.invoke(composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one; here i becomes
     * the kind.
     */
    public ContentRenderer(ComposableLambda composableLambda, int i, byte b) {
        this.kind = i;
        this.renderer = composableLambda;
    }
}
