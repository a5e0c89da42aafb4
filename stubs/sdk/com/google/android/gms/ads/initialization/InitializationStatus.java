// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.initialization.InitializationStatus:
// the state of each mediation adapter (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
