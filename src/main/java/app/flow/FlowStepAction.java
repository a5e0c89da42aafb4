package app.flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.onboarding.ui.OnboardingScreensKt;
import app.ui3.WallpaperScreens;
import app.wallpaper.ui.WallpaperUiKt;
import app.wallpaper9.Wallpaper;


import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import com.valentinilk.shimmer.Shimmer;

/**
 * Picks one of six item composables by mode. All of them get the same context, handler, callback
 * and source. Modes 0 to 4 each pick their own function, and any other value reaches
 * FluidWallpaperCard. It is the restart block of WallpaperCard (mode 3) and FluidWallpaperCard
 * (mode 5).
 */
public final class FlowStepAction implements Function2 {
    public final int mode;
    public final Wallpaper source;
    public final Function0 handler;
    public final Modifier context;
    public final Shimmer callback;

    public FlowStepAction(Wallpaper source, Function0 handler, Modifier context, Shimmer callback, int flags, int mode) {
        this.mode = mode;
        this.source = source;
        this.handler = handler;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch casts changed to Integer first, so a non-Integer argument throws before
        // anything is drawn. Mode 3 passes 513 to updateChangedFlags, and every other mode passes
        // 4097. Keep that value tied to WallpaperCard if the branches are reordered.
        switch (mode) {
            case 0:
                {
                    Composer typedComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    start.StartTask.Item(ComposerHelpers.updateChangedFlags(4097), context, handler, callback, typedComposer, this.source);
                    break;
                }
            case 1:
                {
                    Composer typedComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    OnboardingScreensKt.Item(ComposerHelpers.updateChangedFlags(4097), context, handler, callback, typedComposer, this.source);
                    break;
                }
            case 2:
                {
                    Composer typedComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    WallpaperScreens.WallpaperTypeIcon(ComposerHelpers.updateChangedFlags(4097), context, handler, callback, typedComposer, this.source);
                    break;
                }
            case 3:
                {
                    Composer typedComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    WallpaperUiKt.WallpaperCard(ComposerHelpers.updateChangedFlags(513), context, handler, callback, typedComposer, this.source);
                    break;
                }
            case 4:
                {
                    Composer typedComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    tasks.StartTask.Item(ComposerHelpers.updateChangedFlags(4097), context, handler, callback, typedComposer, this.source);
                    break;
                }
            default:
                {
                    Composer typedComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    WallpaperUiKt.FluidWallpaperCard(ComposerHelpers.updateChangedFlags(4097), context, handler, callback, typedComposer, this.source);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * This shorter constructor always sets mode to 3, so invoke only ever calls WallpaperCard. Its
     * parameter order differs from the main constructor because callback comes before context.
     * Swapping the arguments at a call site compiles only if the types line up, so check the
     * order. flags is ignored in both constructors.
     */
    public FlowStepAction(Wallpaper source, Function0 handler, Shimmer callback, Modifier context, int flags) {
        mode = 3;
        this.source = source;
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }
}
