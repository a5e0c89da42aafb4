// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.ui.VungleWebClient.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The web client of an ad's page; it stops the page's web view on error. */
public class VungleWebClient extends WebViewClient {
    public static void a(VungleWebClient client, WebView webView) {
        webView.stopLoading();
    }
}
