package app.ads3;

import androidx.room.InvalidationTracker;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Two values held together ({@link #primary}, {@link #secondary}). Built with a callback and table
 * names (app.wallpaper4.QueryCacheProvider), it is also the Room observer that runs the callback
 * each time one of those tables changes; built with other values it is never registered.
 */
public class TaggedHolder extends InvalidationTracker.Observer {
    public final Object primary;
    public final Object secondary;

    public TaggedHolder(Object primary, Object secondary) {
        super(secondary instanceof String[] ? (String[]) secondary : new String[0]);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        ((Function0) primary).invoke();
    }
}
