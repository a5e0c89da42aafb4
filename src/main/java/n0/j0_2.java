/*
 * Reference-counted pin for an item. a adds a count; on the first pin it registers with the
 * owner's b and pins the parent held in g. b drops a count; on reaching zero it unregisters and
 * releases that same parent.
 */
package n0;

import androidx.compose.runtime.MutableState;

public final class j0_2 {
    public final Object a;
    public final l0_2 b;
    public int c;

    public int d;

    public final MutableState g;

    public j0_2 e;

    public boolean f;

    public j0_2(Object key, l0_2 owner) {
        this.a = key;
        this.b = owner;
        this.c = -1;
        this.g = p1.y_2.u(null);
    }

    public final j0_2 a() {
        if (this.f) {
            i0.b_2.c("Pin should not be called on an already disposed item ");
        }
        if (this.d == 0) {
            this.b.b.add(this);
            j0_2 parent = (j0_2) this.g.getValue();
            // The parent is captured at the first pin, so the matching final release frees that
            // parent even if g has changed since.
            this.e = parent != null ? parent.a() : null;
        }
        this.d++;
        return this;
    }

    public final void b() {
        // Once f marks the item disposed, release does nothing.
        if (!this.f) {
            if (this.d <= 0) {
                i0.b_2.c("Release should only be called once");
            }
            int count = this.d - 1;
            this.d = count;
            if (count == 0) {
                this.b.b.remove(this);
                j0_2 parent = this.e;
                if (parent != null) {
                    parent.b();
                }
                this.e = null;
            }
        }
    }
}
