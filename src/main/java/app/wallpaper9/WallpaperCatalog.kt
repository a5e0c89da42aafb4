/*
 * Keeps an ordered registry of wallpaper themes and builds a Wallpaper for any registered theme.
 * buildModel looks the theme up by id in the registry and takes its layer list from there. It then
 * wraps those layers, with rewritten URLs, into a single dynamic layout beside a preview URL built
 * from the same id.
 */
package app.wallpaper9

object WallpaperCatalog {
    /** This object, as the Java themes read it ([WallpaperTheme.defaultSource]). */
    @JvmField
    val instance: WallpaperCatalog = this

    /**
     * Registry searched from the front by id. If two entries share an id, buildModel always picks
     * the earlier one, so order matters.
     */
    val wallpaperModels: List<WallpaperTheme> = listOf(
        SeaWallpaper.INSTANCE,
        BoatWallpaper.INSTANCE,
        MojaveWallpaper.INSTANCE,
        BlockscapeCliffWallpapers.INSTANCE,
        FujiWallpaper.INSTANCE,
        CherryBlossomWallpapers.INSTANCE,
        MontSaintMichelWallpaper.INSTANCE,
        EightBitCityWallpaper.INSTANCE,
        PixelCampTheme.INSTANCE,
        PixelCampHorizonTheme.INSTANCE,
        CanyonTheme.INSTANCE,
        BlockscapeAdventureWallpapers.INSTANCE,
        RomeTheme.INSTANCE,
        RomeCastelSantAngeloTheme.INSTANCE,
        RomeForumTheme.INSTANCE,
        ColosseumOneWallpaper.INSTANCE,
        ColosseumTwoWallpaper.INSTANCE,
        VaticanWallpapers.INSTANCE,
        RomePonteWallpapers.INSTANCE,
        AnivaLighthouseWallpaper.INSTANCE,
        SeasonsWallpapers.INSTANCE,
        BlockscapeCaveWallpapers.INSTANCE,
        BlockscapeLavaRiverWallpaper.INSTANCE,
        BlockscapeCabinWallpapers.INSTANCE,
        BlockscapeValleyWallpaper.INSTANCE,
        BlockscapeYosemiteWallpaper.INSTANCE,
        BlockscapeFireflyValleyWallpaper.INSTANCE,
        BlockscapeWildfireWallpaper.INSTANCE,
        BlockscapeFirefallWallpaper.INSTANCE,
        BlockscapeFloatingIslandWallpaper.INSTANCE,
        BlockscapePalmBeachWallpaper.INSTANCE,
        BlockscapeCoastWallpaper.INSTANCE,
        MiamiWallpaper.INSTANCE,
        BudapestBudaWallpaper.INSTANCE,
        BudapestOneWallpaper.INSTANCE,
        BudapestTwoWallpaper.INSTANCE,
        LighthouseWallpaper.INSTANCE,
        NewYorkWallpaper.INSTANCE,
        ParisWallpaper.INSTANCE,
        TokyoSkylineWallpapers.INSTANCE,
        FujiyoshidaWallpaper.INSTANCE,
        RiverTheme.INSTANCE,
        MatterhornWallpaper.INSTANCE,
        SakuraLiveWallpapers.INSTANCE,
        WinterBledWallpaper.INSTANCE,
        CalmSlopesTheme.INSTANCE,
        CliffWallpapers.INSTANCE,
        SandyBeachWallpapers.INSTANCE,
        YosemiteHalfDomeWallpaper.INSTANCE,
        CarsOneTheme.INSTANCE,
        CarsTwoWallpapers.INSTANCE,
        CarsThreeWallpapers.INSTANCE,
        CarsFourTheme.INSTANCE,
        CarsFiveTheme.INSTANCE,
        CarsSixWallpapers.INSTANCE,
        CarsSevenWallpapers.INSTANCE,
        CarsEightTheme.INSTANCE,
        MemescapeSharkWallpaper.INSTANCE,
        BledWallpapers.INSTANCE,
        YosemiteTunnelViewWallpaper.INSTANCE,
        CoastWallpapers.INSTANCE,
        BlackCoastTheme.INSTANCE,
        SharpLinesWallpapers.INSTANCE,
        BlackMountainTheme.INSTANCE,
        BlackMatterhornTheme.INSTANCE,
        BlackFujiTheme.INSTANCE,
        BlackMojaveTheme.INSTANCE,
        BlackNewYorkTheme.INSTANCE,
        BlackTokyoWallpapers.INSTANCE,
        BlackBledTheme.INSTANCE,
        BlackNoiseWallpapers.INSTANCE,
    )

    /**
     * Builds the result only from the id and the registry entry, not from the argument's own
     * layers.
     */
    fun buildModel(theme: WallpaperTheme): Wallpaper {
        // The preview URL is the fixed preview prefix, then the theme id, then the fixed classic
        // preview file name. For an id of x, the middle segment is x.
        val wallpaperUrl =
            "https://cdn.example/wallpapers-dynamic/preview/" + theme.id +
                "/preview_classic_image.webp"
        // Throws NoSuchElementException when no registered theme has this id, even if the argument
        // itself is a valid theme.
        val model = wallpaperModels.first { it.id == theme.id }
        // The theme id fills the first two arguments and the preview URL the next two. Each
        // layer's url is rewritten to the theme-file prefix plus its old value plus .webp, so a
        // layer url of sky becomes that prefix followed by sky.webp. The DynamicLayout also gets
        // true for isHorizonCelestialMovement and the Classic background.
        return Wallpaper(
            theme.id,
            theme.id,
            wallpaperUrl,
            wallpaperUrl,
            // One dynamic layout whose layers are the theme's files on the server, as the download
            // step later resolves them.
            listOf(DynamicLayout(theme.id, theme.id, wallpaperUrl, model.wallpapers.map { wallpaper ->
                wallpaper.withUrl("https://cdn.example/wallpapers-dynamic/theme_file/" +
                    wallpaper.url +
                    ".webp")
            }, true, ThemeStyle.Classic)),
            ParallaxStyle.DYNAMIC,
            0,
            emptyList(),
            false,
            false,
        )
    }
}
