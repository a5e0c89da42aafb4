/*
 * A single callable class serves many unrelated providers, chosen by the integer passed at
 * construction. invoke dispatches on index and either returns a serializer, a Koin object, a
 * main-thread Handler, a Compose state holder or a constant, or performs an action. Indexes 0–13
 * build kotlinx.serialization serializers for wallpaper model types, 14–16 open ad debuggers, and
 * 17–28 return objects or constants. Any other index falls to the else branch. Because the result
 * is Any?, each caller must know which index it uses and cast the value itself.
 */
@file:OptIn(InternalSerializationApi::class, org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallpaper9

import android.os.Handler
import android.os.Looper
import ads2.AdNetwork
import ads5.AdsManager
import app.lifecycle.SessionTracker
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Shared provider lambda; [index] selects which value is produced.
class ServiceProvider(val index: Int) : () -> Any? {
    /**
     * Nothing is cached: every call evaluates its branch again. For example, index 21 yields a new
     * Handler each time, and 25–27 yield fresh Compose state holders, so two calls never share
     * state.
     */
    override fun invoke(): Any? = when (index) {
        0 -> createSimpleEnumSerializer("wallpapers.model.DynamicWallpaperLayer.Type", DynamicWallpaperLayerType.values())
        1 -> createSimpleEnumSerializer("wallpapers.model.DynamicWallpaperLayer.CropType", ImageAlignment.values())
        // Layout's polymorphic serializer. The subclass array and the serializer array are paired
        // by position, so DynamicLayout goes with DynamicLayoutSerializer, VideoLayout with
        // VideoLayoutSerializer, and both arrays must be reordered together.
        2 -> SealedClassSerializer<Layout>(
            "wallpapers.model.Layout",
            Layout::class,
            arrayOf(
                DynamicLayout::class, FluidLayout::class, HdLayout::class,
                ParallaxLayout::class, UnityLayout::class, VideoLayout::class,
            ),
            arrayOf(
                DynamicLayoutSerializer, FluidLayoutSerializer, HdLayoutSerializer,
                ParallaxLayoutSerializer, UnityLayoutSerializer, VideoLayoutSerializer,
            ),
            arrayOf(),
        )
        3 -> ListSerializer(DynamicLayerSerializer)
        4 -> createSimpleEnumSerializer("wallpapers.model.Layout.Dynamic.Background", ThemeStyle.values())
        5 -> ListSerializer(String.serializer())
        6 -> createSimpleEnumSerializer("wallpapers.model.ViewSource", ViewSource.values())
        7 -> createSimpleEnumSerializer("wallpapers.model.WallpaperGroupType", GroupType.values())
        8 -> ListSerializer(String.serializer())
        9 -> createSimpleEnumSerializer("wallpapers.model.WallpaperType", WallpaperType.values())
        10 -> ListSerializer(String.serializer())
        11 -> ListSerializer(Int.serializer())
        12 -> ListSerializer(Double.serializer())
        13 -> ListSerializer(Double.serializer())
        // Each of branches 14–16 sets SessionTracker.userInteracted before opening the debugger
        // for one AdNetwork value. It returns Unit rather than the result of the debugger call.
        14 -> { SessionTracker.userInteracted = true; AdsManager.openDebugger(AdNetwork.Admob); Unit }
        15 -> { SessionTracker.userInteracted = true; AdsManager.openDebugger(AdNetwork.Applovin); Unit }
        16 -> { SessionTracker.userInteracted = true; AdsManager.openDebugger(AdNetwork.Yandex); Unit }
        // Both Koin branches throw IllegalStateException through error() when Koin has not been
        // started; they never return null.
        17 -> (org.koin.mp.KoinPlatform.getKoinOrNull() ?: error("KoinApplication has not been started")).scopeRegistry.rootScope
        18 -> org.koin.mp.KoinPlatform.getKoinOrNull() ?: error("KoinApplication has not been started")
        19 -> ItemRegistry.entries.size
        20 -> DefaultValue
        21 -> Handler(Looper.getMainLooper())
        22 -> ""
        23 -> null
        // Invoking a provider built with index 24 always throws IllegalStateException.
        24 -> error("WallpaperGalleryNavigator is not provided")
        25 -> mutableStateOf(false)
        26 -> mutableIntStateOf(0)
        27 -> mutableStateOf("")
        28 -> null
        else -> zq.i0_2.b
    }
}
