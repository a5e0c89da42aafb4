/*
 * Wraps one AdManager, fixed at construction and never replaced.
 */
package app.actions;

public final class StateHolder {
        public final AdManager adManager;

        public StateHolder(AdManager adManager) {
            this.adManager = adManager;
        }
    }
