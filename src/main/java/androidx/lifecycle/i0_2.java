/*
 * Holds a value with a version number and delivers it to registered observer wrappers whose
 * version is behind. A pending value waits in f, guarded by lock a, until runnable j takes it and
 * hands it to the abstract c. Dispatch through b guards against reentry with the flags h and i,
 * and restarts the pass when b is called again mid-dispatch.
 */
package androidx.lifecycle;

import android.os.Looper;

import java.util.Map;

import collection.IterableMap;
import collection.IterableMapIterator;
import defaults.InitialValue;
import defaults.InitialValues;
import taskexec.TaskExecutors;

/**
 * Holds a value and dispatches it to the registered observers.
 */
public abstract class i0_2 {
  /**
   * Sentinel stored in f, and in e by the no-argument constructor, to mean that no value is held.
   */
  public static final Object k = new Object();

  public boolean d;

  public boolean i;

  public boolean h;

  public int c;

  public final Object a;

  public final IterableMap b;

  public volatile Object e;

  public i0_2(int i) {
    // Starts with a value already set at version 0, so a fresh wrapper at -1 receives it when it
    // first becomes active.
    InitialValue initial = InitialValues.defaultValue;
    this.a = new Object();
    this.b = new IterableMap();
    this.c = 0;
    this.f = k;
    this.j = new g0_2(this, 0);
    this.e = initial;
    this.g = 0;
  }

  public i0_2() {
    this.a = new Object();
    this.b = new IterableMap();
    this.c = 0;
    Object obj = k;
    this.f = obj;
    this.j = new g0_2(this, 0);
    this.e = obj;
    // No value yet: e holds the sentinel, and version -1 equals a fresh wrapper's version, so
    // nothing is dispatched until the version is raised.
    this.g = -1;
  }

  public volatile Object f;

  public int g;

  public final g0_2 j;

  public static void a(final String methodName) {
    TaskExecutors.getInstance().delegate.getClass();
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new IllegalStateException(com.google.android.gms.ads.internal.util.client.a_2.B("Cannot invoke ",
          methodName, " on a background thread"));
    }

  }

  public final void b(h0_2 wrapper) {
    // A call made during dispatch only sets i; the running loop then restarts its pass over all
    // observers.
    if (this.h) {
      this.i = true;
      return;
    }

    this.h = true;

    do {
      this.i = false;
      if (wrapper == null) {
        IterableMap map = this.b;
        map.getClass();
        IterableMapIterator iterator = new IterableMapIterator(map);
        map.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          h0_2 value = (h0_2) entry.getValue();
          if (value.b) {
            int lastVersion = value.c;
            final int version = this.g;
            // Delivers only to active wrappers that are behind. A wrapper at -1 with the holder at
            // version 0 receives the value and moves to 0; a second pass skips it.
            if (lastVersion < version) {
              value.c = version;

              ((Observer) value.a).onChanged(this.e);
            }
          }

          // A nested call invalidated this pass, so iteration stops and the do-while starts over.
          if (this.i) {
            break;
          }
        }

      }
      else {
        if (wrapper.b) {
          int lastVersion = wrapper.c;
          final int version = this.g;
          if (lastVersion < version) {
            wrapper.c = version;
            ((Observer) wrapper.a).onChanged(this.e);
          }

        }
        // After the single wrapper is served, any rerun triggered during it covers every observer.
        wrapper = null;
      }
    }
    while (this.i);

    this.h = false;
  }

  public abstract void c(Object value);
}
