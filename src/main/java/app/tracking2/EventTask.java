/*
 * Handles one event on a worker thread: the event is prepared, then either sent at once or handed
 * to the shared instance's storage dispatcher. A direct send is tried only when flushing is
 * requested and the event can send now; every other path enqueues the event.
 */
package app.tracking2;

public final class EventTask implements Runnable {
    public final EventSender owner;
    public final EventRequest event;
    public final boolean shouldFlush;
    public final boolean isLast;

    public EventTask(EventSender composer, EventRequest event, boolean shouldFlush, boolean isLast) {
        this.owner = composer;
        this.event = event;
        this.shouldFlush = shouldFlush;
        this.isLast = isLast;
    }

    @Override
    public final void run() {
        EventRequest event = this.event;
        event.prepare();
        if (shouldFlush) {
            if (event.canSendNow()) {
                try {
                    EventSender.sendNow(owner, event);
                } catch (Throwable t) {
                    t.getMessage();
                    // On a failed direct send the event is re-queued unless this is the last
                    // attempt, in which case it is dropped.
                    if (!isLast) {
                        Singular.instance.storage.enqueue(event);
                    }
                }
                return;
            }
        }
        event.canSendNow();
        Singular.instance.storage.enqueue(event);
    }
}
