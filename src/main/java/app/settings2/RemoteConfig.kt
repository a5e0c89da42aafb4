/*
 * Gives typed read access to remote config values and tells registered listeners when the config
 * has been fetched. Each named flag or value has a companion reader that reads one fixed key; the
 * reader's return type picks which `when` arm produces the value. An instance method of the same
 * name forwards to that reader, so injected instances and static Java callers go through the same
 * code. `fetchAndActivate` runs the Firebase fetch and then `notifyListeners` walks `items`. The
 * dynamic wallpaper collections LiveData registers itself in that list on first use and re-parses
 * its JSON key on each notification.
 */
package app.settings2

import app.settings2.RemoteConfigStartup
import app.settings2.RemoteConfigReaders as CommonUtils
import java.util.ArrayList
import socket.adapter.ScopeRunner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CancellationException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.serialization.json.Json

/**
 * Typed accessors for the remote config flags and values.
 */
class RemoteConfig {
    @JvmField
    val items = ArrayList<Any?>()

    /**
     * Hands a StartupCoroutine built around this instance to ScopeRunner.runInScope. Any work and
     * ordering happen there, not in this method.
     */
    // The accessors on an instance too (callers read them from the injected repository); the JVM
    // names differ from the static ones of the companion.
    @JvmName("isInterstitialAdDynamicAllWallpaperEnabledValue")
    fun isInterstitialAdDynamicAllWallpaperEnabled(): Boolean = Companion.isInterstitialAdDynamicAllWallpaperEnabled()

    /**
     * Forwards to the companion reader of "Swipe_Enabled_WallpaperPreview". Nothing is cached in
     * this class, so each call goes through the companion's `when` again.
     */
    @JvmName("isSwipeEnabledWallpaperPreviewValue")
    fun isSwipeEnabledWallpaperPreview(): Boolean = Companion.isSwipeEnabledWallpaperPreview()

    /**
     * The key string passed on is "DialogSuccessfulinstallation_Enabled", with a lower-case "i"
     * after "Successful". The config entry's name must be spelled that way, letter for letter.
     */
    @JvmName("isDialogSuccessfulInstallationEnabledValue")
    fun isDialogSuccessfulInstallationEnabled(): Boolean = Companion.isDialogSuccessfulInstallationEnabled()

    /**
     * Forwards the "TechnicalWorks_Enabled" read. The result is whatever the companion's Boolean
     * arm yields at the moment of the call.
     */
    @JvmName("isTechnicalWorksEnabledValue")
    fun isTechnicalWorksEnabled(): Boolean = Companion.isTechnicalWorksEnabled()

    /**
     * Forwards the read of "Install_GalleryWallpaper_Enabled". It is a separate key from
     * "Install_DynamicWallpaper_Enabled", which `isInstallDynamicWallpaperEnabled` reads.
     */
    @JvmName("isInstallGalleryWallpaperEnabledValue")
    fun isInstallGalleryWallpaperEnabled(): Boolean = Companion.isInstallGalleryWallpaperEnabled()

    @JvmName("isShopWheelOfFortuneEnabledValue")
    fun isShopWheelOfFortuneEnabled(): Boolean = Companion.isShopWheelOfFortuneEnabled()

    /**
     * Returns the raw "BannerAd_Realization_Place" string that the companion gets from its String
     * arm. No parsing or trimming happens on the way.
     */
    @JvmName("getBannerAdRealizationPlaceValue")
    fun getBannerAdRealizationPlace(): String = Companion.getBannerAdRealizationPlace()

    /**
     * Returns the raw "Display_Restricted_Wallpapers" string. Any meaning of its contents is left
     * to the caller.
     */
    @JvmName("getDisplayRestrictedWallpapersValue")
    fun getDisplayRestrictedWallpapers(): String = Companion.getDisplayRestrictedWallpapers()

    @JvmName("isInterstitialAdCompilationsWallpaperListCardWallpaperEnabledValue")
    fun isInterstitialAdCompilationsWallpaperListCardWallpaperEnabled(): Boolean = Companion.isInterstitialAdCompilationsWallpaperListCardWallpaperEnabled()

    @JvmName("isInterstitialAdMainScreenButtonAllCategoriesEnabledValue")
    fun isInterstitialAdMainScreenButtonAllCategoriesEnabled(): Boolean = Companion.isInterstitialAdMainScreenButtonAllCategoriesEnabled()

