/*
 * Reasons a paywall is shown: a premium unlock, a quality choice or a place choice.
 */
package app.download;

public enum PaywallReason {
    UNLOCK_PREMIUM_WALLPAPER,
    QUALITY_CHOICE,
    PLACE_CHOICE
}
