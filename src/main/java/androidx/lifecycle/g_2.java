/*
 * Lifecycle observer with four no-op default callbacks, each taking the owner; implementers
 * override only the ones they need.
 */
package androidx.lifecycle;

public interface g_2 extends LifecycleObserver {
  default void b(LifecycleOwner owner) { }

  default void e(LifecycleOwner owner) { }

  default void f(LifecycleOwner owner) { }

  default void m(LifecycleOwner owner) { }
}
