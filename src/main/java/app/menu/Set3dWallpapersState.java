/*
 * A CollectionEvent that carries one boolean. Equality and the hash code depend only on that flag,
 * so two events with the same isEnabled value are interchangeable.
 */
package app.menu;

public final class Set3dWallpapersState extends CollectionEvent {
    public final boolean isEnabled;

    public Set3dWallpapersState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Set3dWallpapersState) && this.isEnabled == ((Set3dWallpapersState) obj).isEnabled);
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override // java.lang.Object
    public String toString() {
        // The builder, the flag and the closing parenthesis go to an external helper, and its
        // result is the returned string.
        return com.google.android.gms.ads.internal.util.client.a_2.o(new StringBuilder("Set3dWallpapersState(isEnabled="), this.isEnabled, ')');
    }
}
