/*
 * Abstract layer between EventBase and the concrete event groups; it adds nothing beyond
 * forwarding the name.
 */
package ads2;

public abstract class AnalyticsEvent extends EventBase {

    public AnalyticsEvent(String name) {
        super(name);
    }
}
