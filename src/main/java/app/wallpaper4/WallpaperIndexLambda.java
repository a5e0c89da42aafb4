/*
 * Page loader over WallpaperCatalog.instance. For a start index and a count it slices the
 * getWallpaperModels list and maps each WallpaperTheme through buildModel. As in FluidItemsLambda,
 * invoke copies its arguments into a new instance and runs invokeSuspend at once. That call
 * returns the list directly, with no suspension point.
 */
package app.wallpaper4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ComposeUtilsKt;
import app.wallpaper9.WallpaperCatalog;
import app.wallpaper9.WallpaperTheme;
import kotlin.coroutines.Continuation;
import yo.SuspendLambda;

public final class WallpaperIndexLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public int count;
    public int startIndex;

    /**
     * arity is passed through to SuspendLambda; invoke always uses 3, for start, count and
     * continuation.
     */
    public WallpaperIndexLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object startArg, Object countArg, Object continuation) {
        int intValue = ((Number) startArg).intValue();
        int intValue2 = ((Number) countArg).intValue();
        WallpaperIndexLambda wallpaperIndexLambda = new WallpaperIndexLambda(3, (Continuation) continuation);
        wallpaperIndexLambda.startIndex = intValue;
        wallpaperIndexLambda.count = intValue2;
        Unit unit = Unit.INSTANCE;
        return wallpaperIndexLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int startIndex = this.startIndex;
        int count = this.count;
        ComposeUtilsKt.throwIfFailure(state);
        // getClass makes a null defaultSource fail with a NullPointerException before the catalog
        // is read.
        WallpaperTheme.defaultSource.getClass();
        // The model list is read on every call. Example: start 0 with count 2 on a 5-item list
        // gives the first two themes, while start 4 with count 2 gives only the last one.
        Iterable subset = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.drop((Iterable) WallpaperCatalog.instance.getWallpaperModels(), startIndex), count);
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(subset, 10));
        Iterator iterator = subset.iterator();
        while (iterator.hasNext()) {
            WallpaperTheme wallpaperTheme = (WallpaperTheme) iterator.next();
            WallpaperTheme.defaultSource.getClass();
            result.add(WallpaperCatalog.instance.buildModel(wallpaperTheme));
        }
        return result;
    }
}
