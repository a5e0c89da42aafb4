/*
 * Three text-editing modes; handlers switch on their ordinals, so declaration order matters.
 */
package app.ui4;

public enum TextEditMode {
    TextInput,
    TextColorPick,
    TextBackgroundPick
}
