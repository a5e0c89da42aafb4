/*
 * Describes one tracking event: it is typed "EVENT", carries the millisecond time it is given and
 * is sent to the "/event" endpoint.
 */
package app.tracking2;

import logging.Logger;

public final class EventRequest extends Request {
    public final static int typeCode = 0;

    static {
        new Logger(12, EventRequest.class.getSimpleName());
    }

    public EventRequest(long timeMillis) {
        super("EVENT", timeMillis);
    }

    @Override
    public final String getEndpoint() {
        return "/event";
    }

    @Override
    public final StartTask newTask() {
        return new Logger(9);
    }
}
