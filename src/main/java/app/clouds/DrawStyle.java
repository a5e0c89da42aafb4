/*
 * Enumerates two draw styles, FILL and LINES, with no data attached.
 */
package app.clouds;

public enum DrawStyle {
    FILL,
    LINES
}
