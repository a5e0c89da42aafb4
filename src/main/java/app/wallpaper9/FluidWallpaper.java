package app.wallpaper9;

import com.hd.live.wallpaper.hd.parallax.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's fluid wallpapers: one constant a fluid preset, named as the preset file
 * (assets/presets/&lt;name&gt;, see app.inputs.FluidPreset) that the fluid engine opens.
 * app.wallpaper4.FluidItemsLambda pages through {@link #entries}; the cards show {@link #previewRes}.
 */
public enum FluidWallpaper {
    TILT(R.drawable.fluid_tilt),
    CALM(R.drawable.fluid_calm),
    SHUFFLE(R.drawable.fluid_shuffle);

    /** All constants, in declaration order. */
    public static final List<FluidWallpaper> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The preset's picture on the fluid cards (a plain colour: the app ships no picture of its own). */
    public final int previewRes;

    FluidWallpaper(int previewRes) {
        this.previewRes = previewRes;
    }
}
