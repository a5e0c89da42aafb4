package app.wallpaper9;

/**
 * The crop strategies of a dynamic wallpaper's layers under the name some themes use: each is the
 * {@link ImageCropMode} of the same name.
 */
public final class ImageAlignment {
    private ImageAlignment() {
    }

    public static final ImageCropMode FitToFullWidthThenCropHeightCentered = ImageCropMode.FitToFullWidthThenCropHeightCentered;
    public static final ImageCropMode FitWithAspectRatio = ImageCropMode.FitWithAspectRatio;
    public static final ImageCropMode KeepVerticalCenter = ImageCropMode.KeepVerticalCenter;
    public static final ImageCropMode KeepVerticalCenterForWater = ImageCropMode.KeepVerticalCenterForWater;
    public static final ImageCropMode KeepVerticalRightRuleOfThirds = ImageCropMode.KeepVerticalRightRuleOfThirds;
    public static final ImageCropMode KeepVerticalLeftRuleOfThirds = ImageCropMode.KeepVerticalLeftRuleOfThirds;

    /** All the crop strategies, in declaration order. */
    public static ImageCropMode[] values() {
        return ImageCropMode.values();
    }
}
