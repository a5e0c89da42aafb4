/*
 * Enum of four toast placements: Start, End, Top and Bottom.
 */
package app.loading;

public enum ToastPosition {
    Start,
    End,
    Top,
    Bottom
}
