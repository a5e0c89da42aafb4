/*
 * A read-only view of headers as entries that map a name to a list of values. forEachEntry and get
 * are built on entries and getAll, so an implementation only supplies the abstract lookups.
 */
package http.headers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;


import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers {
    // Reading the constant initializes HttpConstants together with this interface.
    boolean initialized = initConstants();

    static boolean initConstants() {
        int index = HttpConstants.defaultIndex;
        return true;
    }

    public boolean isReadOnly();

    public boolean isEmpty();

    public Set entries();

    public default void forEachEntry(Function2 action) {
        for (Map.Entry entry : (Set<Map.Entry>) entries()) {
            action.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    public List<String> getAll(String name);

    public default String get(String name) {
        List<String> all = getAll(name);
        // CollectionsKt.first throws NoSuchElementException on an empty list, so get returns null
        // only when getAll does.
        return all != null ? (String)CollectionsKt.first(all) : null;
    }

    public Set<String> names();
}
