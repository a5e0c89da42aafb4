/*
 * Composable lambda that calls one of seven composables with values captured at construction,
 * chosen by kind. Each constructor either fixes the kind or takes it from its last argument, and
 * maps its arguments onto the shared fields payload, owner, body, enabled and flags. The types of
 * those fields differ per kind, and invoke casts them back. Most branches pass flags | 1 through
 * y_2.B as the second-to-last argument.
 */
package app.install.wizard;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.Unit;

import actions.TextActionKt;

import app.editor2.EditorState;
import app.inputs.AppUtils;
import app.sheet.SheetContent;
import app.ui.common.CommonUtils;
import app.ui4.ComposeComponents;
import app.wallpaper9.FluidLayout;
import app.wallpaper9.ParallaxLayout;

import androidx.compose.ui.Modifier;
import labeled.LabeledFieldKt;

import androidx.compose.runtime.Composer;
import p1.y_2;


import wrapper.CaptureOptions;

import x1.ComposableLambda;

public final class ContentInvoker implements Function2 {
    // Selects which composable this instance renders.
    public final int kind;
    public final Object owner;
    public final boolean enabled;
    public final Function body;
    public final Object payload;
    public final int flags;

    /**
     * Fields are laid out for the branches that read payload, a Function0 body and a Modifier
     * owner (kinds 0, 1, 4 and 5). Passing another kind makes invoke cast the fields to types they
     * may not have.
     */
    public ContentInvoker(Object obj, boolean z, Function0 callback, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.enabled = z;
        this.body = callback;
        this.owner = modifier;
        this.flags = i;
    }

    /**
     * Kind 2: owner holds a Function1 here, not a Modifier.
     */
    public ContentInvoker(boolean z, CaptureOptions captureOptions, Function1 function1, Function0 callback, int i) {
        this.kind = 2;
        this.enabled = z;
        this.payload = captureOptions;
        this.owner = function1;
        this.body = callback;
        this.flags = i;
    }

    /**
     * Kind 6: body holds a Function1 instead of a Function0, and flags comes from the last
     * argument.
     */
    public ContentInvoker(String str, boolean z, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = 6;
        this.payload = str;
        this.enabled = z;
        this.body = function1;
        this.owner = modifier;
        this.flags = i2;
    }

    /**
     * Kind 3: payload carries a ComposableLambda, and flags comes from the last argument.
     */
    public ContentInvoker(Modifier modifier, boolean z, Function0 callback, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 3;
        this.owner = modifier;
        this.enabled = z;
        this.body = callback;
        this.payload = composableLambda;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer; otherwise the casts fail before any
        // branch is chosen.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Object obj3 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ParallaxLayout parallaxLayout = (ParallaxLayout) this.payload;
                Function0 callback = (Function0) this.body;
                Modifier modifier = (Modifier) this.owner;
                // flags | 1 sets bit 0 before the value goes to y_2.B; for example, flags 4
                // becomes 5, and flags 5 stays 5.
                CommonUtils.WebViewContainer(parallaxLayout, this.enabled, callback, modifier, composer, y_2.B(this.flags | 1));
                return obj3;
            case 1:
                EditorState editorState = (EditorState) this.payload;
                Function0 callback2 = (Function0) this.body;
                Modifier modifier2 = (Modifier) this.owner;
                SheetContent.ActionFooter(editorState, this.enabled, callback2, modifier2, composer, y_2.B(this.flags | 1));
                return obj3;
            case 2:
                CaptureOptions captureOptions = (CaptureOptions) this.payload;
                Function1 function1 = (Function1) this.owner;
                Function0 callback3 = (Function0) this.body;
                CommonUtils.CaptureDialog(this.enabled, captureOptions, function1, callback3, composer, y_2.B(this.flags | 1));
                return obj3;
            case 3:
                Modifier modifier3 = (Modifier) this.owner;
                Function0 callback4 = (Function0) this.body;
                ComposableLambda composableLambda = (ComposableLambda) this.payload;
                // Here the fixed 3073 goes through y_2.B, and the stored flags are passed
                // unchanged as the final argument.
                ComposeComponents.ToggleOption(modifier3, this.enabled, callback4, composableLambda, composer, y_2.B(3073), this.flags);
                return obj3;
            case 4:
                String str = (String) this.payload;
                Function0 callback5 = (Function0) this.body;
                Modifier modifier4 = (Modifier) this.owner;
                TextActionKt.TextAction(str, this.enabled, callback5, modifier4, composer, y_2.B(this.flags | 1));
                return obj3;
            case 5:
                FluidLayout fluidLayout = (FluidLayout) this.payload;
                Function0 callback6 = (Function0) this.body;
                Modifier modifier5 = (Modifier) this.owner;
                AppUtils.LayoutHintView(fluidLayout, this.enabled, callback6, modifier5, composer, y_2.B(this.flags | 1));
                return obj3;
            default:
                String str2 = (String) this.payload;
                Function1 function12 = (Function1) this.body;
                Modifier modifier6 = (Modifier) this.owner;
                // Kind 6 and any other unlisted kind land here. y_2.B gets the constant 1, and
                // flags is passed last unchanged.
                LabeledFieldKt.LabeledField(str2, this.enabled, function12, modifier6, composer, y_2.B(1), this.flags);
                return obj3;
        }
    }
}
