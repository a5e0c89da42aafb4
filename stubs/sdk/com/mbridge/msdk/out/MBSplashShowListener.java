// Stand-in for the Mintegral (Mbridge) ad SDK: com.mbridge.msdk.out.MBSplashShowListener.
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onShowFailed(MBridgeIds ids, String message);
}
