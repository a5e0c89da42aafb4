package theme;

import app.di.DestinationBuilder;

/**
 * Shared instance used when TextStyleHolder.defaultStyle is built.
 */
public abstract class EmptyStateHolder {
   public static final DestinationBuilder state = new DestinationBuilder();
}
