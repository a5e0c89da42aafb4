package app.state;

import app.startup2.StartTask;

public final class StateHolder {

    public static final StateHolder instance = new StateHolder();

    /**
     * Static, so one process-wide value; instance does not hold it.
     */
    public static StartTask state;
}
