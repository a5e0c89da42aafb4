/*
 * One class serving several roles chosen by kind, with the untyped owner and state fields read
 * differently per kind. Kind 0 drives a back gesture through a channel in owner and a launched job
 * in state. Kind 1 describes a selection handle with a y_2 layout and v_2 info. Kind 2 handles
 * pointer selection on an f1_2 editor state, with an n0_2 range in owner. Kind 4 holds a
 * ReentrantLock and an ArrayList. Methods cast the fields without checking kind, so each method
 * suits only instances of its own kind.
 */
package app.backpress;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import app.model.b0_2;
import app.model.f1_2;
import app.model.v_2;
import app.model.y_2;

import ui.compose.node.s_2;

import app.holder.a2_2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import app.di.n0_2;

import app.text.o0_2;
import app.text.x0_2;

import zp.e2_2;
import zp.f0_2;

public final class SingleSelectionController implements g1.m {
    /**
     * The constructors set 0, 1 or 2; the int constructor takes any value, and only 4 fills the
     * fields.
     */
    public final int kind;
    public Object owner;
    public Object state;
    /**
     * For kind 0 this is true for a controller created at gesture start. For kind 1 it is the
     * start-handle flag. For kind 2 it is set at construction and by a multi-click, and cleared
     * when selectAt finds a different range.
     */
    public boolean enabled;

    public SingleSelectionController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // For every kind value other than 4, owner and state stay null.
                this.owner = new ReentrantLock();
                this.state = new ArrayList<>();
                return;
            default:
                return;
        }
    }

    @Override
    public void a() {
        // In kind 2, owner stays null until b sees a multi-click.
        if (this.enabled) {
            f1_2.a((f1_2) this.state, (n0_2) this.owner);
        }
    }

    @Override
    public boolean c(long position, b0_2 layoutContext) {
        f1_2 editorState = (f1_2) this.state;
        // Returns false when j() is false, when the text is empty, or when the scroll state or its
        // d() is null. Otherwise it extends the selection to the position as a non-start point.
        if (!editorState.j() || editorState.m().a.c.length() == 0) {
            return false;
        }
        x0_2 scrollState = editorState.d;
        if ((scrollState == null ? null : scrollState.d()) == null) {
            return false;
        }
        selectAt(editorState.m(), position, false, layoutContext);
        return true;
    }

    /**
     * Kind 0 only: pushes each progress event into the channel that the launched job was given.
     */
    public void progress(androidx.activity.BackEventCompat backEvent) {
        ((Channel) this.owner).g(backEvent);
    }

    /**
     * For kind 0, clearing this flag makes the next handleOnBackPressed discard the controller.
     */
    public void reset() {
        this.enabled = false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "SingleSelectionLayout(isStartHandle=" + this.enabled + ", crossed=" + getCrossing() + ", info=\n\t" + ((v_2) this.state) + ")";
            default:
                return super.toString();
        }
    }

    public SingleSelectionController(f1_2 editorState) {
        this.kind = 2;
        this.state = editorState;
        this.enabled = true;
    }

    /**
     * Reports no change only when this has a layout, other is non-null, the enabled flags match,
     * and both infos have the same b and c. For example, 3 and 7 on both sides with equal flags
     * gives false.
     */
    public boolean isChanged(SingleSelectionController other) {
        y_2 selectionLayout = (y_2) this.owner;
        if (selectionLayout == null || other == null) {
            return true;
        }
        if (this.enabled == other.enabled) {
            v_2 handleInfo = (v_2) this.state;
            int start = handleInfo.b;
            int end = handleInfo.c;
            v_2 otherInfo = (v_2) other.state;
            if (start == otherInfo.b && end == otherInfo.c) {
                return false;
            }
        }
        return true;
    }

    /**
     * Orders b against c: for example 2 and 5 gives NOT_CROSSED, 5 and 2 gives CROSSED, and 4 and
     * 4 gives COLLAPSED.
     */
    public g1.j_2 getCrossing() {
        v_2 handleInfo = (v_2) this.state;
        int start = handleInfo.b;
        int end = handleInfo.c;
        if (start < end) {
            return g1.j_2.NOT_CROSSED;
        }
        if (start > end) {
            return g1.j_2.CROSSED;
        }
        return g1.j_2.COLLAPSED;
    }

    public SingleSelectionController(boolean enabled, y_2 selectionLayout, v_2 handleInfo) {
        this.kind = 1;
        this.enabled = enabled;
        this.owner = selectionLayout;
        this.state = handleInfo;
    }

    public SingleSelectionController(CoroutineScope coroutineScope, boolean enabled, Function2 onBack, ComposeBackCallback callback) {
        this.kind = 0;
        this.enabled = enabled;
        // Kind 0: progress, finishBack and cancelBack cast owner to Channel, and cancelBack casts
        // state to e2_2.
        this.owner = a2_2.a(-2, 4, bq.a_2.SUSPEND);
        // The launched job receives the callback, onBack and this controller; cancelBack later
        // calls b(null) on it.
        this.state = f0_2.D(coroutineScope, null, null, new b2.y_2(callback, onBack, this, null), 3);
    }

    @Override
    public boolean b(long position, b0_2 layoutContext, int clickCount) {
        f1_2 editorState = (f1_2) this.state;
        if (!editorState.j() || editorState.m().a.c.length() == 0) {
            return false;
        }
        x0_2 scrollState = editorState.d;
        if ((scrollState == null ? null : scrollState.d()) == null) {
            return false;
        }
        s_2 selectionHandle = editorState.k;
        if (selectionHandle != null) {
            s_2.b(selectionHandle);
        }
        // The press position is stored and s reset to -1 before the selection is computed from
        // that position as a start.
        editorState.n = position;
        editorState.s = -1;
        editorState.h(true);
        long selection = selectAt(editorState.m(), editorState.n, true, layoutContext);
        // Only a count of 2 or more stores the range in owner and sets enabled, so a() can apply
        // it later. This runs after selectAt, which may have just cleared enabled.
        if (clickCount >= 2) {
            this.enabled = true;
            this.owner = new n0_2(selection);
        }
        return true;
    }

    public long selectAt(q3.y_2 value, long position, boolean isStartOfSelection, b0_2 layoutContext) {
        f1_2 editorState = (f1_2) this.state;
        long range = f1_2.c(editorState, value, position, isStartOfSelection, false, layoutContext, false);
        // A range that n0_2.b finds different from the stored one clears enabled, so a() does
        // nothing until the next multi-click.
        if (!n0_2.b(range, (n0_2) this.owner)) {
            this.enabled = false;
        }
        editorState.p(n0_2.d(range) ? o0_2.Cursor : o0_2.Selection);
        return range;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Kind 0 only: ComposeBackCallback calls this both to abort a gesture and before replacing a
     * controller.
     */
    public void cancelBack() {
        ((Channel) this.owner).m(true, new CancellationException("onBack cancelled"));
        ((e2_2) this.state).b(null);
    }

    /**
     * Called when a press completes; the channel gets null here, while cancelBack supplies a
     * CancellationException.
     */
    public void finishBack() {
        ((Channel) this.owner).l(null);
    }
}