    @JvmName("isInterstitialAdMainScreenCardCompilationInteractiveEnabledValue")
    fun isInterstitialAdMainScreenCardCompilationInteractiveEnabled(): Boolean = Companion.isInterstitialAdMainScreenCardCompilationInteractiveEnabled()

    @JvmName("isInterstitialAdMainScreenCardCompilationEnabledValue")
    fun isInterstitialAdMainScreenCardCompilationEnabled(): Boolean = Companion.isInterstitialAdMainScreenCardCompilationEnabled()

    @JvmName("isInterstitialAdGalleryAllWallpaperEnabledValue")
    fun isInterstitialAdGalleryAllWallpaperEnabled(): Boolean = Companion.isInterstitialAdGalleryAllWallpaperEnabled()

    @JvmName("isInterstitialAdWallpaperPreviewButtonDownloadEnabledValue")
    fun isInterstitialAdWallpaperPreviewButtonDownloadEnabled(): Boolean = Companion.isInterstitialAdWallpaperPreviewButtonDownloadEnabled()

    /**
     * Forwards the "Wallpapers_3D_Enabled" read. This key differs from
     * "Wallpaper3d_ForAmethysts_Enabled", which `isWallpaper3dForAmethystsEnabled` reads.
     */
    @JvmName("isWallpapers3dEnabledValue")
    fun isWallpapers3dEnabled(): Boolean = Companion.isWallpapers3dEnabled()

    /**
     * Int count from "NativeAdCount_CategoriesWallpaperList", narrowed from a Long by the
     * companion before it arrives here.
     */
    @JvmName("getNativeAdCountCategoriesWallpaperListValue")
    fun getNativeAdCountCategoriesWallpaperList(): Int = Companion.getNativeAdCountCategoriesWallpaperList()

    /**
     * Gives the same number as the companion's `getPageSize`, because both read
     * "NativeAdCount_Number".
     */
    @JvmName("getNativeAdCountNumberValue")
    fun getNativeAdCountNumber(): Int = Companion.getNativeAdCountNumber()

    @JvmName("isNativeAdEnabledValue")
    fun isNativeAdEnabled(): Boolean = Companion.isNativeAdEnabled()

    @JvmName("isNotificationBarEnabledValue")
    fun isNotificationBarEnabled(): Boolean = Companion.isNotificationBarEnabled()

    /**
     * Returns the "Report_Email" string exactly as the config holds it, with no format check.
     */
    @JvmName("getReportEmailValue")
    fun getReportEmail(): String = Companion.getReportEmail()

    @JvmName("isRewardAdEnabledValue")
    fun isRewardAdEnabled(): Boolean = Companion.isRewardAdEnabled()

    @JvmName("getSpecialCompilationCardMainScreenValue")
    fun getSpecialCompilationCardMainScreen(): String = Companion.getSpecialCompilationCardMainScreen()

    @JvmName("isWallpaper3dForAmethystsEnabledValue")
    fun isWallpaper3dForAmethystsEnabled(): Boolean = Companion.isWallpaper3dForAmethystsEnabled()

    @JvmName("isFentanixEnabledValue")
    fun isFentanixEnabled(): Boolean = Companion.isFentanixEnabled()

    @JvmName("isBannerAdEnabledValue")
    fun isBannerAdEnabled(): Boolean = Companion.isBannerAdEnabled()

    /**
     * Reads "WallpaperPremium_ForAmethysts_Enabled". `isPremiumEnabled` below reads the same key
     * under a second name.
     */
    @JvmName("isWallpaperPremiumForAmethystsEnabledValue")
    fun isWallpaperPremiumForAmethystsEnabled(): Boolean = Companion.isWallpaperPremiumForAmethystsEnabled()

    /** Whether wallpapers may be premium ("WallpaperPremium_ForAmethysts_Enabled"), as the wallpaper use cases ask it. */
    fun isPremiumEnabled(): Boolean = Companion.isWallpaperPremiumForAmethystsEnabled()

    /**
     * Forwards the "Install_DynamicWallpaper_Enabled" read to the companion's Boolean arm.
     */
    @JvmName("isInstallDynamicWallpaperEnabledValue")
    fun isInstallDynamicWallpaperEnabled(): Boolean = Companion.isInstallDynamicWallpaperEnabled()

    @JvmName("isEditorEnabledValue")
    fun isEditorEnabled(): Boolean = Companion.isEditorEnabled()

