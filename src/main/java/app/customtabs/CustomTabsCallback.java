/*
 * Binder interface whose descriptor is built at class load by turning each '$' into '.'.
 */
package app.customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    public static final String CALLBACK_DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
