/*
 * Bundles three callbacks chosen by kind, each given one argument by its caller. Kind 0 places
 * scroll content shifted by the scroll value; kind 1 writes a string into an editing state and
 * moves the cursor; the last kind keeps a text cursor in view while placing a vertically scrolled
 * text field. The first constructor is for kind 0 only, and there offset is the largest allowed
 * scroll; the second constructor takes the kind explicitly.
 */
package app.ui2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import textfield.EditingState;
import geometry.Selection;
import androidx.compose.foundation.gestures.Orientation;
import input.Density;
import java.util.List;
import layout.ConstraintScope;
import androidx.compose.ui.layout.MeasureResult;
import math.MathUtils;
import app.di.Counters;
import textfield.CursorRects;
import textfield.ScrollController;
import app.text.TextLayout;
import textfield.VerticalScrollLayout;
import app.util4.AppUtils;
import app.wallpaper.ui.WallpaperUiKt;

public final class ActionLambda2 implements Function1 {
    // Selects which of the bundled lambda bodies runs in invoke.
    public final int kind;
    public final Object receiver;
    /**
     * Kind 0: scroll range limit; kind 1: cursor shift relative to the new selection start;
     * default kind: value handed to the scroll controller.
     */
    public final int offset;
    public final Object argument;

    public ActionLambda2(ScrollLayoutNode node, int offset, MeasureResult measured) {
        this.kind = 0;
        this.receiver = node;
        this.offset = offset;
        this.argument = measured;
    }

    public ActionLambda2(Object receiver, int offset, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        Object argument = this.argument;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                ScrollLayoutNode scrollLayoutNode = (ScrollLayoutNode) receiver;
                MeasureResult measureResult = (MeasureResult) argument;
                ConstraintScope constraintScope = (ConstraintScope) value;
                // The scroll value is clamped to 0..offset. Example: value 150 with offset 100
                // gives 100, so vertical content is placed at y = -100.
                int scrollValue = scrollLayoutNode.state.value.getValue();
                if (scrollValue < 0) {
                    scrollValue = 0;
                }
                int clamped = scrollValue > offset ? offset : scrollValue;
                boolean vertical = scrollLayoutNode.vertical;
                int x = vertical ? 0 : -clamped;
                int y = vertical ? -clamped : 0;
                // The flag is set only for the duration of this placement and reset right after.
                constraintScope.inScrollPlacement = true;
                ConstraintScope.placeRelative(constraintScope, measureResult, x, y);
                constraintScope.inScrollPlacement = false;
                return unit;
            case 1:
                String str = (String) receiver;
                List list = (List) argument;
                EditingState editingState = (EditingState) value;
                Counters composition = editingState.composition;
                if (composition != null) {
                    // Text ranges are packed in a long: start in the high 32 bits, end in the low
                    // 32.
                    long range = composition.packed;
                    int start = (int) (range >> 32);
                    // The composition range, when present, is replaced instead of the selection.
                    WallpaperUiKt.replaceTextRange(editingState, start, (int) (range & 4294967295L), str);
                    int length = str.length();
                    // Spans cover exactly the inserted text and are skipped for an empty string.
                    if (length > 0) {
                        editingState.addSpans(start, length + start, list);
                    }
                } else {
                    long selection = editingState.selection;
                    int emptyRange = Counters.EMPTY;
                    int start = (int) (selection >> 32);
                    WallpaperUiKt.replaceTextRange(editingState, start, (int) (selection & 4294967295L), str);
                    int length = str.length();
                    if (length > 0) {
                        editingState.addSpans(start, length + start, list);
                    }
                }
                long newSelection = editingState.selection;
                int emptyRange = Counters.EMPTY;
                int selectionStart = (int) (newSelection >> 32);
                // Positive offset gives start + offset - 1; otherwise start + offset - length.
                // Example: start 10 and offset 1 give 10; start 10, offset 0 and the string "abc"
                // give 7.
                int cursor = offset > 0 ? (selectionStart + offset) - 1 : (selectionStart + offset) - str.length();
                int textLength = editingState.text.length();
                // Clamping to 0..text length keeps the collapsed selection inside the text, so a
                // result of -3 becomes 0.
                int position = MathUtils.coerceIn(cursor, 0, textLength);
                editingState.setSelection(AppUtils.packTextRange(position, position));
                return unit;
            default:
                VerticalScrollLayout scrollLayout = (VerticalScrollLayout) receiver;
                MeasureResult measured = (MeasureResult) argument;
                ConstraintScope scope = (ConstraintScope) value;
                int cursorOffset = scrollLayout.cursorOffset;
                ScrollController scrollController = scrollLayout.scroller;
                Density density = scrollLayout.density;
                // A null layout from the provider passes null to the cursor rect lookup.
                TextLayout textLayout = (TextLayout) scrollLayout.layoutProvider.invoke();
                Selection cursorRect = CursorRects.getCursorRect(scope, cursorOffset, density, textLayout != null ? textLayout.layoutResult : null, false, measured.width);
                Orientation orientation = Orientation.Vertical;
                scrollController.update(orientation, cursorRect, offset, measured.height);
                // The content moves up by the controller offset, rounded. Example: an offset of
                // 12.6 gives y = -13.
                ConstraintScope.place(scope, measured, 0, Math.round(-scrollController.offset.getValue()));
                return unit;
        }
    }
}
