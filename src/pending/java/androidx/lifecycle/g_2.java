package androidx.lifecycle;

/**
 * Every callback defaults to a no-op, so implementers override only the ones they need.
 */
public interface g_2 extends a0_2 {
  default void b(b0_2 owner) { }

  default void e(b0_2 owner) { }

  default void f(b0_2 owner) { }

  default void m(b0_2 owner) { }
}
