package app.tracking2;

import app.analytics.CallbackDispatcher;

/**
 * The session-start request; its answer is handled by the session response handler.
 */
public final class SessionStartRequest extends Request {
    public SessionStartRequest(long timeMillis) {
        super("SESSION_START", timeMillis);
    }

    @Override
    public String getEndpoint() {
        return "/start";
    }

    @Override
    public StartTask newTask() {
        return new CallbackDispatcher(this, 24);
    }
}
