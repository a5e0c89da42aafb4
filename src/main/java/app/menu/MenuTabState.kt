/*
 * Holds the whole menu tab's screen state as one immutable value, from the special, parallax,
 * video and device media collections down to loading and dialog flags. The companion copy rebuilds
 * a state from a base plus a bitmask. Each set bit keeps the base field, and each clear bit takes
 * the passed argument, so one call can change any chosen set of fields. copyDefault only forwards
 * to copy under the JVM name copy$default, so both names give the same result.
 */
package app.menu

/**
 * Field order matters because the mask bits in copy number these sixteen fields 0 to 15 in
 * declaration order: isLoading is bit 9 and the two dialog flags are bits 12 and 13. Reordering
 * fields would shift every caller's mask.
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
) {
    companion object {
        /**
         * copy in the form the compiled callers use: bit i of [mask] set keeps field i. isLoading,
         * isNativeEnabled and buttonLuckPosition take no value: a cleared bit 9 ends loading, and
         * the other two are always kept.
         */
        @JvmStatic
        fun copy(
            state: MenuTabState,
            specialCollection: SpecialCollection?,
            categoriesUi: List<MoreBase>?,
            collectionsUi: List<MoreBase>?,
            colorsUi: List<MoreBase>?,
            parallaxCollection: ParallaxCollection?,
            videoCollection: VideoCollection?,
            real3dCollection: Real3dCollection?,
            todayCompilation: TodayCompilationList?,
            fluidCollection: FluidCollection?,
            isNeedShowLowDeviceWarningDialog: Boolean,
            isNeedShowMediaPermissionWarningDialog: Boolean,
            deviceMediaCollection: DeviceMediaCollection?,
            dynamicWallpapersCollection: DynamicWallpapersCollection?,
            mask: Int,
        ): MenuTabState {
            // Bit test on the field index. For mask 0b101, keeps(0) and keeps(2) are true and
            // keeps(1) is false.
            fun keeps(field: Int) = mask and (1 shl field) != 0
            // Built on state.copy, so isNativeEnabled and buttonLuckPosition always pass through
            // unchanged, and bits 10 and 11 are never read. A clear bit paired with a null
            // argument throws NullPointerException at !!, so a caller that clears any of bits 0 to
            // 8, 14 or 15 must pass a non-null value for that field. isLoading stays true only
            // when bit 9 is set and the base was loading. For example, mask 0 always yields false.
            return state.copy(
                specialCollection = if (keeps(0)) state.specialCollection else specialCollection!!,
                categoriesUi = if (keeps(1)) state.categoriesUi else categoriesUi!!,
                collectionsUi = if (keeps(2)) state.collectionsUi else collectionsUi!!,
                colorsUi = if (keeps(3)) state.colorsUi else colorsUi!!,
                parallaxCollection = if (keeps(4)) state.parallaxCollection else parallaxCollection!!,
                videoCollection = if (keeps(5)) state.videoCollection else videoCollection!!,
                real3dCollection = if (keeps(6)) state.real3dCollection else real3dCollection!!,
                todayCompilation = if (keeps(7)) state.todayCompilation else todayCompilation!!,
                fluidCollection = if (keeps(8)) state.fluidCollection else fluidCollection!!,
                isLoading = keeps(9) && state.isLoading,
                isNeedShowLowDeviceWarningDialog = if (keeps(12)) state.isNeedShowLowDeviceWarningDialog else isNeedShowLowDeviceWarningDialog,
                isNeedShowMediaPermissionWarningDialog = if (keeps(13)) state.isNeedShowMediaPermissionWarningDialog else isNeedShowMediaPermissionWarningDialog,
                deviceMediaCollection = if (keeps(14)) state.deviceMediaCollection else deviceMediaCollection!!,
                dynamicWallpapersCollection = if (keeps(15)) state.dynamicWallpapersCollection else dynamicWallpapersCollection!!,
            )
        }

        /** The same copy under the name other compiled callers use. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: MenuTabState,
            specialCollection: SpecialCollection?,
            categoriesUi: List<MoreBase>?,
            collectionsUi: List<MoreBase>?,
            colorsUi: List<MoreBase>?,
            parallaxCollection: ParallaxCollection?,
            videoCollection: VideoCollection?,
            real3dCollection: Real3dCollection?,
            todayCompilation: TodayCompilationList?,
            fluidCollection: FluidCollection?,
            isNeedShowLowDeviceWarningDialog: Boolean,
            isNeedShowMediaPermissionWarningDialog: Boolean,
            deviceMediaCollection: DeviceMediaCollection?,
            dynamicWallpapersCollection: DynamicWallpapersCollection?,
            mask: Int,
        ): MenuTabState = copy(
            state, specialCollection, categoriesUi, collectionsUi, colorsUi, parallaxCollection, videoCollection,
            real3dCollection, todayCompilation, fluidCollection, isNeedShowLowDeviceWarningDialog,
            isNeedShowMediaPermissionWarningDialog, deviceMediaCollection, dynamicWallpapersCollection, mask,
        )
    }
}
