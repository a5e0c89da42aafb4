/*
 * Three-way setting, NOT_SET, ENABLED or DISABLED, with a Companion object.
 */
package app.wallpaper9;

public enum VisibilityState {
   NOT_SET,
   ENABLED,
   DISABLED;

   public static final VisibilityStateCompanion Companion = new VisibilityStateCompanion();
}
