/*
 * Pairs one target object with a boolean flag, and the constructor used decides the target's type:
 * a Float battery fraction, a SparseBooleanArray of keys, a StringBuilder list, a ToolbarHolder,
 * or a text direction hint. Most methods cast target to the type they expect, so calling one on an
 * instance built for another use throws ClassCastException. The flag's role changes with the use:
 * charging, first item, built, closing in progress, or default direction.
 */
package app.editor;
import androidx.core.util.Preconditions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;
import android.util.SparseBooleanArray;

import app.menuholder.ActionMenuView;

import app.menubuilder.MenuCallback;
import app.menuholder.ToolbarHolder;
import app.sequence.KeyBuilder;
import app.sequence.SequenceItem;
import app.sparse.SparseFlags;
import app.text.TextDirectionHint;
import app.text.TextDirections;

public final class BatteryState implements KeyBuilder, MenuCallback {
    public final Object target;
    public boolean pending;

    public Float getBatteryLevel() {
        return (Float) this.target;
    }

    /**
     * The level is level divided by scale, so 45 of 100 gives 0.45f. Charging is true for status
     * CHARGING or FULL.
     */
    public static BatteryState readBatteryState(Context context) {
        boolean charging = false;
        Float batteryLevel = null;

        try {
            // A null receiver registers nothing and only returns the current sticky battery
            // intent, or null when there is none.
            Intent batteryChangedIntent = context.registerReceiver((BroadcastReceiver) null,
                    new IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));

            if (batteryChangedIntent != null) {
                int status = batteryChangedIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                    charging = true;
                }

                int level = batteryChangedIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryChangedIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

                // A missing extra reads as -1 and leaves the level null. A scale of 0 passes this
                // check, and the float division then gives Infinity or NaN instead of throwing.
                if (level != -1 && scale != -1) {
                    batteryLevel = (float) level / scale;
                }
            }
        } catch (IllegalStateException ex) {
            Log.e("FirebaseCrashlytics", "An error occurred getting battery state.", ex);
        }

        return new BatteryState(batteryLevel, charging);
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Here the flag means charging. Returns 3 when charging at 0.99 or more, 2 when charging below
     * that (for example 0.5f), and 1 when not charging or when the level is null.
     */
    public int getChargeState() {
        if (pending && this.target != null) {
            return ((Float) this.target >= 0.99f) ? 3 : 2;
        }

        return 1;
    }

    public BatteryState() {
        target = new SparseBooleanArray();
    }

    @Override
    public void onSequenceItem(SequenceItem obj, int charSequence) {
        // The StringBuilder constructor sets the flag, so the first item gets no separator; items
        // 3 then 7 give "3, 7".
        StringBuilder arrayList = (StringBuilder) target;
        if (pending) {
            pending = false;
        } else {
            arrayList.append(", ");
        }

        arrayList.append(charSequence);
    }

    @Override
    public boolean onOpenMenu(p.m menuBuilder) {
        ((ToolbarHolder) target).callback.onMenuOpened(
                108, menuBuilder);
        return true;
    }

    @Override
    public void onCloseMenu(p.m menuBuilder, boolean z) {
        ToolbarHolder toolbarActionBar = (ToolbarHolder) target;
        // Guards against re-entry: a close that arrives while one is running returns at once, and
        // the flag is cleared only after the callback.
        if (pending) {
            return;
        }
        pending = true;

        // The menu view, presenter and popup helper may each be null and are then skipped, but the
        // panel-closed callback still runs.
        ActionMenuView actionMenuView = toolbarActionBar.menuHost.toolbar.b;
        if (actionMenuView != null) {
            q.k_2 presenter = actionMenuView.u;
            if (presenter != null) {
                presenter.j();
                p.w_2 popupHelper = presenter.u;
                if (popupHelper != null && popupHelper.b()) {
                    popupHelper.i.dismiss();
                }
            }
        }

        toolbarActionBar.callback.onPanelClosed(
                108, menuBuilder);
        pending = false;
    }

    public SparseFlags build() {
        // A second build throws IllegalStateException, and setting the flag here also makes any
        // later putKey call throw.
        Preconditions.checkState(!this.pending);
        this.pending = true;
        return new SparseFlags((SparseBooleanArray) this.target);
    }

    public BatteryState(Object f, boolean v) {
        target = f;
        pending = v;
    }

    public BatteryState(StringBuilder stringBuilder) {
        this.target = stringBuilder;
        this.pending = true;
    }

    public BatteryState(Object toolbarActionBar) {
        this.target = toolbarActionBar;
    }

    public BatteryState(TextDirectionHint textDirectionHeuristicBased, boolean z) {
        this.target = textDirectionHeuristicBased;
        this.pending = z;
    }

    public void putKey(int i) {
        Preconditions.checkState(!this.pending);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    /** Key-set form: adds key i, as putKey does. */
    public void markChanged(int i) {
        putKey(i);
    }

    /**
     * Returns true when the first strong char in the first i chars is R, AL, RLE or RLO, and false
     * for L, LRE or LRO. It returns the flag when no strong char is found, when i is 0, or when
     * target is null. i may equal the length but not exceed it.
     */
    public boolean isTextLtr(CharSequence charSequence, int i) {
        int i2 = 2;
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        } else if (this.target == null) {
            return isPending();
        } else {
            int i3 = 2;
            // A continue inside the switch moves to the next char, so only directionality 0, 14
            // and 15 reach i3 = 1. Any other value keeps i3 at 2 and the scan goes on. For
            // example, "abc" stops at 'a' and returns false, while "12" stays at 2 and returns the
            // flag.
            for (int i4 = 0; i4 < i && i3 == i2; i4++) {
                int directionality = Character.getDirectionality(charSequence.charAt(i4));
                BatteryState defaultDirection = TextDirections.defaultDirection;
                if (directionality != 0) {
                    if (!(directionality == 1 || directionality == 2)) {
                        switch (directionality) {
                            case 14:
                            case 15:
                                break;
                            case 16:
                            case 17:
                                i3 = 0;
                                continue;
                            default:
                                i3 = 2;
                                continue;
                        }
                    } else {
                        i3 = 0;
                        continue;
                    }
                }
                i3 = 1;
            }
            if (i3 != 0) {
                if (i3 != 1) {
                    return isPending();
                }

                return false;
            }
            return true;
        }
    }
}
