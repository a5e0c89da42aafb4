/*
 * Builds, during class initialization, the main-thread HandlerDispatcher exposed as
 * mainDispatcher. It reads a service-loader property, takes one in-place MainDispatcherFactory as
 * its candidate, and wraps an async Handler for the main Looper obtained from FrameScheduler. Any
 * exception thrown here surfaces as ExceptionInInitializerError on first use of the class, and
 * later uses fail with NoClassDefFoundError.
 */
package coroutines;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.dispatch2.FrameScheduler;
import dispatch.HandlerDispatcher;
import dispatch.MainDispatcherFactory;
import kotlin.sequences.SequencesKt;

public abstract class MainDispatcher {
    public static final HandlerDispatcher mainDispatcher;

    static {
        // Reading CPU_COUNT forces CpuCount to initialize before the dispatcher is built.
        int cpuCount = CpuCount.CPU_COUNT;

        boolean fastServiceLoader = false;
        String prop = null;
        // A SecurityManager may deny access to the property; the denial is swallowed and the flag
        // stays false.
        try {
            prop = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (prop != null) {
            fastServiceLoader = Boolean.parseBoolean(prop);
        }

        Iterator factories;
        try {
            // The factory list is built in place rather than loaded from service files; any
            // failure while building it is rethrown as ServiceConfigurationError.
            factories = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable error) {
            final Throwable cause = error;
            String message = cause.getMessage();
            throw new ServiceConfigurationError(message, cause);
        }

        // Only the first factory is kept; any further candidates are skipped
        Iterator primaryIterator = ((Iterable) SequencesKt.asIterable(SequencesKt.asSequence(factories))).iterator();
        MainDispatcherFactory factory = null;
        if (primaryIterator.hasNext()) {
            factory = (MainDispatcherFactory) primaryIterator.next();
            while (primaryIterator.hasNext()) {
                primaryIterator.next();
            }
        }

        // Reached only when the iterator yielded nothing.
        if (factory == null) {
            throw new IllegalStateException(
                    "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                            "and ensure it has the same version as 'kotlinx-coroutines-core'"
            );
        }

        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            throw new IllegalStateException("The main looper is not available");
        }

        mainDispatcher = new HandlerDispatcher(FrameScheduler.INSTANCE.asyncHandler(looper));
    }
}
