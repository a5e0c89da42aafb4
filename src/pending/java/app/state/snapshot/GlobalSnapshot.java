/*
 * A snapshot that is never applied directly: root throws an IllegalStateException, while apply and
 * applyInternal call DisabledState.throwDisabled. Disposal closes it under the shared
 * LoggingService lock. Child snapshots are made by running a factory through LoggingService.run:
 * SnapshotFactory for nested snapshots and ObserverLambda for mutable ones.
 */
package app.state.snapshot;

import observers.ObserverLambda;

import adapters.FunctionAdapter;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final void dispose() {
        // Closing under the lock keeps it from overlapping other work that holds the same lock,
        // such as id allocation in SnapshotFactory.
        synchronized (LoggingService.lock) {
            closeLocked();
        }
    }

    @Override
    public final DisabledState root() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void apply() {
        DisabledState.throwDisabled();
        throw null;
    }

    @Override
    public final void applyInternal() {
        DisabledState.throwDisabled();
        throw null;
    }

    @Override
    public final void notifyChanges() {
        LoggingService.flush();
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 function1, Function1 function12) {
        SnapshotFactory snapshotFactory = new SnapshotFactory(function1, function12);
        return (Snapshot) (SnapshotResult) LoggingService.run(new FunctionAdapter(snapshotFactory, 4));
    }

    @Override
    public final SnapshotResult takeMutableSnapshot(Function1 function1) {
        ObserverLambda observerLambda = new ObserverLambda(function1, 4);
        return (HintStep) (SnapshotResult) LoggingService.run(new FunctionAdapter(observerLambda, 4));
    }

    public GlobalSnapshot(long id, AccountRepository accountRepository, Function1 readObserver, Function1 writeObserver) {
        super(id, accountRepository, readObserver, writeObserver);
    }
}
