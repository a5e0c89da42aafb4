/*
 * Declares a header store that can be read by name or as an entry set, and changed through add2,
 * addAll and clear.
 */
package http.headers;

import java.util.List;
import java.util.Set;

public interface MutableHeaders {
    public boolean isReadOnly();

    public boolean isEmpty();

    public boolean contains(String name);

    public List<String> getAll(String name);

    public Set<String> names();

    public Set entries();

    public void add2(String name, String value);

    public void addAll(Iterable<String> values, String name);

    public void clear();
}
