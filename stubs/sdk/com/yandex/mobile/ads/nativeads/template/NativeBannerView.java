// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.nativeads.template.NativeBannerView:
// the template view a native ad is shown in; it stays empty, as no native ad is loaded here.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;

public final class NativeBannerView extends FrameLayout {
    private NativeAd ad;

    public NativeBannerView(Context context) {
        super(context);
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAd(NativeAd ad) {
        this.ad = ad;
    }
}
