/*
 * Packs three one-argument actions into a single Function1, chosen by kind and sharing a position
 * and a source object. Kind 0 puts the source string in place of the composition range, or the
 * selection if there is none, then moves a collapsed caret relative to the new selection start.
 * Kind 1 restores the current snapshot and schedules prefetches on a bucket. Any other kind
 * inserts the source collection into the list it receives.
 */
package app.ads3;

import java.util.Collection;

import java.util.List;

import app.di.Counters;

import textfield.EditingState;

import app.util4.AppUtils;

import app.wallpaper.core.PrefetchBucket;

import app.wallpaper.store.SnapshotManager;

import app.wallpaper.ui.WallpaperUiKt;

import app.state.snapshot.Snapshot;

import effect.Effect;

import effect.EffectRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import math.MathUtils;

public final class EditAction implements Function1 {
    public final int kind;
    public final int position;
    public final Object source;

    /**
     * Fixes kind at 2, so invoke() inserts the collection into a List argument.
     */
    public EditAction(int position, Collection source) {
        this.kind = 2;
        this.position = position;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = 0;
        Object source = this.source;
        int position = this.position;
        switch (kind) {
            case 0:
                String text = (String) source;
                EditingState editingState = (EditingState) value;
                Counters composition = editingState.composition;
                // Ranges are packed as start in the upper and end in the lower 32 bits.
                if (composition != null) {
                    long packed = composition.range;
                    WallpaperUiKt.replaceTextRange(editingState, (int) (packed >> 32), (int) (0xffffffffL & packed), text);
                } else {
                    long selection = editingState.selection;
                    int defaultCount = Counters.NONE;
                    WallpaperUiKt.replaceTextRange(editingState, (int) (selection >> 32), (int) (0xffffffffL & selection), text);
                }
                // Reads the selection again after the replacement instead of reusing the earlier
                // value.
                long selection = editingState.selection;
                int defaultCount = Counters.NONE;
                int selectionStart = (int) (selection >> 32);
                // With selection start 5, position 1 gives caret 5, position 0 with a
                // three-character text gives 2, and position -2 gives 0; the result is clamped to
                // the text length.
                int caret = MathUtils.clamp(position > 0 ? selectionStart + position - 1 : selectionStart + position - text.length(), 0, editingState.text.length());
                // Start and end are equal, so the selection collapses to a caret.
                editingState.setSelection(AppUtils.packTextRange(caret, caret));
                return unit;
            case 1:
                EffectRequest effectRequest = (EffectRequest) source;
                PrefetchBucket prefetchBucket = (PrefetchBucket) value;
                Effect effect = effectRequest.effect;
                Snapshot snapshot = SnapshotManager.current();
                Function1 onApply = snapshot != null ? snapshot.onApply() : null;
                // Restores the current snapshot, passing its onApply callback, or null when there
                // is no current snapshot.
                SnapshotManager.restore(snapshot, SnapshotManager.takeSnapshot(snapshot), onApply);
                effect.getClass();
                int count = prefetchBucket.index;
                // An index of -1 falls back to two prefetches.
                if (count == -1) {
                    count = 2;
                }
                // Schedules positions position through position+count-1, so position 10 with index
                // -1 schedules 10 and 11.
                for (; index < count; index++) {
                    prefetchBucket.schedulePrefetch(position + index);
                }
                return unit;
            default:
                Collection collection = (Collection) source;
                // Inserts at position, shifting later elements, and returns whether the list
                // changed.
                return ((List) value).addAll(position, collection);
        }
    }

    public EditAction(Object source, int position, int kind) {
        this.kind = kind;
        this.position = position;
        this.source = source;
    }
}
