/*
 * Builds the fixed, ordered catalog of 71 wallpaper themes when the class is first actively used.
 * Each theme is made from one wallpaper singleton's layer list, with every layer converted by
 * WallpaperSource.of. The themes use four sets of constructor arguments. Ten get
 * MoonPhaseType.INSTANCE, no image and 84. Sixteen get PixelMoonPhaseType.instance, a new
 * DefaultImage, the Apollo suns and 76. One gets no moon phase, a DefaultImage, the Apollo suns
 * and 78. Forty-four get null in all three slots and 126. If any singleton, conversion or
 * constructor throws, class initialization fails and neither field is ever set.
 */
package wallpaper.scene;

import app.moonphase.DefaultImage;
import app.moonphase.ParcelableSunItem;
import app.moonphase.SunCategories;
import app.wallpaper9.AnivaLighthouseWallpaper;
import app.wallpaper9.BlackBledTheme;
import app.wallpaper9.BlackCoastTheme;
import app.wallpaper9.BlackFujiTheme;
import app.wallpaper9.BlackMatterhornTheme;
import app.wallpaper9.BlackMojaveTheme;
import app.wallpaper9.BlackMountainTheme;
import app.wallpaper9.BlackNewYorkTheme;
import app.wallpaper9.BlackNoiseWallpapers;
import app.wallpaper9.BlackTokyoWallpapers;
import app.wallpaper9.BledWallpapers;
import app.wallpaper9.BlockscapeAdventureWallpapers;
import app.wallpaper9.BlockscapeCabinWallpapers;
import app.wallpaper9.BlockscapeCaveWallpapers;
import app.wallpaper9.BlockscapeCliffWallpapers;
import app.wallpaper9.BlockscapeCoastWallpaper;
import app.wallpaper9.BlockscapeFirefallWallpaper;
import app.wallpaper9.BlockscapeFireflyValleyWallpaper;
import app.wallpaper9.BlockscapeFloatingIslandWallpaper;
import app.wallpaper9.BlockscapeLavaRiverWallpaper;
import app.wallpaper9.BlockscapePalmBeachWallpaper;
import app.wallpaper9.BlockscapeValleyWallpaper;
import app.wallpaper9.BlockscapeWildfireWallpaper;
import app.wallpaper9.BlockscapeYosemiteWallpaper;
import app.wallpaper9.BoatWallpaper;
import app.wallpaper9.BudapestBudaWallpaper;
import app.wallpaper9.BudapestOneWallpaper;
import app.wallpaper9.BudapestTwoWallpaper;
import app.wallpaper9.CalmSlopesTheme;
import app.wallpaper9.CanyonTheme;
import app.wallpaper9.CarsEightTheme;
import app.wallpaper9.CarsFiveTheme;
import app.wallpaper9.CarsFourTheme;
import app.wallpaper9.CarsOneTheme;
import app.wallpaper9.CarsSevenWallpapers;
import app.wallpaper9.CarsSixWallpapers;
import app.wallpaper9.CarsThreeWallpapers;
import app.wallpaper9.CarsTwoWallpapers;
import app.wallpaper9.CherryBlossomWallpapers;
import app.wallpaper9.CliffWallpapers;
import app.wallpaper9.CoastWallpapers;
import app.wallpaper9.ColosseumOneWallpaper;
import app.wallpaper9.ColosseumTwoWallpaper;
import app.wallpaper9.DynamicWallpaperLayer;
import app.wallpaper9.EightBitCityWallpaper;
import app.wallpaper9.FujiWallpaper;
import app.wallpaper9.FujiyoshidaWallpaper;
import app.wallpaper9.LighthouseWallpaper;
import app.wallpaper9.MatterhornWallpaper;
import app.wallpaper9.MemescapeSharkWallpaper;
import app.wallpaper9.MiamiWallpaper;
import app.wallpaper9.MojaveWallpaper;
import app.wallpaper9.MontSaintMichelWallpaper;
import app.wallpaper9.NewYorkWallpaper;
import app.wallpaper9.ParisWallpaper;
import app.wallpaper9.PixelCampHorizonTheme;
import app.wallpaper9.PixelCampTheme;
import app.wallpaper9.RiverTheme;
import app.wallpaper9.RomeCastelSantAngeloTheme;
import app.wallpaper9.RomeForumTheme;
import app.wallpaper9.RomePonteWallpapers;
import app.wallpaper9.RomeTheme;
import app.wallpaper9.SakuraLiveWallpapers;
import app.wallpaper9.SandyBeachWallpapers;
import app.wallpaper9.SeasonsWallpapers;
import app.wallpaper9.SharpLinesWallpapers;
import app.wallpaper9.TokyoSkylineWallpapers;
import app.wallpaper9.VaticanWallpapers;
import app.wallpaper9.WinterBledWallpaper;
import app.wallpaper9.YosemiteHalfDomeWallpaper;
import app.wallpaper9.YosemiteTunnelViewWallpaper;
import com.facebook.appevents.j_2;
import iterables.EmptyItems;
import iterables.IterableSizes;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * This abstract class is never instantiated and holds only static state. Its job is to build the
 * fixed list of wallpaper themes once. Every block below follows the same shape. It fetches the
 * layers of one wallpaper singleton, maps each through WallpaperSource.of into a fresh list, and wraps the list
 * in a WallpaperTheme with an id string, a moon phase, an image, a sun list and a final int.
 */
public abstract class WallpaperCatalog {
    /**
     * Holds the 71 themes in the order they are built: index 0 is wallpaper_black_coast and index
     * 70 is wallpaper_coast. As a static final field it is assigned exactly once, at the end of
     * the static block. Code running in the same thread while that block is still executing reads
     * null here.
     */
    public static final List<WallpaperTheme> wallpapers;

    /** The catalog's themes, under the name the dynamic wallpaper screens read them by. */
    public static final List<WallpaperTheme> themes;

