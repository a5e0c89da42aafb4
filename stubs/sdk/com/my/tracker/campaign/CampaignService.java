// Stand-in for the myTracker analytics SDK: com.my.tracker.campaign.CampaignService.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.campaign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Takes an install campaign's referrer, then runs the task that stops the service. */
public class CampaignService extends Service {
    private static volatile String lastReferrer;

    public static void a(CampaignService service, String referrer, Runnable onHandled) {
        lastReferrer = referrer;
        if (onHandled != null) {
            onHandled.run();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
