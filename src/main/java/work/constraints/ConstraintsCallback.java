/*
 * Single-method callback taking a WorkSpec and the Constraint reported for it.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsCallback {
    void onConstraintsChanged(WorkSpec workSpec, Constraint constraint);
}