    @JvmName("isFavoritesEnabledValue")
    fun isFavoritesEnabled(): Boolean = Companion.isFavoritesEnabled()

    @JvmName("isInteractiveTabEnabledValue")
    fun isInteractiveTabEnabled(): Boolean = Companion.isInteractiveTabEnabled()

    @JvmName("isWallpaperInteractiveForAmethystsEnabledValue")
    fun isWallpaperInteractiveForAmethystsEnabled(): Boolean = Companion.isWallpaperInteractiveForAmethystsEnabled()

    /**
     * Like every forwarding accessor above, this one adds no default and no caching. Whatever the
     * companion reader returns or throws reaches the caller unchanged.
     */
    @JvmName("isShopFreeChestsEnabledValue")
    fun isShopFreeChestsEnabled(): Boolean = Companion.isShopFreeChestsEnabled()

    /** The value of any remote config [key], read as [T]. */
    inline fun <reified T> getValue(key: String): T = remoteConfigValue<T>(key)

    /** [getValue] under the name the push handler uses. */
    inline fun <reified T> get(key: String): T = getValue<T>(key)

    /** Those told of each remote config update ([RemoteConfigListener]s; kept in [items]). */
    val listeners: ArrayList<Any?>
        get() = items

    /**
     * Adds the listener only once. The `!in` check compares with `equals` across the whole list,
     * so a listener that is already present, or one equal to it, is skipped. It is then called
     * once per `notifyListeners`.
     */
    fun addListener(listener: Any) {
        if (listener !in items) items.add(listener)
    }

    /**
     * Removes the first entry equal to `listener`. Removing a listener that was never added leaves
     * `items` unchanged and throws nothing.
     */
    fun removeListener(listener: Any) {
        items.remove(listener)
    }

    /** Tells every listener that the activated config changed. */
    fun notifyListeners() {
        // Iterates a snapshot taken by `toList()`, so a listener can add or remove listeners
        // inside `onConfigChanged` without disturbing this loop. Entries added during the loop are
        // first called on the next notification. The `as?` cast skips null entries and any entry
        // that is not a `RemoteConfigListener`.
        for (listener in items.toList()) (listener as? RemoteConfigListener)?.onConfigChanged()
    }

    /**
     * Passes this instance to `RemoteConfigStartup.start`. Whatever that call does with the
     * instance, and in what order, is decided there.
     */
    suspend fun runSuspend() {
        RemoteConfigStartup.start(this)
    }

    /**
     * The dynamic wallpapers' collection of the remote config ("DynamicWallpaperCollections", as
     * JSON), read again after each activation; null while the config holds none.
     */
    fun getDynamicWallpaperCollectionsLiveData(): LiveData<DynamicWallpaperCollections?> = dynamicWallpaperCollections

    /**
     * Built on the first call of `getDynamicWallpaperCollectionsLiveData`. It starts with the
     * collections parsed at that moment and registers one listener that re-parses and posts the
     * result on every `notifyListeners`. The default `lazy` is synchronized, so concurrent first
     * calls still create one LiveData and register one listener.
     */
    private val dynamicWallpaperCollections: MutableLiveData<DynamicWallpaperCollections?> by lazy {
        // `postValue` may be called from any thread, so the listener works whichever thread runs
        // `notifyListeners`. LiveData hands posted values to observers on the main thread, and
        // several posts made before it does so deliver only the last.
        MutableLiveData(readDynamicWallpaperCollections()).also { live ->
            addListener(RemoteConfigListener { live.postValue(readDynamicWallpaperCollections()) })
        }
    }

    /**
     * Parses the "DynamicWallpaperCollections" string as JSON on every call. Unknown JSON fields
     * are ignored. `runCatching` turns any exception, such as malformed JSON or a shape the
     * serializer rejects, into null, so a bad value reads the same as no value.
     */
    private fun readDynamicWallpaperCollections(): DynamicWallpaperCollections? = runCatching {
        // Builds a new `Json` instance on each call. It has the same settings every time, so one
        // parse never depends on an earlier one.
        Json { ignoreUnknownKeys = true }.decodeFromString(
            DynamicWallpaperCollections.serializer(),
            FirebaseRemoteConfig.getInstance().getString("DynamicWallpaperCollections"),
        )
    }.getOrNull()

