/*
 * Function1 that treats its argument as a Number index into the list it was built with. The mode
 * does not change behaviour: all twelve branches, cases 0 to 10 plus the default, make the same
 * List.get call and discard what it returns.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function1;
public final class ListIndexer implements Function1 {
    public final int mode;
    public final List items;

    /**
     * Any int is accepted as mode. Values above 10 or below 0 take the default branch, which does
     * the same as the others.
     */
    public ListIndexer(List list, int i) {
        this.mode = i;
        this.items = list;
    }

    // Only looks the element up, which fails for an index outside the list; always returns null
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // intValue truncates, so a Double of 2.9 reads index 2. A non-Number argument
                // throws ClassCastException, and null throws NullPointerException.
                this.items.get(((Number) obj).intValue());
                break;
            case 1:
                this.items.get(((Number) obj).intValue());
                break;
            case 2:
                this.items.get(((Number) obj).intValue());
                break;
            case 3:
                this.items.get(((Number) obj).intValue());
                break;
            case 4:
                this.items.get(((Number) obj).intValue());
                break;
            case 5:
                this.items.get(((Number) obj).intValue());
                break;
            case 6:
                this.items.get(((Number) obj).intValue());
                break;
            case 7:
                this.items.get(((Number) obj).intValue());
                break;
            case 8:
                this.items.get(((Number) obj).intValue());
                break;
            case 9:
                this.items.get(((Number) obj).intValue());
                break;
            case 10:
                this.items.get(((Number) obj).intValue());
                break;
            default:
                this.items.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
