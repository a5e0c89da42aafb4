/*
 * Six shared constants, each holding its own index, map to sun drawable resources through
 * getImage, and the alias fields name the same six objects a second way. getImage switches on the
 * stored index alone, so pixelated, which holds 5, is served by the default branch.
 */
package app.moonphase;

import com.hd.live.wallpaper.hd.parallax.R;

public final class SunImageEnum implements SunImageType {

    public static final SunImageEnum pixelated = new SunImageEnum(5);

    public static final SunImageEnum black = new SunImageEnum(4);

    public static final SunImageEnum plain = new SunImageEnum(3);

    public static final SunImageEnum pixelatedHalo = new SunImageEnum(2);

    public static final SunImageEnum blackApollo = new SunImageEnum(1);

    public static final SunImageEnum haloGradient = new SunImageEnum(0);

    /** The same styles under the names the sun image loader picks them by. */
    public static final SunImageEnum sunImageHaloGradient = haloGradient;

    public static final SunImageEnum sunPixelImageHalo = pixelatedHalo;

    public static final SunImageEnum sunImageBlackApollo = blackApollo;

    public static final SunImageEnum sunImage = plain;

    public static final SunImageEnum sunPixelImage = pixelated;

    public static final SunImageEnum sunImageBlack = black;

    /**
     * The constructor is public, so any int may be stored. Any value outside 0 to 4, such as 7 or
     * -1, returns the pixelated drawable.
     */
    public final int index;

    public SunImageEnum(int index) {
        this.index = index;
    }

    @Override
    public final int getImage() {

        switch (this.index) {

            case (0):
                return R.drawable.sun_with_halo_gradient;

            case (1):
                return R.drawable.sun_black_apollo;

            case (2):
                return R.drawable.sun_with_halo_gradient_pixelated;

            case (3):
                return R.drawable.sun;

            case (4):
                return R.drawable.sun_black;

            default:
                return R.drawable.sun_pixelated;
        }
    }
}
