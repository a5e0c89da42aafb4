// Stand-in for the Mintegral (Mbridge) ad SDK: com.mbridge.msdk.out.MBSplashHandler.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** A splash ad placement: it loads nothing, so a preload fails (no fill) and a show fails too. */
public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countdownSeconds) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onLoadFailed(ids, "no fill", 1);
            }
        });
    }

    public void show(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showListener != null) {
                showListener.onShowFailed(ids, "no ad is loaded");
            }
        });
    }
}
