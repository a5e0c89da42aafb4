/*
 * Lets an object hand out its current state record and replace it; merging returns null unless
 * overridden.
 */
package app.state.snapshot;

import androidx.compose.runtime.snapshots.StateRecord;

public interface RecordHolder {
    default StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }

    StateRecord readRecord();

    void writeRecord(StateRecord stateRecord);
}
