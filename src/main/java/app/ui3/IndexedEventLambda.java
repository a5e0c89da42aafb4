/*
 * Turns a click on a position within a DeviceMediaCollection page into a ClickDeviceWallpaper
 * event and passes it to the stored callback. ListItemContent builds and remembers one of these
 * per wallpaper item.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.menu.ClickDeviceWallpaper;
import app.menu.DeviceMediaCollection;
import app.wallpaper9.Wallpaper;

public final class IndexedEventLambda implements Function0 {
    private final DeviceMediaCollection owner;
    private final int index;
    private final Function1 callback;
    private final Wallpaper scope;

    public IndexedEventLambda(DeviceMediaCollection owner, int index, Function1 callback, Wallpaper scope) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // The index is relative to the shown slice, and adding getStartIndex makes it absolute: a
        // start of 40 and an index of 3 give 43.
        int absolute = owner.getStartIndex() + index;
        ClickDeviceWallpaper event = new ClickDeviceWallpaper(absolute, scope);
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
