package app.refresh;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.helpers.RefreshBoxKt;
import com.google.accompanist.swiperefresh.SwipeRefreshState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Calls the pull-to-refresh composables with the composer of compiled-form code. */
final class RefreshBridge {
    private RefreshBridge() {
    }

    static SwipeRefreshState rememberState(boolean isRefreshing, Composer composer) {
        return RefreshBoxKt.rememberRefreshState(isRefreshing, composer, 0);
    }

    @SuppressWarnings("unchecked")
    static void box(SwipeRefreshState state, Function0<Unit> onRefresh, Modifier modifier, boolean enabled,
                    PaddingValues contentPadding, Object indicator, Object content, Composer composer) {
        RefreshBoxKt.RefreshBox(state, onRefresh, modifier, enabled, contentPadding,
                (Function4) indicator, (Function2) content, composer, 0, 0);
    }
}
