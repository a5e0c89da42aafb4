package app.dispatch3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.editor2.Layer;

import androidx.compose.ui.Modifier;

import com.facebook.appevents.j_2;


import androidx.compose.runtime.Composer;
import p1.y_2;


/**
 * One Function2 for two composable calls chosen by kind: 0 calls WallpaperImage, and any other
 * value calls j_2.e with the same arguments.
 */
public final class DispatchAction implements Function2 {
    public final int kind;
    public final Layer scope;
    public final Modifier callback;

    public final int index;

    public DispatchAction(Layer layer, Modifier modifier, int index, int kind) {
        this.kind = kind;
        this.scope = layer;
        this.callback = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        switch (i) {
            case 0:
                // The flags argument is ignored; the stored index with bit 0 set goes through
                // y_2.B as the changed value.
                int changedFlags = y_2.B(this.index | 1);
                Layer layer = this.scope;
                WallpaperImageHost.WallpaperImage(layer, this.callback, composer, changedFlags);
                return unit;
        }
        int otherFlags = y_2.B(this.index | 1);
        j_2.e(this.scope, this.callback, composer, otherFlags);
        return unit;
    }
}
