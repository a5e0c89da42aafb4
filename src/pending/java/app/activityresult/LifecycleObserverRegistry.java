/*
 * Tracks observers added to one Lifecycle so they can all be removed together. register adds an
 * observer to both the lifecycle and the list. unregisterAll removes each listed observer from the
 * lifecycle and then empties the list.
 */
package app.activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;

public final class LifecycleObserverRegistry {
    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public LifecycleObserverRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }

    public final void register(ActivityResultObserver observerToRegister) {
        this.lifecycle.addObserver(observerToRegister);
        this.observers.add(observerToRegister);
    }

    public final void unregisterAll() {
        ArrayList arrayList = this.observers;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            LifecycleEventObserver observer = (LifecycleEventObserver) item;
            this.lifecycle.removeObserver(observer);
        }
        // Clearing the list after removal lets the registry be reused. Registering the same
        // observer twice leaves two entries, and each is removed in turn.
        arrayList.clear();
    }
}
