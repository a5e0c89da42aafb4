// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.adview.a_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

/** The controller of an ad view; it keeps the last touch, web view and ad it was handed. */
public class a_2 {
    private MotionEvent lastTouch;
    private WebView webView;
    private AppLovinAd ad;

    public static void a(a_2 controller, MotionEvent event) {
        controller.lastTouch = event;
    }

    public static void t(a_2 controller, WebView webView) {
        controller.webView = webView;
    }

    public static void p(a_2 controller, AppLovinAd ad) {
        controller.ad = ad;
    }
}
