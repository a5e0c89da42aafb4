// Stand-in for the Unity Ads SDK: com.unity3d.ads.IUnityAdsTokenListener.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
