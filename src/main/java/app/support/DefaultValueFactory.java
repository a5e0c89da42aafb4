/*
 * Produces default values by index as a Function0. invoke switches on the index fixed at
 * construction and returns, depending on the branch, a singleton, fresh state, a random id, a
 * color set, a disk cache or a constant. LocalsHolder uses index 0 as the default of a static
 * CompositionLocal. Negative indexes and indexes above 28 reach the default branch and yield
 * Integer.MAX_VALUE.
 */
package app.support;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.StatFs;

import app.backpress.LocalsHolderB;

import app.lifecycle.SessionTracker;

import app.menu.MenuDefaults;
import app.menu.MenuTheme;

import app.paywall.PaywallState;

import specs.SimpleSpec;

import graphics.ColorFactory;
import graphics.ColorDefaults;

import java.io.File;
import java.util.UUID;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocal;
import runtime.ListState;
import runtime.ComposerHelpers;

import math.MathUtils;


import files.CacheDirs;
import okio.FileSystem;
import okio.Path;

import theme.Colors;
import theme.SecondarySaverHolder;
import theme.TextStyleHolder;
import androidx.compose.material3.Typography;

import kotlinx.coroutines.Dispatchers;
import cache.DiskCache;


import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import app.wallpaper2.NoneEvent;

import app.chest3.ChestDefaults;

import app.reward.RewardState;

import app.support.LogUtils;

import gestures.RootView;

public final class DefaultValueFactory implements Function0 {
   /**
    * Chooses the branch in invoke and stays the same for the life of the instance.
    */
   public final int index;

   public DefaultValueFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      Unit unit = Unit.INSTANCE;
      switch(i) {
         case 0:
            CompositionLocal local = LocalsHolder.defaultValue;
            // Yields null. Cases 5 and 15 also yield null.
            return null;
         case 1:
            return ChestDefaults.INSTANCE;
         case 2:
            return new LogUtils(0);
         case 3:
            // Case 3 has no usable default, so reading the local without a provided value throws.
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 4:
            return NoneEvent.INSTANCE;
         case 5:
            return null;
         case 6:
            Boolean initialFalse = Boolean.FALSE;
            // Cases 6, 20 and 25 each build a new MutableState on every call. It starts false here
            // and true in the other two, so no two invocations share state.
            return ComposerHelpers.mutableStateOf(initialFalse);
         case 7:
            float rootDefault = RootView.DEFAULT_VALUE;
            // Yields Boolean true. Case 8 yields Unit.
            return Boolean.TRUE;
         case 8:
            float rootValue = RootView.DEFAULT_VALUE;
            return unit;
         case 9:
            return SimpleSpec.INSTANCE;
         case 10:
            // Cases 10, 11 and 14 create a new random UUID string on each call, so repeated
            // invocations give different ids.
            return UUID.randomUUID().toString();
         case 11:
            return UUID.randomUUID().toString();
         case 12:
            // New float state starting at 0 on each call.
            return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
         case 13:
            return new ListState(0);
         case 14:
            return UUID.randomUUID().toString();
         case 15:
            ProvidableCompositionLocal stateOwner = LocalsHolderB.LOCAL_B;
            return null;
         case 16:
            IoDispatcher dispatcher = IoDispatcher.INSTANCE;
            return DefaultDispatcher.INSTANCE;
         case 17:
            return MenuDefaults.INSTANCE;
         case 18:
            return MenuTheme.INSTANCE;
         case 19:
            SessionTracker tracker = SessionTracker.INSTANCE;
            // Case 19 acts rather than builds a value: it opens the subscriptions page through
            // SessionTracker and yields Unit.
            SessionTracker.openSubscriptionsPage();
            return unit;
         case 20:
            Boolean initialTrue = Boolean.TRUE;
            return ComposerHelpers.mutableStateOf(initialTrue);
         case 21:
            // Builds a Colors value from fixed long color values. Several slots are filled with
            // ColorDefaults.UNSPECIFIED and three with ColorDefaults.WHITE.
            long primaryColor = ColorFactory.fromLong(4284612846L);
            long secondaryColor = ColorFactory.fromLong(4281794739L);
            long tertiaryColor = ColorFactory.fromLong(4278442694L);
            long accentColor = ColorFactory.fromLong(4278290310L);
            long unspecified = ColorDefaults.UNSPECIFIED;
            long errorColor = ColorFactory.fromLong(4289724448L);
            long white = ColorDefaults.WHITE;
            return new Colors(primaryColor, secondaryColor, tertiaryColor, accentColor, unspecified, unspecified, errorColor, unspecified, white, white, white, unspecified);
         case 22:
            ProvidableCompositionLocal saver = SecondarySaverHolder.saver;
            // Yields the float 1.0.
            return 1.0F;
         case 23:
            return TextStyleHolder.defaultStyle;
         case 24:
            return new Typography();
         case 25:
            Boolean enabledTrue = Boolean.TRUE;
            return ComposerHelpers.mutableStateOf(enabledTrue);
         case 26:
            // Yields the size of PaywallState.items at the moment of the call, not a live value.
            return PaywallState.items.size();
         case 27:
            return RewardState.INSTANCE;
         case 28:
            FileSystem fileSystem = CacheDirs.fileSystem;
            // The disk cache uses a coil3_disk_cache directory under CacheDirs.root.
            Path cacheDir = CacheDirs.root.resolve("coil3_disk_cache");
            // 10485760 bytes is 10 MiB. It is also the floor of the clamp below.
            long maxSize = 10485760L;
            try {
               File dir = cacheDir.toFile();
               // StatFs needs an existing path, so the directory is created first. If the path
               // still cannot be read, StatFs throws and the catch keeps the 10 MiB floor.
               dir.mkdir();
               StatFs stats = new StatFs(dir.getAbsolutePath());
               // Example: 4096-byte blocks times 2,000,000 blocks is 8,192,000,000 bytes, and 2%
               // of that is 163,840,000, which lies inside the range and is kept. A
               // 200,000,000-byte volume gives 4,000,000, which is raised to 10485760.
               long blockCount = stats.getBlockCountLong();
               // 2% of the volume, kept between 10 MiB and 250 MiB
               maxSize = MathUtils.clamp((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception e) {
               // keeps the minimum size when the volume can't be read
            }
            return new DiskCache(maxSize, fileSystem, cacheDir);
         default:
            // Any index outside 0 to 28 yields Integer.MAX_VALUE.
            return Integer.MAX_VALUE;
      }
   }
}
