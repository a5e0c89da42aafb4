/*
 * Four constants naming how a span of text was edited, or left untouched.
 */
package app.ads3;

public enum EditType {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;
}
