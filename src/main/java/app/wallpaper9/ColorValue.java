/*
 * Marker interface with no methods; ArgbColor implements it around one int.
 */
package app.wallpaper9;

public interface ColorValue {
}
