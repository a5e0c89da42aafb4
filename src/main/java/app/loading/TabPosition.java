/*
 * Value type for a tab's left edge and width in dp. Equality is by dp comparison, and toString
 * also reports the derived right edge.
 */
package app.loading;

import app.units.DpUtils;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o instanceof TabPosition) {
            TabPosition that = (TabPosition)o;
            if(DpUtils.equalsDp(this.left, that.left)) {
                if(DpUtils.equalsDp(this.width, that.width)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // Combines the two float hashes as left times 31 plus width.
        return Float.hashCode(this.width) + Float.hashCode(this.left) * 31;
    }

    public String toString() {
        String left = DpUtils.dpToString(this.left);
        // The right edge is derived; for example, left 16 and width 80 print as right=96.
        String right = DpUtils.dpToString(this.left + this.width);
        String width = DpUtils.dpToString(this.width);
        return (new StringBuilder()).insert(0, "TabPosition(left=" + left + ", " + "right=").append(right).append(", width=").append(width).append(')').toString();
    }
}
