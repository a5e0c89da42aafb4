// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK: com.facebook.ads.internal.api.MediaViewApi.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

/** The implementation behind a media view. */
public interface MediaViewApi extends AdComponentViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
