package app.startup2;

import app.io.ProcessingException;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads definitions into a {@link org.koin.core.Koin}. When the logger's level allows
 * {@code INFO}, the load is timed and its duration is logged.
 */
public final class DefinitionLoader {

    public final boolean verbose;

    public final org.koin.core.Koin registry = new org.koin.core.Koin();

    public DefinitionLoader() {
        verbose = true;
    }

    /**
     * If the registry's logger gates {@code INFO} (the logger's minimum level
     * compares less-than-or-equal to {@code INFO}),
     * measure how long loading takes and emit
     * {@code "Started N definitions in X ms"} at {@code INFO};
     * otherwise just load {@code definitions} without timing.
     */
    public final void loadDefinitions(List definitions) throws ProcessingException {
        // Timing and counting happen only when
        // INFO or a lower level is enabled.
        if (registry.getLogger().getLevel().compareTo(Level.INFO) <= 0) {
            // The mark is taken right before the load, so the measured time covers the load alone.
            long mark = rp.k_2.c();

            registry.loadModules(definitions, verbose, false);

            long duration = rp.m.a(mark);

            // This counts every definition in the registry after the load, not only those in this
            // list.
            int size = registry.getInstanceRegistry().size();
            Logger logger = registry.getLogger();
            Level level = Level.INFO;

            StringBuilder sb = new StringBuilder("Started ");
            sb.append(size);
            sb.append(" definitions in ");
            int scale = rp.b_2.e;

            // The MICROSECONDS value is divided by 1000.0, so the message keeps fractions: 2500
            // logs as 2.5 ms.
            sb.append(rp.b_2.n(duration, rp.d_2.MICROSECONDS) / 1000.0);
            sb.append(" ms");

            logger.log(level, sb.toString());
        } else {
            registry.loadModules(definitions, verbose, false);
        }
    }

}
