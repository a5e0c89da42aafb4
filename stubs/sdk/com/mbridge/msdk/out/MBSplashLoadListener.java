// Stand-in for the Mintegral (Mbridge) ad SDK: com.mbridge.msdk.out.MBSplashLoadListener.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadFailed(MBridgeIds ids, String message, int requestType);
}
