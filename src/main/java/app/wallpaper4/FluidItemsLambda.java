/*
 * Page loader that turns a slice of FluidWallpaper.entries into Wallpaper objects. invoke takes a
 * start index, a count and a continuation. It copies the two numbers into a new instance with the
 * same fluidOnly flag and runs invokeSuspend at once. That call returns the finished list
 * directly, with no suspension point.
 */
package app.wallpaper4;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ComposeUtilsKt;
import app.wallpaper9.FluidWallpaper;
import app.wallpaper9.ParallaxStyle;
import app.wallpaper9.Wallpaper;
import kotlin.coroutines.Continuation;
import yo.SuspendLambda;

public final class FluidItemsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public int count;
    /**
     * This flag is passed unchanged as the last constructor argument of every Wallpaper built.
     */
    public final boolean fluidOnly;
    public int startIndex;

    public FluidItemsLambda(boolean fluidOnly, Continuation continuation) {
        super(3, continuation);
        this.fluidOnly = fluidOnly;
    }

    @Override
    public final Object invoke(Object startArg, Object countArg, Object continuation) {
        int intValue = ((Number) startArg).intValue();
        int intValue2 = ((Number) countArg).intValue();
        // A fresh instance per call keeps each call's start and count apart, so the instance held
        // by PageSource is never mutated.
        FluidItemsLambda fluidItemsLambda = new FluidItemsLambda(this.fluidOnly, (Continuation) continuation);
        fluidItemsLambda.startIndex = intValue;
        fluidItemsLambda.count = intValue2;
        Unit unit = Unit.INSTANCE;
        return fluidItemsLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int startIndex = this.startIndex;
        int count = this.count;
        ComposeUtilsKt.throwIfFailure(state);
        // Example: with 5 entries, start 3 and count 4 yield entries 3 and 4 only. A start past
        // the end gives an empty list, and a negative start or count makes drop or take throw
        // IllegalArgumentException.
        Iterable subset = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.drop(FluidWallpaper.entries, startIndex), count);
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(subset, 10));
        Iterator iterator = subset.iterator();
        while (iterator.hasNext()) {
            FluidWallpaper fluidWallpaper = (FluidWallpaper) iterator.next();
            EmptyList empty;
            // The entry name fills both of the first two fields; every other field gets the same
            // fixed value for all entries, apart from the fluidOnly flag.
            result.add(new Wallpaper(fluidWallpaper.name(), fluidWallpaper.name(), "", "", empty = EmptyList.INSTANCE, ParallaxStyle.FLUID, 0, empty, false, this.fluidOnly));
        }
        return result;
    }
}
