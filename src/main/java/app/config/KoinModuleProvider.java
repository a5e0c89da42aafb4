/*
 * Supplies the startup steps for StepRunner. getSteps reads the global Koin instance and throws
 * IllegalStateException if Koin has not been started. Otherwise it wraps fifteen suspend actions
 * in ModuleAdapters and returns the list that jp.a_2.i0 makes from that array. Each adapter pairs
 * its action with a fresh mode-0 InitCoroutine as the revert action.
 */
package app.config;

import app.actions.StepRunner;
import app.ads3.SuspendAction;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class KoinModuleProvider extends StepRunner {

    public static ModuleAdapter createAdapter(KoinModuleProvider koinModuleProvider, Function1 function1) {
        // Each call makes its own InitCoroutine, so no two adapters share a revert object.
        InitCoroutine initCoroutine = new InitCoroutine(1, null, 0);
        return new ModuleAdapter(function1, initCoroutine);
    }

    @Override
    public final List getSteps() {
        org.koin.core.Koin start = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (start == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }

        // The array order is fixed. Each StartupInitAction kind from 0 to 11 appears exactly once.
        // The delay action is fourth, and kind 0 comes last, after the SuspendAction and the
        // mode-1 InitCoroutine.
        return jp.a_2.i0(new ModuleAdapter[]{
                createAdapter(this, new StartupInitAction(start, null, 2)),
                createAdapter(this, new StartupInitAction(start, null, 9)),
                createAdapter(this, new StartupInitAction(start, null, 6)),
                createAdapter(this, new StartupDelayAction(1, null)),
                // InitialSetupTask (stored push events) runs as StartupInitAction kind 11.
                createAdapter(this, new StartupInitAction(start, null, 11)),
                createAdapter(this, new StartupInitAction(start, null, 8)),
                createAdapter(this, new StartupInitAction(start, null, 10)),
                createAdapter(this, new StartupInitAction(start, null, 5)),
                createAdapter(this, new StartupInitAction(start, null, 7)),
                createAdapter(this, new StartupInitAction(start, null, 1)),
                createAdapter(this, new StartupInitAction(start, null, 4)),
                createAdapter(this, new StartupInitAction(start, null, 3)),
                createAdapter(this, new SuspendAction(start, null, 3)),
                createAdapter(this, new InitCoroutine(1, null, 1)),
                createAdapter(this, new StartupInitAction(start, null, 0))
        });
    }
}
