/*
 * Packs a mode and two untyped objects into one Function2 and, when invoked, casts them to the
 * types that mode needs. Most modes take a Composer and an int flag and call one composable with
 * slot and value as its leading arguments; modes 2 and 7 first check the flag and then either emit
 * content or skip the group. Mode 5 instead takes an int stamp and an object, and forgets,
 * deactivates or releases that object through the RememberManager held in slot. The two
 * constructors fill the same fields from arguments in different orders.
 */
package app.wrap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import app.wallpaper.DispatchLambda;

import androidx.compose.ui.Modifier;

import app.ui3.WallpaperScreens;

import app.theme4.AppTypography;
import app.theme4.TypographyDefaults;

import app.menu.MenuTabState;

import app.menuscreen.MenuScreenKt;

import app.home.HomeState;

import app.compose.b0_2;
import app.compose.g4_2;
import app.compose.m1_2;
import app.compose.s0_2;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.ReusableRememberObserver;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.RememberManager;
import p1.s_2;
import p1.y_2;


import app.loading.ToastState;
import app.loading.ToastUiKt;

import app.home2.HomeViewModel;
import app.home2.HomeScreens;

import app.ui2.DispatchingFunction1;

public final class DispatchBlock implements Function2 {
    public final int mode;
    public final Object slot;
    public final Object value;

    /**
     * Arguments come in the order mode, slot, value. The other constructor takes slot first and
     * does not store its int i.
     */
    public DispatchBlock(int mode, Object slot, Object value) {
        this.mode = mode;
        this.slot = slot;
        this.value = value;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer;
        switch (this.mode) {
            case 0:
                // If a mode is paired with slot and value of other types, these casts throw
                // ClassCastException.
                MenuTabState state = (MenuTabState) this.slot;
                Function1 onTabSelected = (Function1) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                MenuScreenKt.MenuScreen(state, onTabSelected, composer, y_2.B(1));
                break;
            case 1:
                Modifier modifier = (Modifier) this.slot;
                com.valentinilk.shimmer.Shimmer effectState = (com.valentinilk.shimmer.Shimmer) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                // LoadingRow is the only call here given y_2.B(65) rather than y_2.B(1).
                WallpaperScreens.LoadingRow(modifier, effectState, composer, y_2.B(65));
                break;
            case 2:
                b0_2 value2 = (b0_2) this.slot;
                ToastState message = (ToastState) this.value;
                composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // Content is emitted only when composer.O accepts these flags, otherwise
                // composer.skipToGroupEnd() runs. For changed = 2 the second argument is false; for changed = 3
                // it is true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // message is captured in a DispatchLambda of mode 2 and handed to m1_2.b as
                    // content, along with the default text style and the app typography.
                    m1_2.b(value2, TypographyDefaults.defaultTextStyle, AppTypography.appTypography, x1.k_2.c(-1426059175, new DispatchLambda(message, 2), composer), composer, 3504);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returning here gives the same Unit as the break path.
                return Unit.INSTANCE;
            case 3:
                com.ramcosta.composedestinations.spec.DestinationSpec content = (com.ramcosta.composedestinations.spec.DestinationSpec) this.slot;
                com.ramcosta.composedestinations.scope.DestinationScope scope = (com.ramcosta.composedestinations.scope.DestinationScope) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                content.Content(scope, composer, y_2.B(1));
                break;
            case 4:
                s0_2 content2 = (s0_2) this.slot;
                g4_2 scope2 = (g4_2) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                // The content's a method is called with scope2, in the same way that modes 3 and 6
                // call Content.
                content2.a(scope2, composer, y_2.B(1));
                break;
            case 5:
                RememberManager viewModel = (RememberManager) this.slot;
                SlotWriter renderer = (SlotWriter) this.value;
                // In this mode the first argument is an int rather than a Composer; it is passed
                // to s_2.f with each forgotten object.
                int stamp = ((Number) first).intValue();
                // Objects of any other type fail all three checks and are left untouched.
                if (second instanceof ComposeNodeLifecycleCallback) {
                    // Lifecycle callbacks go only to deactivating and never reach s_2.f.
                    viewModel.deactivating((ComposeNodeLifecycleCallback) second);
                } else if (second instanceof RememberObserverHolder) {
                    RememberObserverHolder record = (RememberObserverHolder) second;
                    // Records whose wrapped observer is reusable are skipped entirely: they reach neither
                    // s_2.f nor viewModel.forgetting.
                    if (!((record.getWrapped() instanceof ReusableRememberObserver))) {
                        s_2.f(renderer, stamp, second);
                        viewModel.forgetting(record);
                    }
                } else if (second instanceof RecomposeScopeImpl) {
                    // s_2.f runs before release(), the same order as in the holder branch above.
                    s_2.f(renderer, stamp, second);
                    ((RecomposeScopeImpl) second).release();
                }
                return Unit.INSTANCE;
            case 6:
                // Identical to mode 3: the destination draws its own content in the given scope.
                com.ramcosta.composedestinations.spec.DestinationSpec content3 = (com.ramcosta.composedestinations.spec.DestinationSpec) this.slot;
                com.ramcosta.composedestinations.scope.DestinationScope scope3 = (com.ramcosta.composedestinations.scope.DestinationScope) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                content3.Content(scope3, composer, y_2.B(1));
                break;
            case 7:
                HomeViewModel viewModel2 = (HomeViewModel) this.slot;
                State state2 = (State) this.value;
                composer = (Composer) first;
                int changed2 = ((Number) second).intValue();
                // A flag of 2 skips the group, as in mode 2; otherwise the current HomeState is
                // read from state2.
                if (composer.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    HomeState state3 = (HomeState) state2.getValue();
                    // Remembered reference to the view model's event handler, rebuilt when the view model changes
                    boolean viewModelChanged = composer.changedInstance(viewModel2);
                    Object onUiEvent = composer.rememberedValue();
                    if (viewModelChanged || onUiEvent == p1.m.a) {
                        // Wraps viewModel2 together with the name and signature of its onUiEvent
                        // method.
                        onUiEvent = new DispatchingFunction1(1, viewModel2, HomeViewModel.class, "onUiEvent",
                                "onUiEvent(Lwallpapers/home/model/HomeEvent;)V", 0, 12);
                        // Storing the callback lets later recompositions with the same view model
                        // reuse this instance.
                        composer.updateRememberedValue(onUiEvent);
                    }
                    // The remembered callback is cast to Function1 for ContentScreen, which gets 0
                    // as its final argument.
                    HomeScreens.ContentScreen(state3, (Function1) (kotlin.reflect.KFunction) onUiEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ToastState state4 = (ToastState) this.slot;
                Modifier modifier2 = (Modifier) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                ToastUiKt.ToastPanel(state4, modifier2, composer, y_2.B(1));
                break;
            default:
                // The default case handles every mode from 9 up and any negative mode; slot must
                // be a String and value a Modifier for s9.r_2.g.
                String text = (String) this.slot;
                Modifier modifier3 = (Modifier) this.value;
                composer = (Composer) first;
                ((Number) second).intValue();
                s9.r_2.g(text, modifier3, composer, y_2.B(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the same fields as the first constructor; i is not stored.
     */
    public DispatchBlock(Object slot, int i, int mode, Object value) {
        this.mode = mode;
        this.slot = slot;
        this.value = value;
    }
}
