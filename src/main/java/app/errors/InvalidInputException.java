/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package app.errors;

public final class InvalidInputException extends Exception {

    public InvalidInputException(String message) {
        super(message);
    }
}
