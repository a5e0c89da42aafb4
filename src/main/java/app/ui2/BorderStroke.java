/*
 * Holds a border's stroke width and brush as an immutable value with value equality: widths are
 * compared through DpUtils.areEqual and brushes with equals, and hashCode adds the brush hash to
 * 31 times the width hash.
 */
package app.ui2;

import androidx.compose.ui.graphics.Brush;
import app.units.DpUtils;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BorderStroke) && DpUtils.areEqual(this.width, ((BorderStroke) obj).width) && this.brush.equals(((BorderStroke) obj).brush);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUtils.format(this.width) + ", brush=" + this.brush + ')';
    }
}
