package work.constraints;

import app.ui.WorkSpec;

/**
 * Receives the work spec and the constraint that applies to it.
 */
public interface ConstraintsCallback {
    void onConstraintsChanged(WorkSpec workSpec, Constraint constraint);
}
