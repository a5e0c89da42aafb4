/*
 * Wraps a player in a no-argument action that turns its play-when-ready flag on or off when run;
 * kind, fixed at construction, sets the direction.
 */
package app.compose.screens;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.media3.common.BasePlayer;

public final class FlagSetter implements Function0 {
    /**
     * kind is final, so each instance always performs the same one of the two actions, and
     * starting and stopping need two separate instances.
     */
    public final int kind;
    public final Player target;

    public FlagSetter(int _k, Player trackerController) {
        kind = _k;
        target = trackerController;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls setPlayWhenReady(true) and any other kind setPlayWhenReady(false). A target
        // that is not an ExoPlayer fails with ClassCastException only when invoked.
        switch (kind) {
            case 0: {
                BasePlayer controller = (BasePlayer) target;
                ExoPlayer ctrl = (ExoPlayer) controller;
                boolean isEnabled = true;
                ctrl.setPlayWhenReady(isEnabled);
                return Unit.INSTANCE;
            }
            default: {
                BasePlayer controller = (BasePlayer) target;
                ExoPlayer ctrl = (ExoPlayer) controller;
                boolean isEnabled = false;
                ctrl.setPlayWhenReady(isEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}
