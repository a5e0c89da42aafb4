package s0;

/**
 * The state of a text field as its gestures and toolbar read it; [d] is its current text layout
 * (null until laid out). Owners of the text field code may add the members they read.
 */
public abstract class x0_2 {
    /** The field's current text layout, null until the field is laid out. */
    public abstract Object d();
}
