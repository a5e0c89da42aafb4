// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK: com.facebook.ads.internal.dynamicloading.DynamicLoader.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

/** Makes the implementations of the ad views. */
public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