    /**
     * The JVM runs this block once, holding the class-initialization lock, so a thread that
     * touches the class concurrently waits until both fields are assigned instead of seeing a
     * partial catalog. Every theme is fully built before any field is written, because the list is
     * made in one call at the very end.
     */
    static
    {
        // Left unassigned here because it is set inside the first WallpaperTheme argument list and
        // then passed unchanged to themes 2 through 10. It is never assigned again, so those ten
        // themes hold the same reference.
        MoonPhaseType moonPhaseType;
        // The result of getClass is discarded. Its only effect is to throw NullPointerException at
        // this point if the static sunCategories field is null. The same check comes before every
        // SunCategories getter call in this block, 17 Apollo fetches included.
        ParcelableSunItem.sunCategories.getClass();
        // The getter is static, so the instance checked above is not passed to it. Eight of the
        // ten dark themes get pixelated suns. The exceptions are sharp lines at index 1, which
        // gets flat suns, and black noise at index 9, which gets black suns.
        ArrayList suns = SunCategories.getPixelatedSuns();
        // Reading INSTANCE triggers initialization of BlackCoastTheme if it has not run yet, so
        // the singleton classes initialize in the order this block first reaches them. If
        // getWallpapers returns null, the cast still succeeds and the for loop below throws
        // NullPointerException, unless sizeOrDefault has already failed on it.
        Iterable iterable = (Iterable) BlackCoastTheme.INSTANCE.getWallpapers();
        // The value returned by sizeOrDefault is used only as the starting capacity. It affects
        // how often the list regrows but never what the list holds. A negative value would make
        // the ArrayList constructor throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));
        // The target list is created fresh in this block, and the only place it goes is the
        // WallpaperTheme constructor below. No two themes share a source list, and nothing else in
        // this class keeps a reference to one.
        for (Object obj : iterable) {
            // Each element must be a DynamicWallpaperLayer, or the cast throws ClassCastException
            // during class initialization. The lists are raw, so the compiler checks nothing about
            // what is added. Each layer goes through WallpaperSource.of, and the results are added in the
            // source's iteration order. An empty source gives an empty list.
            arrayList.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        // Index 0. The assignment inside the argument list stores MoonPhaseType.INSTANCE in
        // moonPhaseType and passes it in the same step, so the nine dark themes after this one can
        // reuse the variable. Moving this call below any of them would pass an unassigned local,
        // and the compiler would reject that.
        WallpaperTheme newWallpaperTheme = new WallpaperTheme(
                "wallpaper_black_coast",
                (moonPhaseType = MoonPhaseType.INSTANCE),
                null,
                suns,
                arrayList,
                84);
        // Index 1, the only theme that gets the flat sun list. It depends on moonPhaseType, which
        // was set in the call just above, and it also has a null image and the value 84.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns2 = SunCategories.getFlatSuns();
        Iterable iterable2 = (Iterable) SharpLinesWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(iterable2, 10));
        for (Object obj : iterable2) {
            arrayList2.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme2 =
                new WallpaperTheme(
                        "wallpaper_sharp_lines", moonPhaseType, null, suns2, arrayList2, 84);
        // Index 2. Same dark settings as index 0: pixelated suns, the shared moonPhaseType, a null
        // image and 84. Only the singleton and the id string differ.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns3 = SunCategories.getPixelatedSuns();
        Iterable iterable3 = (Iterable) BlackMountainTheme.INSTANCE.getWallpapers();
        ArrayList arrayList3 = new ArrayList(IterableSizes.sizeOrDefault(iterable3, 10));
        for (Object obj : iterable3) {
            arrayList3.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme3 =
                new WallpaperTheme(
                        "wallpaper_black_mountain",
                        moonPhaseType,
                        null,
                        suns3,
                        arrayList3,
                        84);
        // Index 3. This block repeats the pixelated-sun pattern. Each getPixelatedSuns call stands
        // on its own, so this theme gets whatever that call returns at this point in
        // initialization.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns4 = SunCategories.getPixelatedSuns();
        Iterable iterable4 = (Iterable) BlackMatterhornTheme.INSTANCE.getWallpapers();
        ArrayList arrayList4 = new ArrayList(IterableSizes.sizeOrDefault(iterable4, 10));
        for (Object obj : iterable4) {
            arrayList4.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme4 =
                new WallpaperTheme(
                        "wallpaper_black_matterhorn",
                        moonPhaseType,
                        null,
                        suns4,
                        arrayList4,
                        84);
        // Index 4, in the dark group. Every block here builds its own source list, so layers from
        // the black Fuji singleton never end up in another theme's list.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns5 = SunCategories.getPixelatedSuns();
        Iterable iterable5 = (Iterable) BlackFujiTheme.INSTANCE.getWallpapers();
        ArrayList arrayList5 = new ArrayList(IterableSizes.sizeOrDefault(iterable5, 10));
        for (Object obj : iterable5) {
            arrayList5.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme5 =
                new WallpaperTheme(
                        "wallpaper_black_fuji",
                        moonPhaseType,
                        null,
                        suns5,
                        arrayList5,
                        84);
        // Index 5. The dark Mojave theme sits here, and the plain Mojave theme further down sits
        // at index 12. Both ids are distinct, so looking up a theme by id can tell them apart.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns6 = SunCategories.getPixelatedSuns();
        Iterable iterable6 = (Iterable) BlackMojaveTheme.INSTANCE.getWallpapers();
        ArrayList arrayList6 = new ArrayList(IterableSizes.sizeOrDefault(iterable6, 10));
        for (Object obj : iterable6) {
            arrayList6.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme6 =
                new WallpaperTheme(
                        "wallpaper_black_mojave",
                        moonPhaseType,
                        null,
                        suns6,
                        arrayList6,
                        84);
        // Index 6, in the dark group with pixelated suns and 84. Reordering any block above this
        // one shifts this index and every index after it in wallpapers.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns7 = SunCategories.getPixelatedSuns();
        Iterable iterable7 = (Iterable) BlackNewYorkTheme.INSTANCE.getWallpapers();
        ArrayList arrayList7 = new ArrayList(IterableSizes.sizeOrDefault(iterable7, 10));
        for (Object obj : iterable7) {
            arrayList7.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme7 =
                new WallpaperTheme(
                        "wallpaper_black_new_york",
                        moonPhaseType,
                        null,
                        suns7,
                        arrayList7,
                        84);
        // Index 7. BlackTokyoWallpapers is initialized here, on its first use, and before any of
        // the 126-group singletons.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns8 = SunCategories.getPixelatedSuns();
        Iterable iterable8 = (Iterable) BlackTokyoWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList8 = new ArrayList(IterableSizes.sizeOrDefault(iterable8, 10));
        for (Object obj : iterable8) {
            arrayList8.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme8 =
                new WallpaperTheme(
                        "wallpaper_black_tokyo",
                        moonPhaseType,
                        null,
                        suns8,
                        arrayList8,
                        84);
        // Index 8, the last dark theme with pixelated suns. The dark Bled theme is a different id
        // from wallpaper_bled at index 68 and wallpaper_winter_bled at index 54.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns9 = SunCategories.getPixelatedSuns();
        Iterable iterable9 = (Iterable) BlackBledTheme.INSTANCE.getWallpapers();
        ArrayList arrayList9 = new ArrayList(IterableSizes.sizeOrDefault(iterable9, 10));
        for (Object obj : iterable9) {
            arrayList9.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme9 =
                new WallpaperTheme(
                        "wallpaper_black_bled",
                        moonPhaseType,
                        null,
                        suns9,
                        arrayList9,
                        84);
        // Index 9, the last use of moonPhaseType and the only theme given the black sun list. Like
        // the other nine dark themes, it gets a null image and 84.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns10 = SunCategories.getBlackSuns();
        Iterable iterable10 = (Iterable) BlackNoiseWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList10 = new ArrayList(IterableSizes.sizeOrDefault(iterable10, 10));
        for (Object obj : iterable10) {
            arrayList10.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme10 =
                new WallpaperTheme(
                        "wallpaper_black_noise",
                        moonPhaseType,
                        null,
                        suns10,
                        arrayList10,
                        84);
        // Index 10, the only theme with no wallpaper singleton and the only id without the
        // wallpaper_ prefix. Nothing is ever added to its ArrayList, so its source list is empty
        // whatever capacity sizeOrDefault returns for EmptyItems.INSTANCE.
        WallpaperTheme theme11 =
                new WallpaperTheme(
                        "sea", null, null, null,
                        new ArrayList(
                                IterableSizes.sizeOrDefault(
                                        EmptyItems.INSTANCE,
                                        10)),
                        126);
        // Index 11, the first theme in the 126 group built from a real source. No sun list is
        // fetched, so no sunCategories check runs before this block. Moon phase, image and suns
        // are all passed as null.
        Iterable iterable11 = (Iterable) BoatWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList11 = new ArrayList(IterableSizes.sizeOrDefault(iterable11, 10));
        for (Object obj : iterable11) {
            arrayList11.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme12 =
                new WallpaperTheme(
                        "wallpaper_boat",
                        null,
                        null,
                        null,
                        arrayList11,
                        126);
        // Index 12. The plain Mojave theme gets the 126 settings, while the dark Mojave theme at
        // index 5 gets the dark settings with 84.
        Iterable iterable12 = (Iterable) MojaveWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList12 = new ArrayList(IterableSizes.sizeOrDefault(iterable12, 10));
        for (Object obj : iterable12) {
            arrayList12.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme13 =
                new WallpaperTheme(
                        "wallpaper_mojave",
                        null,
                        null,
                        null,
                        arrayList12,
                        126);
        // Index 13. Even though its id carries the blockscape prefix, this theme is built with the
        // all-null 126 settings, unlike the blockscape themes in the 76 group.
        Iterable iterable13 = (Iterable) BlockscapeCliffWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList13 = new ArrayList(IterableSizes.sizeOrDefault(iterable13, 10));
        for (Object obj : iterable13) {
            arrayList13.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme14 =
                new WallpaperTheme(
                        "wallpaper_blockscape_cliff",
                        null,
                        null,
                        null,
                        arrayList13,
                        126);
        // Index 14, in the 126 group. A FujiWallpaper layer that is not a DynamicWallpaperLayer
        // would make the whole catalog fail to initialize, not just this one theme.
        Iterable iterable14 = (Iterable) FujiWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList14 = new ArrayList(IterableSizes.sizeOrDefault(iterable14, 10));
        for (Object obj : iterable14) {
            arrayList14.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme15 =
                new WallpaperTheme(
                        "wallpaper_fuji",
                        null,
                        null,
                        null,
                        arrayList14,
                        126);
        // Index 15, with null moon phase, image and suns, and 126. No DefaultImage is created for
        // this group, so these blocks allocate only the source list and the theme.
        Iterable iterable15 = (Iterable) CherryBlossomWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList15 = new ArrayList(IterableSizes.sizeOrDefault(iterable15, 10));
        for (Object obj : iterable15) {
            arrayList15.add(WallpaperSource.of((DynamicWallpaperLayer) obj));
        }
        WallpaperTheme theme16 =
                new WallpaperTheme(
                        "wallpaper_cherry_blossom",
                        null,
                        null,
                        null,
                        arrayList15,
                        126);
        // Index 16, the last of the first run of 126 themes. The next block begins the pixel
        // group, which adds a sun fetch and a DefaultImage.
        Iterable iterable16 = (Iterable) MontSaintMichelWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList16 = new ArrayList(IterableSizes.sizeOrDefault(iterable16, 10));
        for (Object obj2 : iterable16) {
            arrayList16.add(WallpaperSource.of((DynamicWallpaperLayer) obj2));
        }
        WallpaperTheme theme17 =
                new WallpaperTheme(
                        "wallpaper_mont_saint_michel",
                        null,
                        null,
                        null,
                        arrayList16,
                        126);
        // Index 17, the first theme in the 76 group. The block fetches the Apollo suns and creates
        // a DefaultImage of its own. Each pixel block builds a separate DefaultImage, so no two
        // themes share an image object.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns18 = SunCategories.getApolloSuns();
        DefaultImage defaultImage = new DefaultImage();
        Iterable iterable17 = (Iterable) EightBitCityWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList17 = new ArrayList(IterableSizes.sizeOrDefault(iterable17, 10));
        for (Object obj3 : iterable17) {
            arrayList17.add(WallpaperSource.of((DynamicWallpaperLayer) obj3));
        }
        // PixelMoonPhaseType.instance is read again for each constructor call. All 16 pixel themes
        // receive whatever that static field holds when their call runs.
        WallpaperTheme theme18 =
                new WallpaperTheme(
                        "wallpaper_eight_bit_city",
                        PixelMoonPhaseType.instance,
                        defaultImage,
                        suns18,
                        arrayList17,
                        76);
        // Index 18. Same 76 settings as index 17. The new DefaultImage named defaultImage2 belongs
        // only to this theme.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns19 = SunCategories.getApolloSuns();
        DefaultImage defaultImage2 = new DefaultImage();
        Iterable iterable18 = (Iterable) PixelCampTheme.INSTANCE.getWallpapers();
        ArrayList arrayList18 = new ArrayList(IterableSizes.sizeOrDefault(iterable18, 10));
        for (Object obj4 : iterable18) {
            arrayList18.add(WallpaperSource.of((DynamicWallpaperLayer) obj4));
        }
        WallpaperTheme theme19 =
                new WallpaperTheme(
                        "wallpaper_pixel_camp",
                        PixelMoonPhaseType.instance,
                        defaultImage2,
                        suns19,
                        arrayList18,
                        76);
        // Index 19, the last of the first three pixel themes. The next block goes back to the 126
        // settings for a single theme.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns20 = SunCategories.getApolloSuns();
        DefaultImage defaultImage3 = new DefaultImage();
        Iterable iterable19 = (Iterable) PixelCampHorizonTheme.INSTANCE.getWallpapers();
        ArrayList arrayList19 = new ArrayList(IterableSizes.sizeOrDefault(iterable19, 10));
        for (Object obj5 : iterable19) {
            arrayList19.add(WallpaperSource.of((DynamicWallpaperLayer) obj5));
        }
        WallpaperTheme theme20 =
                new WallpaperTheme(
                        "wallpaper_pixel_camp_horizon",
                        PixelMoonPhaseType.instance,
                        defaultImage3,
                        suns20,
                        arrayList19,
                        76);
        // Index 20, a single 126 theme placed between pixel themes. Since it gets no sun list, the
        // sunCategories check is skipped here.
        Iterable iterable20 = (Iterable) CanyonTheme.INSTANCE.getWallpapers();
        ArrayList arrayList20 = new ArrayList(IterableSizes.sizeOrDefault(iterable20, 10));
        for (Object obj6 : iterable20) {
            arrayList20.add(WallpaperSource.of((DynamicWallpaperLayer) obj6));
        }
        WallpaperTheme theme21 =
                new WallpaperTheme(
                        "wallpaper_canyon",
                        null,
                        null,
                        null,
                        arrayList20,
                        126);
        // Index 21, in the pixel group. It is separated from indices 17 to 19 by the canyon theme,
        // so the 76 themes do not occupy one continuous range of indices.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns22 = SunCategories.getApolloSuns();
        DefaultImage defaultImage4 = new DefaultImage();
        Iterable iterable21 = (Iterable) BlockscapeAdventureWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList21 = new ArrayList(IterableSizes.sizeOrDefault(iterable21, 10));
        for (Object obj7 : iterable21) {
            arrayList21.add(WallpaperSource.of((DynamicWallpaperLayer) obj7));
        }
        WallpaperTheme theme22 =
                new WallpaperTheme(
                        "wallpaper_blockscape_adventure",
                        PixelMoonPhaseType.instance,
                        defaultImage4,
                        suns22,
                        arrayList21,
                        76);
        // Index 22, the first of eight themes in a row with the 126 settings, running through
        // index 29.
        Iterable iterable22 = (Iterable) RomeTheme.INSTANCE.getWallpapers();
        ArrayList arrayList22 = new ArrayList(IterableSizes.sizeOrDefault(iterable22, 10));
        for (Object obj8 : iterable22) {
            arrayList22.add(WallpaperSource.of((DynamicWallpaperLayer) obj8));
        }
        WallpaperTheme theme23 =
                new WallpaperTheme(
                        "wallpaper_rome",
                        null,
                        null,
                        null,
                        arrayList22,
                        126);
        // Index 23. The id spells out castel_sant_angelo in full, which keeps it distinct from the
        // ponte_sant_angelo id at index 28.
        Iterable iterable23 = (Iterable) RomeCastelSantAngeloTheme.INSTANCE.getWallpapers();
        ArrayList arrayList23 = new ArrayList(IterableSizes.sizeOrDefault(iterable23, 10));
        for (Object obj9 : iterable23) {
            arrayList23.add(WallpaperSource.of((DynamicWallpaperLayer) obj9));
        }
        WallpaperTheme theme24 =
                new WallpaperTheme(
                        "wallpaper_rome_castel_sant_angelo",
                        null,
                        null,
                        null,
                        arrayList23,
                        126);
        // Index 24. The id ends in forum_romanum, while the singleton is RomeForumTheme. Code that
        // looks up themes by id uses the string passed here, not the class name.
        Iterable iterable24 = (Iterable) RomeForumTheme.INSTANCE.getWallpapers();
        ArrayList arrayList24 = new ArrayList(IterableSizes.sizeOrDefault(iterable24, 10));
        for (Object obj10 : iterable24) {
            arrayList24.add(WallpaperSource.of((DynamicWallpaperLayer) obj10));
        }
        WallpaperTheme theme25 =
                new WallpaperTheme(
                        "wallpaper_rome_forum_romanum",
                        null,
                        null,
                        null,
                        arrayList24,
                        126);
        // Index 25, the first of two Colosseum themes, and the only one with the id ending in
        // colosseum_one.
        Iterable iterable25 = (Iterable) ColosseumOneWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList25 = new ArrayList(IterableSizes.sizeOrDefault(iterable25, 10));
        for (Object obj11 : iterable25) {
            arrayList25.add(WallpaperSource.of((DynamicWallpaperLayer) obj11));
        }
        WallpaperTheme theme26 =
                new WallpaperTheme(
                        "wallpaper_colosseum_one",
                        null,
                        null,
                        null,
                        arrayList25,
                        126);
        // Index 26, right after its sibling. Putting both in the same run of 126 themes keeps
        // their indices next to each other.
        Iterable iterable26 = (Iterable) ColosseumTwoWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList26 = new ArrayList(IterableSizes.sizeOrDefault(iterable26, 10));
        for (Object obj12 : iterable26) {
            arrayList26.add(WallpaperSource.of((DynamicWallpaperLayer) obj12));
        }
        WallpaperTheme theme27 =
                new WallpaperTheme(
                        "wallpaper_colosseum_two",
                        null,
                        null,
                        null,
                        arrayList26,
                        126);
        // Index 27, with the usual 126 settings. This block follows the same source-list steps as
        // every other one.
        Iterable iterable27 = (Iterable) VaticanWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList27 = new ArrayList(IterableSizes.sizeOrDefault(iterable27, 10));
        for (Object obj13 : iterable27) {
            arrayList27.add(WallpaperSource.of((DynamicWallpaperLayer) obj13));
        }
        WallpaperTheme theme28 =
                new WallpaperTheme(
                        "wallpaper_vatican",
                        null,
                        null,
                        null,
                        arrayList27,
                        126);
        // Index 28. Its id is rome_ponte_sant_angelo even though the class is RomePonteWallpapers,
        // so the exact string matters to any lookup by id.
        Iterable iterable28 = (Iterable) RomePonteWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList28 = new ArrayList(IterableSizes.sizeOrDefault(iterable28, 10));
        for (Object obj14 : iterable28) {
            arrayList28.add(WallpaperSource.of((DynamicWallpaperLayer) obj14));
        }
        WallpaperTheme theme29 =
                new WallpaperTheme(
                        "wallpaper_rome_ponte_sant_angelo",
                        null,
                        null,
                        null,
                        arrayList28,
                        126);
        // Index 29, the last of the eight consecutive 126 themes. It is separate from
        // wallpaper_lighthouse at index 46.
        Iterable iterable29 = (Iterable) AnivaLighthouseWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList29 = new ArrayList(IterableSizes.sizeOrDefault(iterable29, 10));
        for (Object obj15 : iterable29) {
            arrayList29.add(WallpaperSource.of((DynamicWallpaperLayer) obj15));
        }
        WallpaperTheme theme30 =
                new WallpaperTheme(
                        "wallpaper_aniva_lighthouse",
                        null,
                        null,
                        null,
                        arrayList29,
                        126);
        // Index 30 begins the run of twelve pixel themes that ends at index 41. Every block in
        // that run checks sunCategories, fetches the Apollo suns and creates a DefaultImage before
        // reading its singleton.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns31 = SunCategories.getApolloSuns();
        DefaultImage defaultImage5 = new DefaultImage();
        Iterable iterable30 = (Iterable) SeasonsWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList30 = new ArrayList(IterableSizes.sizeOrDefault(iterable30, 10));
        for (Object obj16 : iterable30) {
            arrayList30.add(WallpaperSource.of((DynamicWallpaperLayer) obj16));
        }
        WallpaperTheme theme31 =
                new WallpaperTheme(
                        "wallpaper_seasons",
                        PixelMoonPhaseType.instance,
                        defaultImage5,
                        suns31,
                        arrayList30,
                        76);
        // Index 31. Because the sun fetch comes before the singleton read in this block, a failing
        // getApolloSuns call stops initialization before BlockscapeCaveWallpapers is initialized.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns32 = SunCategories.getApolloSuns();
        DefaultImage defaultImage6 = new DefaultImage();
        Iterable iterable31 = (Iterable) BlockscapeCaveWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList31 = new ArrayList(IterableSizes.sizeOrDefault(iterable31, 10));
        for (Object obj17 : iterable31) {
            arrayList31.add(WallpaperSource.of((DynamicWallpaperLayer) obj17));
        }
        WallpaperTheme theme32 =
                new WallpaperTheme(
                        "wallpaper_blockscape_cave",
                        PixelMoonPhaseType.instance,
                        defaultImage6,
                        suns32,
                        arrayList31,
                        76);
        // Index 32, in the pixel group with 76. defaultImage7 goes only to this theme.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns33 = SunCategories.getApolloSuns();
        DefaultImage defaultImage7 = new DefaultImage();
        Iterable iterable32 = (Iterable) BlockscapeLavaRiverWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList32 = new ArrayList(IterableSizes.sizeOrDefault(iterable32, 10));
        for (Object obj18 : iterable32) {
            arrayList32.add(WallpaperSource.of((DynamicWallpaperLayer) obj18));
        }
        WallpaperTheme theme33 =
                new WallpaperTheme(
                        "wallpaper_blockscape_lava_river",
                        PixelMoonPhaseType.instance,
                        defaultImage7,
                        suns33,
                        arrayList32,
                        76);
        // Index 33. The same steps run as in the other pixel blocks, and the suns33 list from this
        // block's own getApolloSuns call goes only to this constructor.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns34 = SunCategories.getApolloSuns();
        DefaultImage defaultImage8 = new DefaultImage();
        Iterable iterable33 = (Iterable) BlockscapeCabinWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList33 = new ArrayList(IterableSizes.sizeOrDefault(iterable33, 10));
        for (Object obj19 : iterable33) {
            arrayList33.add(WallpaperSource.of((DynamicWallpaperLayer) obj19));
        }
        WallpaperTheme theme34 =
                new WallpaperTheme(
                        "wallpaper_blockscape_cabin",
                        PixelMoonPhaseType.instance,
                        defaultImage8,
                        suns34,
                        arrayList33,
                        76);
        // Index 34. Its source list holds one WallpaperSource for each layer that
        // BlockscapeValleyWallpaper returns. For example, four layers produce entries at indices 0
        // through 3.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns35 = SunCategories.getApolloSuns();
        DefaultImage defaultImage9 = new DefaultImage();
        Iterable iterable34 = (Iterable) BlockscapeValleyWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList34 = new ArrayList(IterableSizes.sizeOrDefault(iterable34, 10));
        for (Object obj20 : iterable34) {
            arrayList34.add(WallpaperSource.of((DynamicWallpaperLayer) obj20));
        }
        WallpaperTheme theme35 =
                new WallpaperTheme(
                        "wallpaper_blockscape_valley",
                        PixelMoonPhaseType.instance,
                        defaultImage9,
                        suns35,
                        arrayList34,
                        76);
        // Index 35. This pixel Yosemite theme is separate from the Half Dome theme at index 58 and
        // the Tunnel View theme at index 69, both of which use the 126 settings.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns36 = SunCategories.getApolloSuns();
        DefaultImage defaultImage10 = new DefaultImage();
        Iterable iterable35 = (Iterable) BlockscapeYosemiteWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList35 = new ArrayList(IterableSizes.sizeOrDefault(iterable35, 10));
        for (Object obj21 : iterable35) {
            arrayList35.add(WallpaperSource.of((DynamicWallpaperLayer) obj21));
        }
        WallpaperTheme theme36 =
                new WallpaperTheme(
                        "wallpaper_blockscape_yosemite",
                        PixelMoonPhaseType.instance,
                        defaultImage10,
                        suns36,
                        arrayList35,
                        76);
        // Index 36. The fifth of the twelve themes in the pixel run that starts at index 30.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns37 = SunCategories.getApolloSuns();
        DefaultImage defaultImage11 = new DefaultImage();
        Iterable iterable36 = (Iterable) BlockscapeFireflyValleyWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList36 = new ArrayList(IterableSizes.sizeOrDefault(iterable36, 10));
        for (Object obj22 : iterable36) {
            arrayList36.add(WallpaperSource.of((DynamicWallpaperLayer) obj22));
        }
        WallpaperTheme theme37 =
                new WallpaperTheme(
                        "wallpaper_blockscape_firefly_valley",
                        PixelMoonPhaseType.instance,
                        defaultImage11,
                        suns37,
                        arrayList36,
                        76);
        // Index 37, with 76 and PixelMoonPhaseType.instance like the rest of the group.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns38 = SunCategories.getApolloSuns();
        DefaultImage defaultImage12 = new DefaultImage();
        Iterable iterable37 = (Iterable) BlockscapeWildfireWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList37 = new ArrayList(IterableSizes.sizeOrDefault(iterable37, 10));
        for (Object obj23 : iterable37) {
            arrayList37.add(WallpaperSource.of((DynamicWallpaperLayer) obj23));
        }
        WallpaperTheme theme38 =
                new WallpaperTheme(
                        "wallpaper_blockscape_wildfire",
                        PixelMoonPhaseType.instance,
                        defaultImage12,
                        suns38,
                        arrayList37,
                        76);
        // Index 38. The firefall id differs from the firefly_valley id at index 36 only in its
        // last word.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns39 = SunCategories.getApolloSuns();
        DefaultImage defaultImage13 = new DefaultImage();
        Iterable iterable38 = (Iterable) BlockscapeFirefallWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList38 = new ArrayList(IterableSizes.sizeOrDefault(iterable38, 10));
        for (Object obj24 : iterable38) {
            arrayList38.add(WallpaperSource.of((DynamicWallpaperLayer) obj24));
        }
        WallpaperTheme theme39 =
                new WallpaperTheme(
                        "wallpaper_blockscape_firefall",
                        PixelMoonPhaseType.instance,
                        defaultImage13,
                        suns39,
                        arrayList38,
                        76);
        // Index 39, with its own DefaultImage and Apollo suns. Its source list is filled from
        // BlockscapeFloatingIslandWallpaper alone.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns40 = SunCategories.getApolloSuns();
        DefaultImage defaultImage14 = new DefaultImage();
        Iterable iterable39 = (Iterable) BlockscapeFloatingIslandWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList39 = new ArrayList(IterableSizes.sizeOrDefault(iterable39, 10));
        for (Object obj25 : iterable39) {
            arrayList39.add(WallpaperSource.of((DynamicWallpaperLayer) obj25));
        }
        WallpaperTheme theme40 =
                new WallpaperTheme(
                        "wallpaper_blockscape_floating_island",
                        PixelMoonPhaseType.instance,
                        defaultImage14,
                        suns40,
                        arrayList39,
                        76);
        // Index 40, the second-to-last pixel theme. Moving it would shift the index of every theme
        // after it.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns41 = SunCategories.getApolloSuns();
        DefaultImage defaultImage15 = new DefaultImage();
        Iterable iterable40 = (Iterable) BlockscapePalmBeachWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList40 = new ArrayList(IterableSizes.sizeOrDefault(iterable40, 10));
        for (Object obj26 : iterable40) {
            arrayList40.add(WallpaperSource.of((DynamicWallpaperLayer) obj26));
        }
        WallpaperTheme theme41 =
                new WallpaperTheme(
                        "wallpaper_blockscape_palm_beach",
                        PixelMoonPhaseType.instance,
                        defaultImage15,
                        suns41,
                        arrayList40,
                        76);
        // Index 41, the last pixel theme. Its blockscape_coast id is distinct from
        // wallpaper_black_coast at index 0 and wallpaper_coast at index 70.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns42 = SunCategories.getApolloSuns();
        DefaultImage defaultImage16 = new DefaultImage();
        Iterable iterable41 = (Iterable) BlockscapeCoastWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList41 = new ArrayList(IterableSizes.sizeOrDefault(iterable41, 10));
        for (Object obj27 : iterable41) {
            arrayList41.add(WallpaperSource.of((DynamicWallpaperLayer) obj27));
        }
        WallpaperTheme theme42 =
                new WallpaperTheme(
                        "wallpaper_blockscape_coast",
                        PixelMoonPhaseType.instance,
                        defaultImage16,
                        suns42,
                        arrayList41,
                        76);
        // Index 42, the first of fourteen themes in a row with the 126 settings, running through
        // index 55. None of them fetches suns or creates an image.
        Iterable iterable42 = (Iterable) MiamiWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList42 = new ArrayList(IterableSizes.sizeOrDefault(iterable42, 10));
        for (Object obj28 : iterable42) {
            arrayList42.add(WallpaperSource.of((DynamicWallpaperLayer) obj28));
        }
        WallpaperTheme theme43 =
                new WallpaperTheme(
                        "wallpaper_miami",
                        null,
                        null,
                        null,
                        arrayList42,
                        126);
        // Index 43, the first of three Budapest themes placed one after another.
        Iterable iterable43 = (Iterable) BudapestBudaWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList43 = new ArrayList(IterableSizes.sizeOrDefault(iterable43, 10));
        for (Object obj29 : iterable43) {
            arrayList43.add(WallpaperSource.of((DynamicWallpaperLayer) obj29));
        }
        WallpaperTheme theme44 =
                new WallpaperTheme(
                        "wallpaper_budapest_buda",
                        null,
                        null,
                        null,
                        arrayList43,
                        126);
        // Index 44, with null moon phase, image and suns, and 126.
        Iterable iterable44 = (Iterable) BudapestOneWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList44 = new ArrayList(IterableSizes.sizeOrDefault(iterable44, 10));
        for (Object obj30 : iterable44) {
            arrayList44.add(WallpaperSource.of((DynamicWallpaperLayer) obj30));
        }
        WallpaperTheme theme45 =
                new WallpaperTheme(
                        "wallpaper_budapest_one",
                        null,
                        null,
                        null,
                        arrayList44,
                        126);
        // Index 45, the last Budapest theme. Its layers come only from BudapestTwoWallpaper.
        Iterable iterable45 = (Iterable) BudapestTwoWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList45 = new ArrayList(IterableSizes.sizeOrDefault(iterable45, 10));
        for (Object obj31 : iterable45) {
            arrayList45.add(WallpaperSource.of((DynamicWallpaperLayer) obj31));
        }
        WallpaperTheme theme46 =
                new WallpaperTheme(
                        "wallpaper_budapest_two",
                        null,
                        null,
                        null,
                        arrayList45,
                        126);
        // Index 46. This is a separate singleton and id from the Aniva lighthouse theme at index
        // 29.
        Iterable iterable46 = (Iterable) LighthouseWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList46 = new ArrayList(IterableSizes.sizeOrDefault(iterable46, 10));
        for (Object obj32 : iterable46) {
            arrayList46.add(WallpaperSource.of((DynamicWallpaperLayer) obj32));
        }
        WallpaperTheme theme47 =
                new WallpaperTheme(
                        "wallpaper_lighthouse",
                        null,
                        null,
                        null,
                        arrayList46,
                        126);
        // Index 47. The plain New York theme uses 126, while its dark counterpart at index 6 uses
        // 84.
        Iterable iterable47 = (Iterable) NewYorkWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList47 = new ArrayList(IterableSizes.sizeOrDefault(iterable47, 10));
        for (Object obj33 : iterable47) {
            arrayList47.add(WallpaperSource.of((DynamicWallpaperLayer) obj33));
        }
        WallpaperTheme theme48 =
                new WallpaperTheme(
                        "wallpaper_new_york",
                        null,
                        null,
                        null,
                        arrayList47,
                        126);
        // Index 48, with the usual 126 settings and its own source list.
        Iterable iterable48 = (Iterable) ParisWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList48 = new ArrayList(IterableSizes.sizeOrDefault(iterable48, 10));
        for (Object obj34 : iterable48) {
            arrayList48.add(WallpaperSource.of((DynamicWallpaperLayer) obj34));
        }
        WallpaperTheme theme49 =
                new WallpaperTheme(
                        "wallpaper_paris",
                        null,
                        null,
                        null,
                        arrayList48,
                        126);
        // Index 49. The tokyo_skyline id differs from black_tokyo at index 7, and each comes from
        // its own singleton.
        Iterable iterable49 = (Iterable) TokyoSkylineWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList49 = new ArrayList(IterableSizes.sizeOrDefault(iterable49, 10));
        for (Object obj35 : iterable49) {
            arrayList49.add(WallpaperSource.of((DynamicWallpaperLayer) obj35));
        }
        WallpaperTheme theme50 =
                new WallpaperTheme(
                        "wallpaper_tokyo_skyline",
                        null,
                        null,
                        null,
                        arrayList49,
                        126);
        // Index 50. This Fujiyoshida theme is separate from wallpaper_fuji at index 14 and
        // wallpaper_black_fuji at index 4.
        Iterable iterable50 = (Iterable) FujiyoshidaWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList50 = new ArrayList(IterableSizes.sizeOrDefault(iterable50, 10));
        for (Object obj36 : iterable50) {
            arrayList50.add(WallpaperSource.of((DynamicWallpaperLayer) obj36));
        }
        WallpaperTheme theme51 =
                new WallpaperTheme(
                        "wallpaper_fujiyoshida",
                        null,
                        null,
                        null,
                        arrayList50,
                        126);
        // Index 51, with the 126 settings. RiverTheme is initialized here if nothing earlier has
        // already triggered it.
        Iterable iterable51 = (Iterable) RiverTheme.INSTANCE.getWallpapers();
        ArrayList arrayList51 = new ArrayList(IterableSizes.sizeOrDefault(iterable51, 10));
        for (Object obj37 : iterable51) {
            arrayList51.add(WallpaperSource.of((DynamicWallpaperLayer) obj37));
        }
        WallpaperTheme theme52 =
                new WallpaperTheme(
                        "wallpaper_river",
                        null,
                        null,
                        null,
                        arrayList51,
                        126);
        // Index 52. The plain Matterhorn theme has null extras, while the dark Matterhorn theme at
        // index 3 gets pixelated suns.
        Iterable iterable52 = (Iterable) MatterhornWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList52 = new ArrayList(IterableSizes.sizeOrDefault(iterable52, 10));
        for (Object obj38 : iterable52) {
            arrayList52.add(WallpaperSource.of((DynamicWallpaperLayer) obj38));
        }
        WallpaperTheme theme53 =
                new WallpaperTheme(
                        "wallpaper_matterhorn",
                        null,
                        null,
                        null,
                        arrayList52,
                        126);
        // Index 53. The sakura_live id is separate from cherry_blossom at index 15.
        Iterable iterable53 = (Iterable) SakuraLiveWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList53 = new ArrayList(IterableSizes.sizeOrDefault(iterable53, 10));
        for (Object obj39 : iterable53) {
            arrayList53.add(WallpaperSource.of((DynamicWallpaperLayer) obj39));
        }
        WallpaperTheme theme54 =
                new WallpaperTheme(
                        "wallpaper_sakura_live",
                        null,
                        null,
                        null,
                        arrayList53,
                        126);
        // Index 54, one of three Bled-related ids, each built from its own singleton.
        Iterable iterable54 = (Iterable) WinterBledWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList54 = new ArrayList(IterableSizes.sizeOrDefault(iterable54, 10));
        for (Object obj40 : iterable54) {
            arrayList54.add(WallpaperSource.of((DynamicWallpaperLayer) obj40));
        }
        WallpaperTheme theme55 =
                new WallpaperTheme(
                        "wallpaper_winter_bled",
                        null,
                        null,
                        null,
                        arrayList54,
                        126);
        // Index 55, the last of the fourteen consecutive 126 themes.
        Iterable iterable55 = (Iterable) CalmSlopesTheme.INSTANCE.getWallpapers();
        ArrayList arrayList55 = new ArrayList(IterableSizes.sizeOrDefault(iterable55, 10));
        for (Object obj41 : iterable55) {
            arrayList55.add(WallpaperSource.of((DynamicWallpaperLayer) obj41));
        }
        WallpaperTheme theme56 =
                new WallpaperTheme(
                        "wallpaper_calm_slopes",
                        null,
                        null,
                        null,
                        arrayList55,
                        126);
        // Index 56, the only theme with a DefaultImage and Apollo suns but a null moon phase, and
        // the only one given 78. Like the pixel blocks, it checks sunCategories first.
        ParcelableSunItem.sunCategories.getClass();
        ArrayList suns57 = SunCategories.getApolloSuns();
        DefaultImage defaultImage17 = new DefaultImage();
        Iterable iterable56 = (Iterable) CliffWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList56 = new ArrayList(IterableSizes.sizeOrDefault(iterable56, 10));
        for (Object obj42 : iterable56) {
            arrayList56.add(WallpaperSource.of((DynamicWallpaperLayer) obj42));
        }
        WallpaperTheme theme57 =
                new WallpaperTheme(
                        "wallpaper_cliff",
                        null,
                        defaultImage17,
                        suns57,
                        arrayList56,
                        78);
        // Index 57, back to the 126 settings, which hold from here to the end of the catalog.
        Iterable iterable57 = (Iterable) SandyBeachWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList57 = new ArrayList(IterableSizes.sizeOrDefault(iterable57, 10));
        for (Object obj43 : iterable57) {
            arrayList57.add(WallpaperSource.of((DynamicWallpaperLayer) obj43));
        }
        WallpaperTheme theme58 =
                new WallpaperTheme(
                        "wallpaper_sandy_beach",
                        null,
                        null,
                        null,
                        arrayList57,
                        126);
        // Index 58, with null moon phase, image and suns, and 126.
        Iterable iterable58 = (Iterable) YosemiteHalfDomeWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList58 = new ArrayList(IterableSizes.sizeOrDefault(iterable58, 10));
        for (Object obj44 : iterable58) {
            arrayList58.add(WallpaperSource.of((DynamicWallpaperLayer) obj44));
        }
        WallpaperTheme theme59 =
                new WallpaperTheme(
                        "wallpaper_yosemite_half_dome",
                        null,
                        null,
                        null,
                        arrayList58,
                        126);
        // Index 59, the first of eight car themes that take indices 59 through 66 in order, one
        // through eight.
        Iterable iterable59 = (Iterable) CarsOneTheme.INSTANCE.getWallpapers();
        ArrayList arrayList59 = new ArrayList(IterableSizes.sizeOrDefault(iterable59, 10));
        for (Object obj45 : iterable59) {
            arrayList59.add(WallpaperSource.of((DynamicWallpaperLayer) obj45));
        }
        WallpaperTheme theme60 =
                new WallpaperTheme(
                        "wallpaper_cars_one",
                        null,
                        null,
                        null,
                        arrayList59,
                        126);
        // Index 60, the second car theme, built from CarsTwoWallpapers.
        Iterable iterable60 = (Iterable) CarsTwoWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList60 = new ArrayList(IterableSizes.sizeOrDefault(iterable60, 10));
        for (Object obj46 : iterable60) {
            arrayList60.add(WallpaperSource.of((DynamicWallpaperLayer) obj46));
        }
        WallpaperTheme theme61 =
                new WallpaperTheme(
                        "wallpaper_cars_two",
                        null,
                        null,
                        null,
                        arrayList60,
                        126);
        // Index 61. Like every block, it casts each element to DynamicWallpaperLayer before the
        // conversion.
        Iterable iterable61 = (Iterable) CarsThreeWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList61 = new ArrayList(IterableSizes.sizeOrDefault(iterable61, 10));
        for (Object obj47 : iterable61) {
            arrayList61.add(WallpaperSource.of((DynamicWallpaperLayer) obj47));
        }
        WallpaperTheme theme62 =
                new WallpaperTheme(
                        "wallpaper_cars_three",
                        null,
                        null,
                        null,
                        arrayList61,
                        126);
        // Index 62, the fourth car theme, with 126.
        Iterable iterable62 = (Iterable) CarsFourTheme.INSTANCE.getWallpapers();
        ArrayList arrayList62 = new ArrayList(IterableSizes.sizeOrDefault(iterable62, 10));
        for (Object obj48 : iterable62) {
            arrayList62.add(WallpaperSource.of((DynamicWallpaperLayer) obj48));
        }
        WallpaperTheme theme63 =
                new WallpaperTheme(
                        "wallpaper_cars_four",
                        null,
                        null,
                        null,
                        arrayList62,
                        126);
        // Index 63, the fifth car theme, with its own fresh source list.
        Iterable iterable63 = (Iterable) CarsFiveTheme.INSTANCE.getWallpapers();
        ArrayList arrayList63 = new ArrayList(IterableSizes.sizeOrDefault(iterable63, 10));
        for (Object obj49 : iterable63) {
            arrayList63.add(WallpaperSource.of((DynamicWallpaperLayer) obj49));
        }
        WallpaperTheme theme64 =
                new WallpaperTheme(
                        "wallpaper_cars_five",
                        null,
                        null,
                        null,
                        arrayList63,
                        126);
        // Index 64, the sixth car theme.
        Iterable iterable64 = (Iterable) CarsSixWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList64 = new ArrayList(IterableSizes.sizeOrDefault(iterable64, 10));
        for (Object obj50 : iterable64) {
            arrayList64.add(WallpaperSource.of((DynamicWallpaperLayer) obj50));
        }
        WallpaperTheme theme65 =
                new WallpaperTheme(
                        "wallpaper_cars_six",
                        null,
                        null,
                        null,
                        arrayList64,
                        126);
        // Index 65, the seventh car theme.
        Iterable iterable65 = (Iterable) CarsSevenWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList65 = new ArrayList(IterableSizes.sizeOrDefault(iterable65, 10));
        for (Object obj51 : iterable65) {
            arrayList65.add(WallpaperSource.of((DynamicWallpaperLayer) obj51));
        }
        WallpaperTheme theme66 =
                new WallpaperTheme(
                        "wallpaper_cars_seven",
                        null,
                        null,
                        null,
                        arrayList65,
                        126);
        // Index 66, the last car theme, which closes the range that began at index 59.
        Iterable iterable66 = (Iterable) CarsEightTheme.INSTANCE.getWallpapers();
        ArrayList arrayList66 = new ArrayList(IterableSizes.sizeOrDefault(iterable66, 10));
        for (Object obj52 : iterable66) {
            arrayList66.add(WallpaperSource.of((DynamicWallpaperLayer) obj52));
        }
        WallpaperTheme theme67 =
                new WallpaperTheme(
                        "wallpaper_cars_eight",
                        null,
                        null,
                        null,
                        arrayList66,
                        126);
        // Index 67, with the 126 settings. Its layers come only from MemescapeSharkWallpaper.
        Iterable iterable67 = (Iterable) MemescapeSharkWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList67 = new ArrayList(IterableSizes.sizeOrDefault(iterable67, 10));
        for (Object obj53 : iterable67) {
            arrayList67.add(WallpaperSource.of((DynamicWallpaperLayer) obj53));
        }
        WallpaperTheme theme68 =
                new WallpaperTheme(
                        "wallpaper_memescape_shark",
                        null,
                        null,
                        null,
                        arrayList67,
                        126);
        // Index 68. The plain Bled id is distinct from winter_bled at index 54 and black_bled at
        // index 8.
        Iterable iterable68 = (Iterable) BledWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList68 = new ArrayList(IterableSizes.sizeOrDefault(iterable68, 10));
        for (Object obj54 : iterable68) {
            arrayList68.add(WallpaperSource.of((DynamicWallpaperLayer) obj54));
        }
        WallpaperTheme theme69 =
                new WallpaperTheme(
                        "wallpaper_bled",
                        null,
                        null,
                        null,
                        arrayList68,
                        126);
        // Index 69. The tunnel_view id is distinct from the other Yosemite ids at indices 35 and
        // 58.
        Iterable iterable69 = (Iterable) YosemiteTunnelViewWallpaper.INSTANCE.getWallpapers();
        ArrayList arrayList69 = new ArrayList(IterableSizes.sizeOrDefault(iterable69, 10));
        for (Object obj55 : iterable69) {
            arrayList69.add(WallpaperSource.of((DynamicWallpaperLayer) obj55));
        }
        WallpaperTheme theme70 =
                new WallpaperTheme(
                        "wallpaper_yosemite_tunnel_view",
                        null,
                        null,
                        null,
                        arrayList69,
                        126);
        // Index 70, the last theme built. All 71 theme objects exist once this block has run.
        Iterable iterable70 = (Iterable) CoastWallpapers.INSTANCE.getWallpapers();
        ArrayList arrayList70 = new ArrayList(IterableSizes.sizeOrDefault(iterable70, 10));
        for (Object obj56 : iterable70) {
            arrayList70.add(WallpaperSource.of((DynamicWallpaperLayer) obj56));
        }
        WallpaperTheme theme71 =
                new WallpaperTheme(
                        "wallpaper_coast",
                        null,
                        null,
                        null,
                        arrayList70,
                        126);
        // The list keeps the argument order, so position here is the catalog index:
        // newWallpaperTheme is index 0 and theme71 is index 70. A theme built above but not passed
        // here never appears in the catalog. All 71 id strings passed to the constructors are
        // different from each other.
        wallpapers =
                CollectionsKt.listOf(
                        newWallpaperTheme,
                        theme2,
                        theme3,
                        theme4,
                        theme5,
                        theme6,
                        theme7,
                        theme8,
                        theme9,
                        theme10,
                        theme11,
                        theme12,
                        theme13,
                        theme14,
                        theme15,
                        theme16,
                        theme17,
                        theme18,
                        theme19,
                        theme20,
                        theme21,
                        theme22,
                        theme23,
                        theme24,
                        theme25,
                        theme26,
                        theme27,
                        theme28,
                        theme29,
                        theme30,
                        theme31,
                        theme32,
                        theme33,
                        theme34,
                        theme35,
                        theme36,
                        theme37,
                        theme38,
                        theme39,
                        theme40,
                        theme41,
                        theme42,
                        theme43,
                        theme44,
                        theme45,
                        theme46,
                        theme47,
                        theme48,
                        theme49,
                        theme50,
                        theme51,
                        theme52,
                        theme53,
                        theme54,
                        theme55,
                        theme56,
                        theme57,
                        theme58,
                        theme59,
                        theme60,
                        theme61,
                        theme62,
                        theme63,
                        theme64,
                        theme65,
                        theme66,
                        theme67,
                        theme68,
                        theme69,
                        theme70,
                        theme71);
        // Copies the reference, not the list, so themes and wallpapers always point to the same 71
        // entries in the same order.
        themes = wallpapers;
    }
}
