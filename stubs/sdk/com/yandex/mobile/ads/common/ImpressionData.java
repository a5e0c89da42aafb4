// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.common.ImpressionData: an impression's
// revenue report as JSON (never made here, as no ad is shown).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