    /**
     * Fetches the remote config and activates it (a failed fetch keeps the values there are); the
     * listeners are told.
     */
    suspend fun fetchAndActivate() {
        // `runCatching` would also catch the `CancellationException` of a cancelled coroutine, so
        // `onFailure` rethrows it and cancellation still propagates. Any other failure is dropped,
        // which leaves the already-activated values in place. The Boolean result of the Task is
        // not used.
        runCatching { FirebaseRemoteConfig.getInstance().fetchAndActivate().await() }
            .onFailure { if (it is CancellationException) throw it }
        // Runs after both a successful and a failed fetch, and whether or not activation changed
        // anything, so listeners re-read their values after every call that completes. It is
        // skipped only when cancellation is rethrown above.
        notifyListeners()
    }

    companion object {
        /**
         * Reads "InterstitialAd_DynamicAllWallpaper_Enabled". The `when` tests the constant
         * `Boolean::class` against the arms in order; String, Int, Float, Double and Long do not
         * equal it. The result therefore comes from the Boolean arm, through
         * `CommonUtils.parseBoolean`.
         */
        @JvmStatic
        fun isInterstitialAdDynamicAllWallpaperEnabled(): Boolean {
            // The `when` stops at the first arm whose class equals the subject. The else arm would
            // throw `IllegalStateException`, with "wrong config key … with type " followed by
            // whatever `appendTypeName` adds for `java.lang.Boolean`.
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_DynamicAllWallpaper_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_DynamicAllWallpaper_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_DynamicAllWallpaper_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_DynamicAllWallpaper_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_DynamicAllWallpaper_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_DynamicAllWallpaper_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_DynamicAllWallpaper_Enabled with type ")))
            }
        }

