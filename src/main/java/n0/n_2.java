/*
 * Modifier node for a lazy list that answers beyond-bounds layout questions and measures its child
 * unchanged. L provides the node itself under the local from y2.g_2.a. Y0 decides whether a layout
 * in direction i may extend past an interval. Z0 maps a direction to forward or backward, using
 * orientation s, the reverse flag r and an ordinal read through a3.h_2.v.
 */
package n0;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier.Node;

public final class n_2 extends Node implements z2.e_2, a3.e0_2 {
    public static final l t;
    public f0.a_2 q;

    public androidx.compose.foundation.gestures.Orientation s;

    public boolean r;
    public o_2 p;

    static {
        l check = new l();
        t = check;
    }

    @Override
    public final Object L() {
        androidx.compose.ui.modifier.ProvidableModifierLocal local = y2.g_2.a();
        z2.i_2 values = new z2.i_2(local);
        values.E(local, this);
        return values;
    }

    public final boolean Y0(k_2 interval, int i) {
        // Codes 5 and 6 are refused for a horizontal list, and 3 and 4 for a vertical one. Codes 1
        // and 2 pass for both orientations, and any other code throws.
        if (u3.b_2.d(i, 5) || u3.b_2.d(i, 6)) {
            if (this.s == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                return false;
            }
        } else if (u3.b_2.d(i, 3) || u3.b_2.d(i, 4)) {
            if (this.s == androidx.compose.foundation.gestures.Orientation.Vertical) {
                return false;
            }
        } else if (!u3.b_2.d(i, 1) && !u3.b_2.d(i, 2)) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Moving forward fails when the interval's end is at or past p.a() - 1, and moving
        // backward fails when its start is 0 or less. Example: with a() of 10 and end 9, forward
        // gives false.
        if (Z0(i)) {
            if (interval.b >= this.p.a() - 1) {
                return false;
            }
        } else if (interval.a <= 0) {
            return false;
        }
        return true;
    }

    public final boolean Z0(int i) {
        // Code 1 gives false and code 2 gives true. Code 5 gives r and code 6 gives its inverse.
        if (u3.b_2.d(i, 1)) {
            return false;
        }
        if (!u3.b_2.d(i, 2)) {
            if (u3.b_2.d(i, 5)) {
                return this.r;
            }
            if (u3.b_2.d(i, 6)) {
                if (this.r) {
                    return false;
                }
            } else if (u3.b_2.d(i, 3)) {
                // For code 3 the result is r when the ordinal is 0 and !r when it is 1. Code 4 is
                // the reverse, and any other ordinal throws.
                int ordinal = a3.h_2.v(this).z.ordinal();
                if (ordinal == 0) {
                    return this.r;
                }
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                if (this.r) {
                    return false;
                }
            } else {
                if (!u3.b_2.d(i, 4)) {
                    throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                }
                int ordinal2 = a3.h_2.v(this).z.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return this.r;
                } else if (this.r) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final MeasureResult a(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        // The child is measured with the incoming constraints and placed at its own size, with no
        // alignment lines.
        Placeable placeable = a3.e0_2.K(measurable, constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        so.v_2 emptyLines = so.v_2.b;
        f1.j_2 placement = new f1.j_2(placeable, 5);
        return scope.layout(width, height, (java.util.Map) emptyLines, placement);
    }

}
