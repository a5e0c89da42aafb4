/*
 * Turns an AccountRepository into a new Snapshot that carries the stored read and write observers
 * and a fresh id.
 */
package app.state.snapshot;

import kotlin.jvm.functions.Function1;

public final class SnapshotFactory implements Function1 {
    public final Function1 readObserver;
    public final Function1 writeObserver;

    public SnapshotFactory(Function1 readObserver, Function1 writeObserver) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountRepository accountRepository = (AccountRepository) obj;
        long id;
        // Reading and incrementing under the shared lock keeps two callers from getting the same
        // id; two calls starting at 7 yield 7 and 8.
        synchronized (LoggingService.lock) {
            id = LoggingService.nextId;
            LoggingService.nextId = 1 + id;
        }
        return new Snapshot(id, accountRepository, this.readObserver, this.writeObserver);
    }
}
