/*
 * FlowCollector on a WallpaperRepository whose emit behaves by mode. Mode 0 ignores the value,
 * clears the busy flag and sets the editor mode to None. Any other mode treats the value as a
 * SearchResult and updates the toolbar. emit never suspends and always returns Unit.
 */
package app.editor;

import app.search.SearchResult;
import app.toolbar.ToolbarRequester;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitHandler implements FlowCollector {

    public final WallpaperRepository owner;

    public final int mode;

    public EmitHandler(WallpaperRepository owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        switch (mode) {

            case (0):

                owner.setBusy(false);

                owner.setMode(EditorMode.None);

                return Unit.INSTANCE;

            default:

                // A non-null value of another type throws ClassCastException here, while null
                // passes the cast and takes the else branch.
                SearchResult result = (SearchResult) value;

                WallpaperRepository model = owner;

                // If result is not null
                if (result != null) {
                    model.toolbar.reset();
                } else {
                    // With no result, a running toolbar job is cancelled. If the requester or its
                    // job is null, nothing happens.
                    ToolbarRequester toolbarRequester = model.toolbar.requester;

                    if (toolbarRequester != null) {
                        Job job = toolbarRequester.job;

                        if (job != null) {

                            // Cancel the running job and forget it
                            job.cancel((CancellationException) null);
                            toolbarRequester.job = null;
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
