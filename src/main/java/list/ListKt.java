package list;

import androidx.compose.runtime.Composer;

/**
 * Holder of the list composable that RouteContentInvoker's last branch restarts. Nothing in the
 * program builds that branch and nothing says what the composable draws, so it draws nothing.
 */
public final class ListKt {
    private ListKt() {
    }

    public static void SpanSize(ListState state, ListSlot slot, Object third, Object fourth, ListConfig config,
                                Composer composer, int changed) {
    }
}
