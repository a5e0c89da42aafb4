package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The navigation host's composables, called with the composer of compiled-form code. */
public final class Helpers {
    private Helpers() {
    }

    /** The entry's saved state, under a key of its own, around content. */
    public static void provideSaveableState(SaveableStateHolder holder, Function2<? super Composer, ? super Integer, Unit> content,
                                            Composer composer, int changed) {
        SaveableProvisionKt.ProvideSaveableState(holder, content, composer, 0);
    }

    /** The entry as lifecycle, view model store and saved state owner of content. */
    public static void provideLocalOwners(NavBackStackEntry entry, SaveableStateHolder holder,
                                          Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }
}
