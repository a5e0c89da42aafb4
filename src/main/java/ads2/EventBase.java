/*
 * Root of the event types here, holding the event name that each subclass constructor passes up.
 */
package ads2;

public abstract class EventBase {
    public final String name;

    public EventBase(String name) {
        this.name = name;
    }
}
