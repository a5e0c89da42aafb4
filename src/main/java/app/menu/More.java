/*
 * A value class that groups a title resource, a GroupType, a width and a height. Equality covers
 * all four fields, and the hash code and string form are built from the same fields.
 */
package app.menu;

import app.wallpaper9.GroupType;

import y.g1_2;

public final class More extends MoreBase {
    public final int height;
    public final GroupType groupType;
    public final int titleRes;
    public final int width;

    public More(int titleRes, GroupType groupType, int width, int height) {
        this.titleRes = titleRes;
        this.groupType = groupType;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof More)) {
            return false;
        }
        More more = (More) obj;
        // groupType is compared by reference, while the three ints are compared by value.
        return this.titleRes == more.titleRes && this.groupType == more.groupType && this.width == more.width && this.height == more.height;
    }

    public int hashCode() {
        // Builds the hash from the same four fields equals checks: titleRes times 31 plus
        // groupType's hash, times 31, folded with width through g1_2.a, with height's hash added
        // last. A null groupType throws here.
        return Integer.hashCode(this.height) + g1_2.a(this.width, (this.groupType.hashCode() + (Integer.hashCode(this.titleRes) * 31)) * 31, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("More(titleRes=");
        builder.append(this.titleRes);
        builder.append(", groupType=");
        builder.append(this.groupType);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        // The builder, height and closing parenthesis go to m5.a_2.q, and its result is the
        // returned string.
        return m5.a_2.q(builder, this.height, ')');
    }
}
