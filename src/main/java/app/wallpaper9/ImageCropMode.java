/*
 * Six crop modes that a DynamicWallpaperLayer can take as its third constructor argument.
 */
package app.wallpaper9;

public enum ImageCropMode {
    FitToFullWidthThenCropHeightCentered,
    FitWithAspectRatio,
    KeepVerticalCenter,
    KeepVerticalCenterForWater,
    KeepVerticalRightRuleOfThirds,
    KeepVerticalLeftRuleOfThirds;
}
