package app.session;

/**
 * How far, in dp, the stylus handwriting area of a text field reaches beyond the field on each
 * side (foundation's handwriting bounds padding). Read by app.pointer.HandwritingModifierNode.
 */
public final class HandwritingBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public HandwritingBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
