package app.tracking2;

/**
 * One tracked event: its name, its JSON extra data and when it happened.
 */
public final class Callback {
    public final long timestamp;
    public final Object name;
    public final Object extra;

    public Callback(String name, String extra) {
        this.timestamp = Utils.clock.now();
        this.name = name;
        this.extra = extra;
    }
}
