/*
 * Names a banner "banner-" joined with the given int through CommonUtils.concatStringInt, and
 * keeps the analytics event it was built from.
 */
package app.banner;

import ads2.AnalyticsEvent;
import app.util2.CommonUtils;

public final class Banner extends BannerBase {
    public final AnalyticsEvent source;

    public Banner(AnalyticsEvent aadTasksResponse, int leftAd2Retries) {
        super(CommonUtils.concatStringInt("banner-", leftAd2Retries));
        this.source = aadTasksResponse;
    }
}
