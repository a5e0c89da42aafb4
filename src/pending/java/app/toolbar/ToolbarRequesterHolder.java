/*
 * Shared slot for the currently attached ToolbarRequester. requestToolbar launches a menu action
 * coroutine from it, with at most one active job at a time.
 */
package app.toolbar;

import app.checks.Assertions;
import app.menu.ContextMenuElement;
import app.menu.ContextMenuKey;
import app.session.ModifierNodes;
import app.wallpaper7.ActionCoroutine;
import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ToolbarRequesterHolder {
    public ToolbarRequester requester;

    public final void requestToolbar() {
        ToolbarRequester requester = this.requester;
        // Calling this before any requester has registered is a hard failure.
        if(requester == null) {
            Assertions.fail("ToolbarRequester is not initialized.");
            throw new KotlinNothingValueException();
        } else {
            // If the registered requester is detached, the call does nothing.
            requester = requester.isAttached ? requester : null;
            if(requester != null) {
                Job job = requester.job;
                boolean active = true;
                if(job == null || !job.isActive()) {
                    active = false;
                }
                if(!active) {
                    // If no context menu element is found from the requester, nothing is launched.
                    ContextMenuElement element = (ContextMenuElement) ModifierNodes.findNode(requester, ContextMenuKey.KEY);
                    if(element != null) {
                        // An undispatched start runs the action at once in the caller until its
                        // first suspension. The job is stored, so a repeat call while it is active
                        // does nothing.
                        requester.job = BuildersKt.launch$default(requester.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new ActionCoroutine(requester, element, null, 15), 1);
                    }
                }
            }

        }
    }
}
