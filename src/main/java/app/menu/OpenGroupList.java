/*
 * A UiEvent that carries one GroupType. Equality compares that GroupType by reference, and the
 * hash code and string form come from it.
 */
package app.menu;

import app.wallpaper9.GroupType;

public final class OpenGroupList extends UiEvent {
    public final GroupType groupType;

    public OpenGroupList(GroupType groupType) {
        this.groupType = groupType;
    }

    public final GroupType getGroupType() {
        return this.groupType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenGroupList)) {
            return false;
        }
        return this.groupType == ((OpenGroupList) obj).groupType;
    }

    public int hashCode() {
        // A null groupType makes this method throw NullPointerException, while equals and toString
        // accept null.
        return this.groupType.hashCode();
    }

    public String toString() {
        return "OpenGroupList(groupType=" + this.groupType + ")";
    }
}
