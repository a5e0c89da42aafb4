/*
 * Item provider read by f0_2. e gives an index's key, b gives its content type (null unless
 * overridden), and d composes an item.
 */
package n0;

import androidx.compose.runtime.Composer;
public interface d0_2 {
    default Object b(int index) {
        return null;
    }

    int c(Object key);

    int a();

    Object e(int index);

    void d(int index, Object key, Composer composer, int changed);
}
