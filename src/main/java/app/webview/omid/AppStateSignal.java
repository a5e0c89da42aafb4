/*
 * notifyState walks allSessions, while hasFocus walks only activeSessions. Both read unmodifiable
 * views of SessionStore's collections, and the class keeps no fields besides the singleton.
 */
package app.webview.omid;

import adsession.AdSession;
import android.view.View;
import android.webkit.WebView;
import registry.SessionEntry;
import tracking.StateObserver;
import viewref.WeakViewHolder;

import java.util.Collections;

/**
 * Sends foreground/background changes to every session's WebView and reports
 * whether any active session's view has window focus.
 */
public final class AppStateSignal extends StateObserver {
    public static final AppStateSignal INSTANCE = new AppStateSignal(1);

    @Override
    public void notifyState(boolean isInForeground) {
        for (Object item : Collections.unmodifiableCollection(SessionStore.INSTANCE.allSessions)) {
            SessionEntry entry = (SessionEntry) item;
            AdSession adSession = entry.adSession;

            // Sessions whose WebView holder is empty are skipped. For a live one in the
            // foreground, the bridge call is setState with "foregrounded" and the session id.
            if (((WeakViewHolder) adSession.webViewHolder).get() != null) {
                String state = isInForeground ? "foregrounded" : "backgrounded";
                WebView webView = adSession.getWebView();
                Object[] params = {state, (String) adSession.sessionId};
                OmidJsBridge.INSTANCE.callBridge(webView, "setState", params);
            }
        }
    }

    @Override
    public boolean hasFocus() {
        for (Object item : Collections.unmodifiableCollection(SessionStore.INSTANCE.activeSessions)) {
            SessionEntry sessionEntry = (SessionEntry) item;
            // The first view found with window focus ends the scan with true. A cleared reference
            // or an unfocused view moves on, and an empty collection returns false.
            View windowReference = (View) sessionEntry.viewRef.get();
            Boolean result = null;

            if (windowReference != null) {
                result = windowReference.hasWindowFocus();
            }
            if (result != null && result) {
                return true;
            }
        }

        return false;
    }

    public AppStateSignal(int i) {
        super(i);
    }
}
