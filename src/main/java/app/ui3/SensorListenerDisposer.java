/*
 * Unregisters the owner's sensor listener when a Compose disposable effect ends. After
 * unregistering, it clears registered and sensor, so a later dispose finds registered false and
 * does nothing.
 */
package app.ui3;

import app.graphics.SensorHolder;
import app.graphics.SensorListener;
import androidx.compose.runtime.DisposableEffectResult;
public final class SensorListenerDisposer implements DisposableEffectResult {
    private final int kind;
    private final SensorHolder owner;

    public SensorListenerDisposer(SensorHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                // Kind 0 reads owner without a null check and so needs a non-null owner; other
                // kinds return quietly when owner is null.
                SensorListener listener = owner.listener;
                if (listener.registered) {
                    listener.manager.unregisterListener(listener);
                    listener.registered = false;
                    listener.sensor = null;
                }
                return;
            }
            default: {
                SensorHolder owner = this.owner;
                if (owner != null) {
                    SensorListener listener = owner.listener;
                    if (listener.registered) {
                        listener.manager.unregisterListener(listener);
                        listener.registered = false;
                        listener.sensor = null;
                    }
                }
                return;
            }
        }
    }
}
