/*
 * Action holding the index of one chest to open. Equality and hashing use only that index, so two
 * separately built actions for the same chest are treated as the same value.
 */
package app.chest3;

import app.util2.CommonUtils;

public final class OpenChest extends ChestAction {

    public final int chestIndex;

    public OpenChest(int chestIndex) {
        this.chestIndex = chestIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenChest)) {
            return false;
        }
        OpenChest other = (OpenChest) o;
        // Compares only the index, so OpenChest(2) equals any other OpenChest(2).
        return this.chestIndex == other.chestIndex;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return Integer.hashCode(this.chestIndex);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendIntChar(new StringBuilder("OpenChest(chestIndex="), this.chestIndex, ')');
    }
}
