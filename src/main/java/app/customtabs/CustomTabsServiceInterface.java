/*
 * Binder interface whose descriptor is built at class load by turning each '$' into '.'.
 */
package app.customtabs;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
    public static final String SERVICE_DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
