package app.config;

import android.content.Context;
import app.progress.HostProbeKt;
import app.settings2.PreferencesRepository;
import app.settings2.RemoteConfig;
import app.update.InAppUpdater;
import app.wallpaper4.CompilationDependencies;
import app.wallpaper4.WallpaperCompilationJob;
import app.wallpaper4.WallpaperGroupSyncJobKt;
import app.wallpaper4.WallpaperRepositories;
import com.google.android.play.core.appupdate.AppUpdateManager;
import device.UiModeHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import org.koin.core.Koin;
import review.ReviewPrompt;

/**
 * One start-up step of KoinModuleProvider, chosen by kind, with its services resolved from the
 * started Koin container. Kind 2 hands the UI mode service to UiModeHolder, 6 stores the server's
 * wallpaper groups (categories and collections) on the device, 7 asks Play once a run for an app
 * update (InAppUpdater, whose flexible update starts its flow), 8 checks the content host (the
 * gate of today's compilation, app.progress.ProgressConfig.enabled), 9 fetches and activates the
 * remote config, 10 compiles today's wallpapers (WallpaperCompilationJob), 11 runs
 * InitialSetupTask (stored push events) and 0 counts the launch and, from the fourth, asks for a
 * review (ReviewPrompt). No job of the app was found for the other kinds; they end at once.
 */
public final class StartupInitAction extends SuspendLambda implements Function1<Object, Object> {
    public final Koin koin;
    public final int kind;
    public int label;

    public StartupInitAction(Koin koin, Continuation continuation, int kind) {
        super(1, continuation);
        this.koin = koin;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new StartupInitAction(this.koin, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((StartupInitAction) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Label 1 is set first, so a suspended job resumes below with its result.
                this.label = 1;
                Object outcome = run();
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object run() {
        switch (this.kind) {
            case 0:
                return ReviewPrompt.INSTANCE.onLaunch((PreferencesRepository) get(PreferencesRepository.class), this);
            case 2:
                UiModeHolder.init((Context) get(Context.class));
                return Unit.INSTANCE;
            case 6:
                return WallpaperGroupSyncJobKt.syncWallpaperGroups((WallpaperRepositories) get(WallpaperRepositories.class), this);
            case 7:
                return ((InAppUpdater) get(InAppUpdater.class)).checkForUpdate((AppUpdateManager) get(AppUpdateManager.class), this);
            case 8:
                return HostProbeKt.checkApiHost(this);
            case 9:
                return ((RemoteConfig) get(RemoteConfig.class)).runSuspend(this);
            case 10:
                return new WallpaperCompilationJob((CompilationDependencies) get(CompilationDependencies.class)).invoke(CoroutineScopeKt.CoroutineScope(getContext()), this);
            case 11:
                new InitialSetupTask(this.koin).run();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    private Object get(Class<?> type) {
        return this.koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
