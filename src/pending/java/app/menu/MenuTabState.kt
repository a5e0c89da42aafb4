package app.menu

/**
 * No field has a default, so callers must supply every section; copy changes single fields.
 */
data class MenuTabState(
    val specialCollection: SpecialCollection,
    val categoriesUi: List<MoreBase>,
    val collectionsUi: List<MoreBase>,
    val colorsUi: List<MoreBase>,
    val parallaxCollection: ParallaxCollection,
    val videoCollection: VideoCollection,
    val real3dCollection: Real3dCollection,
    val todayCompilation: TodayCompilationList,
    val fluidCollection: FluidCollection,
    val isLoading: Boolean,
    val isNativeEnabled: Boolean,
    val buttonLuckPosition: Int,
    val isNeedShowLowDeviceWarningDialog: Boolean,
    val isNeedShowMediaPermissionWarningDialog: Boolean,
    val deviceMediaCollection: DeviceMediaCollection,
    val dynamicWallpapersCollection: DynamicWallpapersCollection
)
