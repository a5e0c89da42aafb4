// Stand-in for the myTarget ad SDK: com.my.target.nativeads.views.PromoCardRecyclerView.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target.nativeads.views;

import android.content.Context;
import android.widget.FrameLayout;

/** The card list of a native promo ad (never filled here, as no ad is served). */
public class PromoCardRecyclerView extends FrameLayout {
    public PromoCardRecyclerView(Context context) {
        super(context);
    }

    /** Lays the cards out again. */
    public void a() {
        requestLayout();
    }
}
