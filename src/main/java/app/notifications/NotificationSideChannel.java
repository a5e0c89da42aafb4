/*
 * Binder interface type whose descriptor string is built by replacing each $ with a dot.
 */
package app.notifications;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {

    public static final String sideChannelDescriptor = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
