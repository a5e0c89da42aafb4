package app.wallpaper9

object WallpaperCatalog {
    /**
     * buildModel looks up themes here by id. A theme absent from this list makes buildModel throw.
     */
    val wallpaperModels: List<WallpaperTheme> = listOf(
        SeaWallpaper,
        BoatWallpaper,
        MojaveWallpaper,
        BlockscapeCliffWallpapers,
        FujiWallpaper,
        CherryBlossomWallpapers,
        MontSaintMichelWallpaper,
        EightBitCityWallpaper,
        PixelCampTheme,
        PixelCampHorizonTheme,
        CanyonTheme,
        BlockscapeAdventureWallpapers,
        RomeTheme,
        RomeCastelSantAngeloTheme,
        RomeForumTheme,
        ColosseumOneWallpaper,
        ColosseumTwoWallpaper,
        VaticanWallpapers,
        RomePonteWallpapers,
        AnivaLighthouseWallpaper,
        SeasonsWallpapers,
        BlockscapeCaveWallpapers,
        BlockscapeLavaRiverWallpaper,
        BlockscapeCabinWallpapers,
        BlockscapeValleyWallpaper,
        BlockscapeYosemiteWallpaper,
        BlockscapeFireflyValleyWallpaper,
        BlockscapeWildfireWallpaper,
        BlockscapeFirefallWallpaper,
        BlockscapeFloatingIslandWallpaper,
        BlockscapePalmBeachWallpaper,
        BlockscapeCoastWallpaper,
        MiamiWallpaper,
        BudapestBudaWallpaper,
        BudapestOneWallpaper,
        BudapestTwoWallpaper,
        LighthouseWallpaper,
        NewYorkWallpaper,
        ParisWallpaper,
        TokyoSkylineWallpapers,
        FujiyoshidaWallpaper,
        RiverTheme,
        MatterhornWallpaper,
        SakuraLiveWallpapers,
        WinterBledWallpaper,
        CalmSlopesTheme,
        CliffWallpapers,
        SandyBeachWallpapers,
        YosemiteHalfDomeWallpaper,
        CarsOneTheme,
        CarsTwoWallpapers,
        CarsThreeWallpapers,
        CarsFourTheme,
        CarsFiveTheme,
        CarsSixWallpapers,
        CarsSevenWallpapers,
        CarsEightTheme,
        MemescapeSharkWallpaper,
        BledWallpapers,
        YosemiteTunnelViewWallpaper,
        CoastWallpapers,
        BlackCoastTheme,
        SharpLinesWallpapers,
        BlackMountainTheme,
        BlackMatterhornTheme,
        BlackFujiTheme,
        BlackMojaveTheme,
        BlackNewYorkTheme,
        BlackTokyoWallpapers,
        BlackBledTheme,
        BlackNoiseWallpapers,
    )

    fun buildModel(theme: WallpaperTheme): Wallpaper {
        // The preview and the full path share one URL. For example, id "x" gives
        // .../preview/x/preview_classic_image.webp.
        val wallpaperUrl =
            "https://cdn.example/wallpapers-dynamic/preview/" + theme.id +
                "/preview_classic_image.webp"
        // first throws NoSuchElementException when no listed theme has this id. With duplicate
        // ids, the earliest entry wins.
        val model = wallpaperModels.first { it.id == theme.id }
        return Wallpaper(
            wallpaperId = theme.id,
            wallpaperIndex = theme.id,
            wallpaperPreview = wallpaperUrl,
            wallpaperPath = wallpaperUrl,
            filePaths = model.wallpapers.map { wallpaper ->
                "https://cdn.example/wallpapers-dynamic/theme_file/" +
                    wallpaper.url +
                    ".webp"
            },
            parallaxStyle = ParallaxStyle.DYNAMIC,
            0,
            emptyList(),
            false,
            false,
        )
    }
}
