/*
 * Finds the OnBackPressedDispatcherOwner for the current composition. It tries three sources in
 * order: the value read from LOCAL_DISPATCHER, then s9.r_2.r applied to the current LocalView,
 * then the LocalContext and its chain of base contexts. Each branch opens and closes a replace
 * group with its own key, so the composer records which path ran on every recomposition. A null
 * result means none of the three sources gave an owner.
 */
package app.backpress;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
public abstract class OnBackDispatcherLocals {
    /**
     * Callers can provide an owner here to bypass the view and context lookups; otherwise the
     * value comes from the a2.h_2(8) default factory.
     */
    public static final ProvidableCompositionLocal LOCAL_DISPATCHER = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new a2.h_2(8));

    public static OnBackPressedDispatcherOwner findOnBackDispatcher(Composer composer) {
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.consume(LOCAL_DISPATCHER);
        if (owner == null) {
            composer.startReplaceGroup(1208426157);
            owner = s9.r_2.r((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceGroup();
        } else {
            // This empty group keeps the group structure distinct from the fallback branch even
            // though no work is done here.
            composer.startReplaceGroup(1208423708);
            composer.endReplaceGroup();
        }
        // Reached only when both the provided local and the view lookup gave null.
        if (owner == null) {
            composer.startReplaceGroup(1208428160);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Walk the context wrappers until an owner is found
            while (true) {
                // A context that is not a ContextWrapper ends the walk with null, even if it is
                // itself a OnBackPressedDispatcherOwner.
                if (!(context instanceof ContextWrapper)) {
                    context = null;
                    break;
                }
                if (context instanceof OnBackPressedDispatcherOwner) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            OnBackPressedDispatcherOwner contextOwner = (OnBackPressedDispatcherOwner) context;
            composer.endReplaceGroup();
            return contextOwner;
        }
        composer.startReplaceGroup(1208423789);
        composer.endReplaceGroup();
        return owner;
    }
}
