/*
 * Lifecycle observer that ties one registered result key to its owner's start and stop cycle. On
 * ON_START it stores the contract and callback under the key in the registry map e. It then
 * delivers any result waiting in the pending map f or in the saved bundle g. ON_STOP removes only
 * the callback entry, and ON_DESTROY calls registry.f with the key.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.activityresult.a_2;
import app.activityresult.b_2;
import app.activityresult.e_2;
import app.activityresult.i_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final b_2 callback;
    public final j.a_2 contract;
    public final String key;
    public final i_2 registry;

    public ActivityResultObserver(i_2 registry, String key, b_2 callback, j.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Map callbacks = this.registry.e;
        Lifecycle.Event onStart = Lifecycle.Event.ON_START;
        String key = this.key;
        if (onStart == event) {
            Bundle savedState = this.registry.g;
            LinkedHashMap pendingResults = this.registry.f;
            j.a_2 contract = this.contract;
            b_2 callback = this.callback;
            callbacks.put(key, new e_2(contract, callback));
            // The pending result is removed before the callback runs, so this map hands it over at
            // most once.
            if (pendingResults.containsKey(key)) {
                Object pendingResult = pendingResults.get(key);
                pendingResults.remove(key);
                callback.onActivityResult(pendingResult);
            }
            // A result found in the saved bundle is removed, converted with the contract's c from
            // its b and c fields, and then delivered. Both paths return without checking later
            // events.
            a_2 result = (a_2) com.facebook.appevents.g_2.p(savedState, key);
            if (result != null) {
                savedState.remove(key);
                callback.onActivityResult(contract.c(result.b, result.c));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            // On ON_STOP the pending map and saved bundle are left untouched, so results for this
            // key can still be delivered on the next ON_START.
            callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            this.registry.f(key);
        }
    }
}
