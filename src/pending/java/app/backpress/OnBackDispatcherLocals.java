package app.backpress;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.OnBackPressedDispatcherOwner;
import p1.c0_2;
import p1.r_2;

public abstract class OnBackDispatcherLocals {
    public static final c0_2 LOCAL_DISPATCHER = new c0_2(new a2.h_2(8));

    /**
     * Lookup order: the LOCAL_DISPATCHER value, then one derived from the current View, then the
     * Context chain. Returns null if all fail.
     */
    public static OnBackPressedDispatcherOwner findOnBackDispatcher(r_2 composer) {
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.j(LOCAL_DISPATCHER);
        if (owner == null) {
            // Each branch calls X with its own key, then q(false), so every path pairs the two
            // calls.
            composer.X(1208426157);
            owner = s9.r_2.r((View) composer.j(AndroidCompositionLocals_androidKt.f));
            composer.q(false);
        } else {
            composer.X(1208423708);
            composer.q(false);
        }
        if (owner == null) {
            composer.X(1208428160);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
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
            composer.q(false);
            return contextOwner;
        }
        composer.X(1208423789);
        composer.q(false);
        return owner;
    }
}
