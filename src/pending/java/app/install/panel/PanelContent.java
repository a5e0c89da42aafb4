/*
 * Composable content lambda that draws an ActionButton whose modifier depends on a Boolean state
 * and whose click runs a remembered action built from the content callback. Kind 0 wraps the
 * callback in a NavigationAction and any other kind wraps it in a ClickDispatcher; apart from
 * that, both branches match. The action is cached in the composer, so recompositions keep the same
 * object until the callback changes.
 */
package app.install.panel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.loading.ComposeScreensKt;
import app.sheet.ClickDispatcher;
import app.wallpaper.NavigationAction;
import app.wallpaper5.ModifierUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import p1.m;
import androidx.compose.runtime.MutableState;
public final class PanelContent implements Function2 {
    // Selects which click action the rendered button uses.
    public final int kind;
    public final Function1 content;
    /**
     * Must hold a Boolean, because it is cast on every composition that runs.
     */
    public final MutableState state;

    public PanelContent(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.content = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when bits 0–1 of the flags equal 2, for example
                // intValue 6; the composer may then skip, and the else branch calls
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean booleanValue = (Boolean) this.state.getValue();
                    // The state value is passed to applyIf as its flag, along with the fixed
                    // arguments 0.0F, null and 38.
                    Modifier modifier = ModifierUtils.applyIf(b2.r_2.b, booleanValue, 0.0F, null, 38);
                    Function1 content = this.content;
                    boolean changed = composer.changed(content);
                    // Reuse the remembered click action unless the content callback changed.
                    Object remembered = composer.rememberedValue();
                    // Besides a changed callback, a remembered value equal to m.a also causes a
                    // new NavigationAction to be built and stored.
                    if (changed || remembered == m.a) {
                        remembered = new NavigationAction(content, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeScreensKt.ActionButton(modifier, 0L, (Function0) remembered, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean booleanValue = (Boolean) this.state.getValue();
                    Modifier modifier = ModifierUtils.applyIf(b2.r_2.b, booleanValue, 0.0F, null, 38);
                    Function1 content = this.content;
                    boolean changed = composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m.a) {
                        // Same caching as kind 0, but the stored action is a ClickDispatcher built
                        // with the argument 28.
                        remembered = new ClickDispatcher(content, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeScreensKt.ActionButton(modifier, 0L, (Function0) remembered, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
