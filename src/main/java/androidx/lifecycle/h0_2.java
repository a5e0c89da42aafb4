/*
 * Wraps one observer for i0_2 and tracks whether it is active and which value version it last
 * received, starting at -1.
 */
package androidx.lifecycle;

public final class h0_2 {
  public int c;

  public final k0_2 a;

  public boolean b;

  public final i0_2 d;

  public h0_2(final i0_2 owner, final k0_2 observer) {
    this.d = owner;
    this.c = -1;
    this.a = observer;
  }

  /**
   * Only a real change of state moves the owner's active count by one. Becoming active then
   * dispatches to this wrapper alone, which delivers the value only if the wrapper's version is
   * behind.
   */
  public final void a(final boolean active) {
    if (active != this.b) {
      this.b = active;
      int delta = this.b ? 1 : -1;
      i0_2 owner = this.d;
      int previousCount = owner.c;
      owner.c += delta;
      if (!owner.d) {
        owner.d = true;
        try {
          while (true) {
            int currentCount = owner.c;
            if (previousCount == currentCount) {
              break;
            }
            previousCount = currentCount;
          }
        }
        finally {
          owner.d = false;
        }

      }

      if (this.b) {
        owner.b(this);
      }
    }
  }

}
