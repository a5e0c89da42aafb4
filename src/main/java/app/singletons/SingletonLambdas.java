package app.singletons;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import singletons.ComposableSingletons;

/**
 * The shared composable contents of the wallpaper rows, in compiled form, by index. Every index
 * shows what a wallpaper card shows while it has nothing to show: the shimmer placeholder.
 */
public final class SingletonLambdas implements Function2<Composer, Integer, Unit> {
    public final int index;

    public SingletonLambdas(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((Function2<Composer, Integer, Unit>) (Object) ComposableSingletons.listFallback).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
