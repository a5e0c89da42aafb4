/*
 * Captures the arguments of one of two composable calls and forwards them when Compose invokes it
 * with a Composer and an Integer. Kind 0 renders SheetContent.CaptureBar, and any other kind
 * renders ComposeComponentsKt.categoryRow. The four Object fields are typed per kind and cast back
 * in invoke. The two int fields swap roles between the kinds.
 */
package app.sheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import java.util.List;

import app.dispatch.TargetModifierFactory;

import app.editor2.EditorState;

import androidx.compose.foundation.layout.Arrangement;

import app.ui5.ComposeComponentsKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import wrapper.CaptureController;

public final class PagedListRender implements Function2 {
    public final int kind;
    public final Object items;
    public final Object values;
    public final Object handler;
    public final Object callback;
    public final Modifier modifier;
    /**
     * For kind 0 this holds the changed flags; for kind 1 it is the fifth argument of categoryRow.
     */
    public final int count;
    /**
     * For kind 0 this is the last argument of CaptureBar; for kind 1 it holds the changed flags.
     * Mixing the two up moves a value into the wrong parameter without any compile error.
     */
    public final int index;

    public PagedListRender(TargetModifierFactory targetModifierFactory, EditorState editorState, CaptureController wrapperHandler, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.items = targetModifierFactory;
        this.values = editorState;
        this.handler = wrapperHandler;
        this.callback = function1;
        this.modifier = modifier;
        this.count = i;
        this.index = i2;
    }

    /**
     * In this constructor the int i comes before the modifier, and the final i2 is stored as
     * index, which holds the flags for this kind.
     */
    public PagedListRender(List list, List list2, Function2 function2, Arrangement.Horizontal rowArrangement, int i, Modifier modifier, int i2) {
        this.kind = 1;
        this.items = list;
        this.values = list2;
        this.handler = function2;
        this.callback = rowArrangement;
        this.count = i;
        this.modifier = modifier;
        this.index = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TargetModifierFactory targetModifierFactory = (TargetModifierFactory) this.items;
                EditorState editorState = (EditorState) this.values;
                CaptureController wrapperHandler = (CaptureController) this.handler;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.count;
                // count | 1 sets bit 0 before updateChangedFlags; for example, count 4 becomes 5.
                SheetContent.CaptureBar(targetModifierFactory, editorState, wrapperHandler, function1, this.modifier, composer, ComposerHelpers.updateChangedFlags(i | 1), this.index);
                break;
            default:
                List list = (List) this.items;
                List list2 = (List) this.values;
                Function2 function2 = (Function2) this.handler;
                Arrangement.Horizontal rowArrangement = (Arrangement.Horizontal) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.index;
                // Here index supplies the flags and count supplies the fifth argument, and the
                // trailing 0 is a fixed last argument.
                ComposeComponentsKt.categoryRow(list, list2, function2, rowArrangement, this.count, this.modifier, composer2, ComposerHelpers.updateChangedFlags(i2 | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
