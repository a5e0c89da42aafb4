/*
 * Settings action with no data, exposed through one shared instance that any other OpenLanguages
 * object equals.
 */
package app.settings5;

public final class OpenLanguages extends SettingsAction {

    public static final OpenLanguages instance = new OpenLanguages();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenLanguages)) {
            return false;
        }
        // With no fields to compare, any object of this class counts as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is valid here because all instances are equal.
        return 872927661;
    }

    @Override
    public final String toString() {
        return "OpenLanguages";
    }
}
