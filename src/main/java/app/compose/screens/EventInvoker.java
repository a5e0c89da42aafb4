/*
 * Turns a WallpaperTier into a no-argument action that sends one event to the listener when run;
 * kind, fixed at construction, decides the form of that event.
 */
package app.compose.screens;

import app.download.OnInstallQualityChoose;
import app.download.WallpaperTier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventInvoker implements Function0 {
    public final int kind;
    public final Function1 dispatch;
    public final WallpaperTier event;

    public EventInvoker(Function1 listener, WallpaperTier evt, int k) {
        kind = k;
        dispatch = listener;
        event = evt;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                dispatch.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 wraps the tier in OnInstallQualityChoose instead of
                // sending it directly, so the listener gets a different event type for the same
                // tier.
                OnInstallQualityChoose evt = new OnInstallQualityChoose(event);
                dispatch.invoke(evt);
                return Unit.INSTANCE;
            }
        }
    }
}
