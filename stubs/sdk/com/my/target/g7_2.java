// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.g7_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.widget.ProgressBar;

/** Shows a video ad's progress. */
public class g7_2 {
    private ProgressBar progressBar;
    private k_2 lastProgress;

    public void a(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void b(k_2 progress) {
        lastProgress = progress;
    }
}
