package app.wallpaper9;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's fluid wallpapers: one constant a fluid preset, named as the preset file
 * (assets/presets/&lt;name&gt;, see app.inputs.FluidPreset) that the fluid engine opens.
 * app.wallpaper4.FluidItemsLambda pages through {@link #entries}. No preset file and no preset
 * name is in the tree, so the list holds none until the presets are added here.
 */
public enum FluidWallpaper {
    ;

    /** All constants, in declaration order. */
    public static final List<FluidWallpaper> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
