/*
 * Keeps named and unnamed AutoCloseable resources in a store and closes them when cleared; d is a
 * hook that subclasses run afterwards.
 */
package androidx.lifecycle;

import java.util.Collection;
import java.util.Iterator;

import closeable.CloseableStore;

public abstract class h1_2 {
  public final CloseableStore a = new CloseableStore();

  /**
   * Once the store is closed, a new value is closed at once. Otherwise the value replaces the
   * entry under name, and the previous value for that name is closed outside the lock.
   */
  public final void a(final String name, AutoCloseable value) {
    CloseableStore store = this.a;
    if (store != null) {
      if (store.closed) {
        CloseableStore.close(value);
        return;
      }

      synchronized (store.lock) {
        value = (AutoCloseable) store.keyed.put(name, value);
      }

      CloseableStore.close(value);
    }
  }

  /**
   * Closing happens only on the first call; d() still runs on every call.
   */
  public final void b() {
    CloseableStore store = this.a;
    if (store != null && !store.closed) {
      store.closed = true;
      synchronized (store.lock) {
        for (final AutoCloseable closeable : (Collection<AutoCloseable>) store.keyed.values()) {
          CloseableStore.close(closeable);
        }

        Iterator iterator = store.unkeyed.iterator();
        while (iterator.hasNext()) {
          CloseableStore.close((AutoCloseable) iterator.next());
        }

        store.unkeyed.clear();
      }

    }

    this.d();
  }

  public void d() {
   }

  /**
   * Lookup happens under the store lock; the result is null when no store exists.
   */
  public final AutoCloseable c(final String name) {
    CloseableStore store = this.a;
    if (store != null) {
      synchronized (store.lock) {
        return (AutoCloseable) store.keyed.get(name);
      }
    }

    return null;
  }
}
