package app.wallpaper9;

/**
 * Empty base type; AdIdentity is the subclass shown here.
 */
public abstract class AdIdentityBase {
}
