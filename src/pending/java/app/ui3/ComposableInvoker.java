/*
 * Serves as one restartable lambda shape for nine composable calls, picked by kind. Each branch
 * casts the stored target and arguments to the types its callee needs and calls it with the
 * Composer from the first argument. Three constructors fill the same fields, and the third always
 * sets kind 3. In most branches the captured flags are ORed with 1 and passed through B before
 * reaching the callee. The second invoke argument is not read.
 */
package app.ui3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.compose.ComposeGroup;
import app.compose.ComposeSlot;
import androidx.compose.ui.Modifier;
import app.menu.DeviceMediaCollection;
import app.receiver.StatefulViewModel;
import app.saveable.SaveableLambda;
import app.wallpaper.core.EmptyComposerSlot;
import app.wallpaper.core.LazyItemFactory;
import app.wallpaper.core.LazyItemRenderer;
import ic.IconResources;
import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;
import lifecycle.ScreenState;
import s9.ScopedLayouts;
import x1.ComposableLambda;

public final class ComposableInvoker implements Function2 {
    private final int kind;
    private final Object target;
    private final Object argument;
    private final Object argument2;
    private final int flags;

    public ComposableInvoker(int flags, int kind, Object target, Object argument, Object argument2) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.argument2 = argument2;
        this.flags = flags;
    }

    /**
     * This constructor stores its second parameter in argument2 and its Function parameter in
     * argument, the reverse of their order in the parameter list. That matters for branches that
     * read argument as content.
     */
    public ComposableInvoker(Object target, Object argument2, Function argument, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.argument2 = argument2;
        this.flags = flags;
    }

    /**
     * kind is fixed at 3 here, so instances built this way always take the LazyItemRenderer
     * branch.
     */
    public ComposableInvoker(LazyItemFactory target, Object argument, int flags, Object argument2, int ignored) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
        this.argument2 = argument2;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Each branch casts target, argument and argument2 to its own types, so an instance whose
        // kind does not match its stored values throws ClassCastException on its first invoke.
        switch (kind) {
            case 0: {
                DeviceMediaCollection dvm = (DeviceMediaCollection) target;
                Function1 onStart = (Function1) argument;
                Modifier modifier = (Modifier) argument2;
                Composer composer = (Composer) a;
                WallpaperScreens.UserGalleryScreen(dvm, onStart, modifier, composer, ComposerHelpers.B(flags | 1));
                break;
            }
            case 1: {
                ComposeGroup parent = (ComposeGroup) target;
                Modifier modifier = (Modifier) argument2;
                ComposableLambda content = (ComposableLambda) argument;
                Composer composer = (Composer) a;
                ScopedLayouts.GroupContent(parent, modifier, content, composer, ComposerHelpers.B(flags | 1));
                break;
            }
            case 2: {
                ComposeSlot parent = (ComposeSlot) target;
                Modifier modifier = (Modifier) argument2;
                ComposableLambda content = (ComposableLambda) argument;
                Composer composer = (Composer) a;
                ScopedLayouts.SlotContent(parent, modifier, content, composer, ComposerHelpers.B(flags | 1));
                break;
            }
            case 3: {
                LazyItemFactory vm = (LazyItemFactory) target;
                Composer composer = (Composer) a;
                // Unlike the other branches, kind 3 passes the constant 1 to B and hands flags to
                // render as an ordinary argument.
                int changed = ComposerHelpers.B(1);
                LazyItemRenderer.render(vm, argument, this.flags, argument2, composer, changed);
                break;
            }
            case 4: {
                EmptyComposerSlot slot = (EmptyComposerSlot) target;
                ComposableLambda slotContent = (ComposableLambda) argument2;
                Composer composer = (Composer) a;
                int changed = ComposerHelpers.B(flags | 1);
                slot.render(argument, slotContent, composer, changed);
                break;
            }
            case 5: {
                LifecycleOwner owner = (LifecycleOwner) target;
                ScreenState state = (ScreenState) argument2;
                Function1 content = (Function1) argument;
                Composer composer = (Composer) a;
                com.facebook.appevents.o_2.i(owner, state, content, composer, ComposerHelpers.B(flags | 1));
                break;
            }
            case 6: {
                StatefulViewModel vm = (StatefulViewModel) target;
                Lifecycle.State lifecycleOwner = (Lifecycle.State) argument;
                Function2 child = (Function2) argument2;
                Composer composer = (Composer) a;
                IconResources.ViewModelContent(vm, lifecycleOwner, child, composer, ComposerHelpers.B(flags | 1));
                break;
            }
            case 7: {
                ComposableLambda composable = (ComposableLambda) target;
                Composer composer = (Composer) a;
                // Kind 7 applies B to flags alone and then ORs in 1, whereas the others OR 1
                // before calling B. With flags 0x10, this gives B(0x10) | 1 rather than B(0x11).
                int changed = ComposerHelpers.B(flags) | 1;
                composable.f(argument, argument2, composer, changed);
                break;
            }
            // Any kind outside 0 to 7 lands here and treats target as a SaveableLambda.
            default: {
                SaveableLambda lambda = (SaveableLambda) target;
                ComposableLambda content = (ComposableLambda) argument2;
                Composer composer = (Composer) a;
                int changed = ComposerHelpers.B(flags | 1);
                lambda.render(argument, content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
