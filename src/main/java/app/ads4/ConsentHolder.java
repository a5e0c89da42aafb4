/*
 * A mutable box that shares one ConsentInformation between the consent listeners.
 */
package app.ads4;

import com.google.android.ump.ConsentInformation;

public final class ConsentHolder {
    public ConsentInformation consentInformation;
}
