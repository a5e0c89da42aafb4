// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK: com.facebook.ads.internal.api.AdComponentViewApi.
package com.facebook.ads.internal.api;

/** The implementation behind an ad component view. */
public interface AdComponentViewApi {
}