        /**
         * Same pattern for "Swipe_Enabled_WallpaperPreview". `Boolean::class` picks the
         * `parseBoolean` arm, and the instance method `isSwipeEnabledWallpaperPreview` forwards
         * here.
         */
        @JvmStatic
        fun isSwipeEnabledWallpaperPreview(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Swipe_Enabled_WallpaperPreview") as Boolean
                Int::class -> helpers.m.w().getLong("Swipe_Enabled_WallpaperPreview").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Swipe_Enabled_WallpaperPreview").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Swipe_Enabled_WallpaperPreview") as Boolean
                Long::class -> CommonUtils.parseLong("Swipe_Enabled_WallpaperPreview") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Swipe_Enabled_WallpaperPreview") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Swipe_Enabled_WallpaperPreview with type ")))
            }
        }

        /**
         * Reads "DialogSuccessfulinstallation_Enabled" through the Boolean arm. The same
         * lower-case "i" spelling appears in every arm and in the error text.
         */
        @JvmStatic
        fun isDialogSuccessfulInstallationEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("DialogSuccessfulinstallation_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("DialogSuccessfulinstallation_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("DialogSuccessfulinstallation_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("DialogSuccessfulinstallation_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("DialogSuccessfulinstallation_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("DialogSuccessfulinstallation_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key DialogSuccessfulinstallation_Enabled with type ")))
            }
        }

        /**
         * `Boolean::class` matches the sixth arm, so "TechnicalWorks_Enabled" is read by
         * `CommonUtils.parseBoolean`. The arms that call `helpers.m.w()` are passed over.
         */
        @JvmStatic
        fun isTechnicalWorksEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("TechnicalWorks_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("TechnicalWorks_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("TechnicalWorks_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("TechnicalWorks_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("TechnicalWorks_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("TechnicalWorks_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key TechnicalWorks_Enabled with type ")))
            }
        }

        /**
         * Flag for "Install_GalleryWallpaper_Enabled". With Boolean as the subject, no `getLong`
         * or `getDouble` call is made, so `parseBoolean` alone produces the value.
         */
        @JvmStatic
        fun isInstallGalleryWallpaperEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Install_GalleryWallpaper_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Install_GalleryWallpaper_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Install_GalleryWallpaper_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Install_GalleryWallpaper_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Install_GalleryWallpaper_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Install_GalleryWallpaper_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Install_GalleryWallpaper_Enabled with type ")))
            }
        }

        /**
         * Reads "Shop_WheelOfFortune_Enabled" through the Boolean arm. The instance
         * `isShopWheelOfFortuneEnabled` reaches this same code, so both forms read the key the
         * same way.
         */
        @JvmStatic
        fun isShopWheelOfFortuneEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Shop_WheelOfFortune_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Shop_WheelOfFortune_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Shop_WheelOfFortune_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Shop_WheelOfFortune_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Shop_WheelOfFortune_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Shop_WheelOfFortune_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Shop_WheelOfFortune_Enabled with type ")))
            }
        }

        /**
         * Returns the "BannerAd_Realization_Place" string. `String::class` equals the first arm,
         * so the value is `helpers.m.w().getString(key)` with no cast, and none of the parse
         * helpers run.
         */
        @JvmStatic
        fun getBannerAdRealizationPlace(): String {
            // For a String subject, the else arm names `String::class.java` rather than a
            // `javaObjectType`, because `java.lang.String` has no separate primitive form.
            return when (String::class) {
                String::class -> helpers.m.w().getString("BannerAd_Realization_Place")
                Int::class -> helpers.m.w().getLong("BannerAd_Realization_Place").toInt() as String
                Float::class -> helpers.m.w().getDouble("BannerAd_Realization_Place").toFloat() as String
                Double::class -> CommonUtils.parseDouble("BannerAd_Realization_Place") as String
                Long::class -> CommonUtils.parseLong("BannerAd_Realization_Place") as String
                Boolean::class -> CommonUtils.parseBoolean("BannerAd_Realization_Place") as String
                else -> error(CommonUtils.appendTypeName(String::class.java, StringBuilder("wrong config key BannerAd_Realization_Place with type ")))
            }
        }

        /**
         * Returns "Display_Restricted_Wallpapers" as the plain result of `getString` from the
         * first arm. The text is not split or parsed here.
         */
        @JvmStatic
        fun getDisplayRestrictedWallpapers(): String {
            return when (String::class) {
                String::class -> helpers.m.w().getString("Display_Restricted_Wallpapers")
                Int::class -> helpers.m.w().getLong("Display_Restricted_Wallpapers").toInt() as String
                Float::class -> helpers.m.w().getDouble("Display_Restricted_Wallpapers").toFloat() as String
                Double::class -> CommonUtils.parseDouble("Display_Restricted_Wallpapers") as String
                Long::class -> CommonUtils.parseLong("Display_Restricted_Wallpapers") as String
                Boolean::class -> CommonUtils.parseBoolean("Display_Restricted_Wallpapers") as String
                else -> error(CommonUtils.appendTypeName(String::class.java, StringBuilder("wrong config key Display_Restricted_Wallpapers with type ")))
            }
        }

        /**
         * Reads "InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled". As in the other
         * Boolean readers, the subject fails the first five equality tests and the value comes
         * from `parseBoolean`.
         */
        @JvmStatic
        fun isInterstitialAdCompilationsWallpaperListCardWallpaperEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_CompilationsWallpaperList_CardWallpaper_Enabled with type ")))
            }
        }

        /**
         * Flag for "InterstitialAd_MainScreen_ButtonAllCategories_Enabled", produced by the
         * Boolean arm.
         */
        @JvmStatic
        fun isInterstitialAdMainScreenButtonAllCategoriesEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_MainScreen_ButtonAllCategories_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_MainScreen_ButtonAllCategories_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_MainScreen_ButtonAllCategories_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_MainScreen_ButtonAllCategories_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_MainScreen_ButtonAllCategories_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_MainScreen_ButtonAllCategories_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_MainScreen_ButtonAllCategories_Enabled with type ")))
            }
        }

        /**
         * Reads "InterstitialAd_MainScreen_CardCompilationInteractive_Enabled". This key is
         * separate from the "InterstitialAd_MainScreen_CardCompilation_Enabled" read just below,
         * so the two flags are read independently.
         */
        @JvmStatic
        fun isInterstitialAdMainScreenCardCompilationInteractiveEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_MainScreen_CardCompilationInteractive_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_MainScreen_CardCompilationInteractive_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_MainScreen_CardCompilationInteractive_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_MainScreen_CardCompilationInteractive_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_MainScreen_CardCompilationInteractive_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_MainScreen_CardCompilationInteractive_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_MainScreen_CardCompilationInteractive_Enabled with type ")))
            }
        }

        /**
         * Reads "InterstitialAd_MainScreen_CardCompilation_Enabled" by the same Boolean arm. Only
         * the key string differs from the reader above.
         */
        @JvmStatic
        fun isInterstitialAdMainScreenCardCompilationEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_MainScreen_CardCompilation_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_MainScreen_CardCompilation_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_MainScreen_CardCompilation_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_MainScreen_CardCompilation_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_MainScreen_CardCompilation_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_MainScreen_CardCompilation_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_MainScreen_CardCompilation_Enabled with type ")))
            }
        }

        /**
         * Flag for "InterstitialAd_GalleryAllWallpaper_Enabled", taken from
         * `CommonUtils.parseBoolean` because the subject is `Boolean::class`.
         */
        @JvmStatic
        fun isInterstitialAdGalleryAllWallpaperEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_GalleryAllWallpaper_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_GalleryAllWallpaper_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_GalleryAllWallpaper_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_GalleryAllWallpaper_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_GalleryAllWallpaper_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_GalleryAllWallpaper_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_GalleryAllWallpaper_Enabled with type ")))
            }
        }

        /**
         * Reads "InterstitialAd_WallpaperPreview_ButtonDownload_Enabled" through the Boolean arm.
         * The instance twin forwards here.
         */
        @JvmStatic
        fun isInterstitialAdWallpaperPreviewButtonDownloadEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("InterstitialAd_WallpaperPreview_ButtonDownload_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("InterstitialAd_WallpaperPreview_ButtonDownload_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("InterstitialAd_WallpaperPreview_ButtonDownload_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("InterstitialAd_WallpaperPreview_ButtonDownload_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("InterstitialAd_WallpaperPreview_ButtonDownload_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("InterstitialAd_WallpaperPreview_ButtonDownload_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key InterstitialAd_WallpaperPreview_ButtonDownload_Enabled with type ")))
            }
        }

        /**
         * Reads "Wallpapers_3D_Enabled", with a capital D and plural "Wallpapers".
         * `isWallpaper3dForAmethystsEnabled` reads a different key,
         * "Wallpaper3d_ForAmethysts_Enabled".
         */
        @JvmStatic
        fun isWallpapers3dEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Wallpapers_3D_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Wallpapers_3D_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Wallpapers_3D_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Wallpapers_3D_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Wallpapers_3D_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Wallpapers_3D_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Wallpapers_3D_Enabled with type ")))
            }
        }

        /**
         * Returns "NativeAdCount_CategoriesWallpaperList" as an Int. `Int::class` matches the
         * second arm: `getLong` and then `toInt()`, which keeps the low 32 bits. For example, 7L
         * gives 7, but 2147483648L gives -2147483648.
         */
        @JvmStatic
        fun getNativeAdCountCategoriesWallpaperList(): Int {
            return when (Int::class) {
                String::class -> helpers.m.w().getString("NativeAdCount_CategoriesWallpaperList") as Int
                Int::class -> helpers.m.w().getLong("NativeAdCount_CategoriesWallpaperList").toInt() as Int
                Float::class -> helpers.m.w().getDouble("NativeAdCount_CategoriesWallpaperList").toFloat() as Int
                Double::class -> CommonUtils.parseDouble("NativeAdCount_CategoriesWallpaperList") as Int
                Long::class -> CommonUtils.parseLong("NativeAdCount_CategoriesWallpaperList") as Int
                Boolean::class -> CommonUtils.parseBoolean("NativeAdCount_CategoriesWallpaperList") as Int
                else -> error(CommonUtils.appendTypeName(Int::class.javaObjectType, StringBuilder("wrong config key NativeAdCount_CategoriesWallpaperList with type ")))
            }
        }

        /**
         * Reads "NativeAdCount_Number" the same way, `getLong` narrowed by `toInt()`. A value
         * above `Int.MAX_VALUE` wraps to a negative count instead of raising an error.
         * `getPageSize` returns this same value.
         */
        @JvmStatic
        fun getNativeAdCountNumber(): Int {
            return when (Int::class) {
                String::class -> helpers.m.w().getString("NativeAdCount_Number") as Int
                Int::class -> helpers.m.w().getLong("NativeAdCount_Number").toInt() as Int
                Float::class -> helpers.m.w().getDouble("NativeAdCount_Number").toFloat() as Int
                Double::class -> CommonUtils.parseDouble("NativeAdCount_Number") as Int
                Long::class -> CommonUtils.parseLong("NativeAdCount_Number") as Int
                Boolean::class -> CommonUtils.parseBoolean("NativeAdCount_Number") as Int
                else -> error(CommonUtils.appendTypeName(Int::class.javaObjectType, StringBuilder("wrong config key NativeAdCount_Number with type ")))
            }
        }

        /**
         * The most native-ad places a wallpaper list's paging source keeps on each side of its
         * anchor (PageSource.maxSize): the "NativeAdCount_Number" value, under the name the paging
         * lambdas of app.wallpaper4 call.
         */
        @JvmStatic
        fun getPageSize(): Int = getNativeAdCountNumber()

        /**
         * Flag for "NativeAd_Enabled", read through the Boolean arm.
         */
        @JvmStatic
        fun isNativeAdEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("NativeAd_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("NativeAd_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("NativeAd_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("NativeAd_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("NativeAd_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("NativeAd_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key NativeAd_Enabled with type ")))
            }
        }

        /**
         * Reads "NotificationBar_Enabled". `Boolean::class` selects `parseBoolean`, and the cast
         * keeps the declared Boolean return type.
         */
        @JvmStatic
        fun isNotificationBarEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("NotificationBar_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("NotificationBar_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("NotificationBar_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("NotificationBar_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("NotificationBar_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("NotificationBar_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key NotificationBar_Enabled with type ")))
            }
        }

        /**
         * Returns "Report_Email" straight from `getString` through the String arm. The text is not
         * checked as an address, so callers get whatever the config holds.
         */
        @JvmStatic
        fun getReportEmail(): String {
            return when (String::class) {
                String::class -> helpers.m.w().getString("Report_Email")
                Int::class -> helpers.m.w().getLong("Report_Email").toInt() as String
                Float::class -> helpers.m.w().getDouble("Report_Email").toFloat() as String
                Double::class -> CommonUtils.parseDouble("Report_Email") as String
                Long::class -> CommonUtils.parseLong("Report_Email") as String
                Boolean::class -> CommonUtils.parseBoolean("Report_Email") as String
                else -> error(CommonUtils.appendTypeName(String::class.java, StringBuilder("wrong config key Report_Email with type ")))
            }
        }

        /**
         * Flag for "RewardAd_Enabled", produced by the Boolean arm like the other ad switches.
         */
        @JvmStatic
        fun isRewardAdEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("RewardAd_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("RewardAd_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("RewardAd_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("RewardAd_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("RewardAd_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("RewardAd_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key RewardAd_Enabled with type ")))
            }
        }

        /**
         * Returns "SpecialCompilationCard_MainScreen" as the raw string from the first arm. How it
         * is interpreted is left to the caller.
         */
        @JvmStatic
        fun getSpecialCompilationCardMainScreen(): String {
            return when (String::class) {
                String::class -> helpers.m.w().getString("SpecialCompilationCard_MainScreen")
                Int::class -> helpers.m.w().getLong("SpecialCompilationCard_MainScreen").toInt() as String
                Float::class -> helpers.m.w().getDouble("SpecialCompilationCard_MainScreen").toFloat() as String
                Double::class -> CommonUtils.parseDouble("SpecialCompilationCard_MainScreen") as String
                Long::class -> CommonUtils.parseLong("SpecialCompilationCard_MainScreen") as String
                Boolean::class -> CommonUtils.parseBoolean("SpecialCompilationCard_MainScreen") as String
                else -> error(CommonUtils.appendTypeName(String::class.java, StringBuilder("wrong config key SpecialCompilationCard_MainScreen with type ")))
            }
        }

        /**
         * Reads "Wallpaper3d_ForAmethysts_Enabled". It is a separate key from
         * "Wallpapers_3D_Enabled" above, and both are read by `parseBoolean`.
         */
        @JvmStatic
        fun isWallpaper3dForAmethystsEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Wallpaper3d_ForAmethysts_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Wallpaper3d_ForAmethysts_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Wallpaper3d_ForAmethysts_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Wallpaper3d_ForAmethysts_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Wallpaper3d_ForAmethysts_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Wallpaper3d_ForAmethysts_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Wallpaper3d_ForAmethysts_Enabled with type ")))
            }
        }

        /**
         * Boolean flag under "Fentanix_Enabled", read through CommonUtils.parseBoolean.
         */
        @JvmStatic
        fun isFentanixEnabled(): Boolean {
            // Both the static form and the instance `isFentanixEnabled` land on this `when`. Its
            // Boolean arm is the one evaluated, and the cast to Boolean matches the declared
            // return type.
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Fentanix_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Fentanix_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Fentanix_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Fentanix_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Fentanix_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Fentanix_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Fentanix_Enabled with type ")))
            }
        }

        /**
         * Reads "BannerAd_Enabled" as a Boolean. The related "BannerAd_Realization_Place" is read
         * as a String by `getBannerAdRealizationPlace`.
         */
        @JvmStatic
        fun isBannerAdEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("BannerAd_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("BannerAd_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("BannerAd_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("BannerAd_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("BannerAd_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("BannerAd_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key BannerAd_Enabled with type ")))
            }
        }

        /**
         * Reads "WallpaperPremium_ForAmethysts_Enabled". Two instance methods reach this reader:
         * `isWallpaperPremiumForAmethystsEnabled` and `isPremiumEnabled`.
         */
        @JvmStatic
        fun isWallpaperPremiumForAmethystsEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("WallpaperPremium_ForAmethysts_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("WallpaperPremium_ForAmethysts_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("WallpaperPremium_ForAmethysts_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("WallpaperPremium_ForAmethysts_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("WallpaperPremium_ForAmethysts_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("WallpaperPremium_ForAmethysts_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key WallpaperPremium_ForAmethysts_Enabled with type ")))
            }
        }

        /**
         * Flag for "Install_DynamicWallpaper_Enabled", read through the Boolean arm.
         */
        @JvmStatic
        fun isInstallDynamicWallpaperEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Install_DynamicWallpaper_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Install_DynamicWallpaper_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Install_DynamicWallpaper_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Install_DynamicWallpaper_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Install_DynamicWallpaper_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Install_DynamicWallpaper_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Install_DynamicWallpaper_Enabled with type ")))
            }
        }

        /**
         * Reads "Editor_Enabled". The constant Boolean subject sends the read to
         * `CommonUtils.parseBoolean`.
         */
        @JvmStatic
        fun isEditorEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Editor_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Editor_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Editor_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Editor_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Editor_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Editor_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Editor_Enabled with type ")))
            }
        }

        /**
         * Flag for "Favorites_Enabled", produced by the Boolean arm.
         */
        @JvmStatic
        fun isFavoritesEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Favorites_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Favorites_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Favorites_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Favorites_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Favorites_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Favorites_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Favorites_Enabled with type ")))
            }
        }

        /**
         * Reads "Interactive_Tab_Enabled". This key is separate from
         * "WallpaperInteractive_ForAmethysts_Enabled", which the next reader handles.
         */
        @JvmStatic
        fun isInteractiveTabEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Interactive_Tab_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Interactive_Tab_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Interactive_Tab_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Interactive_Tab_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Interactive_Tab_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Interactive_Tab_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Interactive_Tab_Enabled with type ")))
            }
        }

        /**
         * Reads "WallpaperInteractive_ForAmethysts_Enabled" through the Boolean arm.
         */
        @JvmStatic
        fun isWallpaperInteractiveForAmethystsEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("WallpaperInteractive_ForAmethysts_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("WallpaperInteractive_ForAmethysts_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("WallpaperInteractive_ForAmethysts_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("WallpaperInteractive_ForAmethysts_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("WallpaperInteractive_ForAmethysts_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("WallpaperInteractive_ForAmethysts_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key WallpaperInteractive_ForAmethysts_Enabled with type ")))
            }
        }

        /**
         * Last reader: "Shop_FreeChests_Enabled", taken from `parseBoolean` like
         * "Shop_WheelOfFortune_Enabled". Each of the two shop flags has its own key.
         */
        @JvmStatic
        fun isShopFreeChestsEnabled(): Boolean {
            return when (Boolean::class) {
                String::class -> helpers.m.w().getString("Shop_FreeChests_Enabled") as Boolean
                Int::class -> helpers.m.w().getLong("Shop_FreeChests_Enabled").toInt() as Boolean
                Float::class -> helpers.m.w().getDouble("Shop_FreeChests_Enabled").toFloat() as Boolean
                Double::class -> CommonUtils.parseDouble("Shop_FreeChests_Enabled") as Boolean
                Long::class -> CommonUtils.parseLong("Shop_FreeChests_Enabled") as Boolean
                Boolean::class -> CommonUtils.parseBoolean("Shop_FreeChests_Enabled") as Boolean
                else -> error(CommonUtils.appendTypeName(Boolean::class.javaObjectType, StringBuilder("wrong config key Shop_FreeChests_Enabled with type ")))
            }
        }
    }
}
