/*
 * Singleton that treats the device as locked when either of its two flags is true. updateLockState
 * sends setDeviceLockState to each session with a live WebView only when that combined value
 * changes, and it always stores both new flags.
 */
package app.webview.omid;

import adsession.AdSession;
import android.webkit.WebView;
import registry.SessionEntry;
import viewref.WeakViewHolder;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Sends the device lock state to every session's WebView when the combined state changes.
 */
public final class LockStateTracker {
    public static final LockStateTracker INSTANCE;
    public boolean lockedFlag;
    public boolean pendingLock;
    public WeakReference viewRef;

    static {
        LockStateTracker tracker = new LockStateTracker();
        tracker.lockedFlag = false;
        tracker.pendingLock = false;
        INSTANCE = tracker;
    }

    public void updateLockState(boolean lockState, boolean pendingState) {
        boolean state = pendingState || lockState;
        boolean oldState = this.pendingLock || this.lockedFlag;

        // Example: from false and false, updateLockState(true, false) sends "locked". A later call
        // with (false, true) keeps the combined value true, so nothing is sent, though the flags
        // still change.
        if (oldState != state) {
            for (Object item : Collections.unmodifiableCollection(SessionStore.INSTANCE.allSessions)) {
                SessionEntry session = (SessionEntry) item;
                AdSession adSession = session.adSession;

                if (((WeakViewHolder) adSession.webViewHolder).get() != null) {
                    String lockText = state ? "locked" : "unlocked";
                    WebView webView = adSession.getWebView();
                    Object[] params = {lockText};
                    OmidJsBridge.INSTANCE.callBridge(webView, "setDeviceLockState", params);
                }
            }
        }
        // The flags are stored after the loop, so the comparison above sees the old pair.
        this.lockedFlag = lockState;
        this.pendingLock = pendingState;
    }
}
