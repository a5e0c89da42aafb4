/*
 * Gives every NamedLock built with the same namespace the same ReentrantLock from a shared map,
 * and a Holder for that namespace only when withStore is true (store is null otherwise).
 */
package app.lock;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import locking.StripeLock;
import app.util3.Holder;

public final class NamedLock {
    public static final StripeLock monitor = new StripeLock(4);
    // One shared lock per name, created on first use.
    public static final LinkedHashMap locks = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final Holder store;
    public NamedLock(String namespace , boolean withStore) {
        ReentrantLock reentrantLock = null;
        // Holding monitor makes the look-up and the insert one step, so two threads racing on a
        // new name still end up with one lock.
        synchronized (monitor) {
            Object obj = locks.get(namespace);
            if (obj == null) {
                obj = new ReentrantLock();
                locks.put(namespace, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }

        lock = reentrantLock;
        if (withStore) {
            store = new Holder(namespace);
        }
        else {
            store = null;
        }
    }

}
