/*
 * Keeps one process-wide Koin container in a mutable static field.
 */
package app.state;

import org.koin.core.Koin;

public final class StateHolder {

    public static final StateHolder instance = new StateHolder();

    public static Koin state;
}
