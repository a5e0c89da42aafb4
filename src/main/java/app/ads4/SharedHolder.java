/*
 * Holds one process-wide AdEventLogger, created when the class first loads.
 */
package app.ads4;

public abstract class SharedHolder {
    public static final AdEventLogger sharedInstance = new AdEventLogger();
}
