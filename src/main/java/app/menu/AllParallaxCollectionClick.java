/*
 * A stateless CollectionEvent used through INSTANCE. equals accepts any instance of the class, so
 * every instance is equal to every other, and all share one fixed hash code.
 */
package app.menu;

public final class AllParallaxCollectionClick extends CollectionEvent {
    public static final AllParallaxCollectionClick INSTANCE = new AllParallaxCollectionClick();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AllParallaxCollectionClick);
    }

    public int hashCode() {
        return 1903234909;
    }

    public String toString() {
        return "AllParallaxCollectionClick";
    }
}
