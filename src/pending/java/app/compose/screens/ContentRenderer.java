package app.compose.screens;

import app.download.DownloadState;
import app.download.LayoutState;

import app.loading.ComposeScreensKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import ui.state.ContentLambda;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final LayoutState account;

    public ContentRenderer(LayoutState laneState, int _kind) {
        kind = _kind;
        account = laneState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer comp = (Composer) p0;
                int changed = (Integer) p1;
                // The body runs only if comp.O returns true. It receives the low bit of changed
                // and whether the low two bits differ from 2: changed 2 gives false, 3 gives true.
                // Otherwise comp.skipToGroupEnd() is called.
                if (comp.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LayoutState account = this.account;
                    DownloadState state = account.saveState;
                    // saving is true only for DownloadState.SAVING.
                    boolean saving = state == DownloadState.SAVING;
                    String id = account.wallpaper.id;
                    androidx.compose.animation.a_2.a(saving, null, null, b2.d_2.f, id, null, x1.k_2.c(-1974981182, new ContentLambda(account, 2), comp), comp, 1575936, 38);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer comp = (Composer) p0;
                int changed = (Integer) p1;
                if (comp.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LayoutState account = this.account;
                    // The error and no-error paths call comp.X with different numbers, and both
                    // then reach the single shared comp.endReplaceGroup().
                    if (account.error != null) {
                        comp.startReplaceGroup(2060110868);
                        ComposeScreensKt.ErrorMessage(com.facebook.appevents.j_2.H(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, 30), com.facebook.appevents.j_2.F(comp), true), account.error, comp, 0);
                    } else {
                        comp.startReplaceGroup(2054828220);
                    }
                    comp.endReplaceGroup();
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
