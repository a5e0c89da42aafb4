/*
 * Resolves the lazily held default zone once, when this class first loads.
 */
package app.time;

import rules.token.NavigatorProvider;
import rules.token.ZoneHolder;

public abstract class ZoneDefaults {
    public static final NavigatorProvider defaultZone = (NavigatorProvider) ZoneHolder.lazyZone.getValue();
}
