package n0;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Item content factory of the lazy layout: b gives the current item provider (d0_2), and a(...)
 * gives each item's composable content, cached per key in the a0_2 entries.
 */
public final class b0_2 {
    public final Function0 b;

    public final HashMap c = new HashMap();

    private d0_2 d;

    public b0_2(Function0 itemProvider) {
        this.b = itemProvider;
    }

    /**
     * The content of the item at index with this key; an entry whose index or content type
     * changed gets new content.
     */
    public final Function2 a(int index, Object key, Object contentType) {
        d0_2 provider = (d0_2) this.b.invoke();
        if (provider != this.d) {
            this.c.clear();
            this.d = provider;
        }
        a0_2 cached = (a0_2) this.c.get(key);
        if (cached != null && cached.c == index && Objects.equals(cached.b, contentType) && cached.d != null) {
            return cached.d;
        }
        a0_2 entry = new a0_2(this, index, key, contentType);
        entry.d = new x1.d_2(1403994769, new c0_2(index, key, provider), true);
        this.c.put(key, entry);
        return entry.d;
    }
}
