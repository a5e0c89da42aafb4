/*
 * Bundles three coroutine bodies chosen by kind. Kind 0 rebuilds a SettingsState from preferences,
 * remote config, purchase and theme state, and ad consent. Kind 1 starts three child coroutines
 * over a wallpaper repository and source. Kind 2 runs a pending callback once. For every kind,
 * invoke calls create, which builds a fresh instance with the same kind and captured values, and
 * then runs invokeSuspend on that instance; kinds 0 and 1 take the invoke argument as receiver,
 * while kind 2 keeps its callback there instead.
 */
package app.settings;
import kotlin.Unit;

import ads5.AdsManager;
import app.ui.ComposeUtilsKt;
import app.theme2.ThemeMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.google.android.ump.ConsentInformation;
import app.settings2.RemoteConfig;
import app.ads4.ConsentHolder;
import continuation.Continuation2;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;
import app.loading.LoadingIndicators;
import app.wallpaper9.AppPrefs;
import app.wallpaper9.VisibilityState;
import app.ads3.RefreshSuspendLambda;
import androidx.compose.runtime.MutableState;
import app.settings5.SettingsState;
import source.WallpaperSource;
import suspending.SuspendLambda;
import app.lifecycle.ThemeManager;
import theme.UiModeState;
import app.editor.CollectCoroutine;
import app.editor.WallpaperRepository;

public final class ConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies runs.
    public final int kind;
    /**
     * Kind 0: AppPrefs; kind 1: WallpaperRepository; kind 2: the pending flag state.
     */
    public final Object primary;
    /**
     * Kind 0: AppServices; kind 1: WallpaperSource; kind 2: the state set to true when the flag is
     * on.
     */
    public final Object secondary;
    /**
     * Used by kinds 0 (copied into the settings state), 1 (passed to both collectors) and 2 (gates
     * the write to secondary).
     */
    public final boolean $appSkipSplashScreen;
    /**
     * Kinds 0 and 1 store the invoke argument here; kind 2 stores its callback, so create must not
     * overwrite it for that kind.
     */
    public Object receiver;

    public ConsentCoroutine(int kind, Object primary, Object secondary, Continuation2 continuation, boolean appSkipSplashScreen) {
        super(2, continuation);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.$appSkipSplashScreen = appSkipSplashScreen;
    }

    /**
     * The only constructor for kind 2; it puts the callback in receiver rather than leaving it to
     * create.
     */
    public ConsentCoroutine(boolean appSkipSplashScreen, Function0 callback, MutableState pending, MutableState other, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.$appSkipSplashScreen = appSkipSplashScreen;
        this.receiver = callback;
        this.primary = pending;
        this.secondary = other;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                ConsentCoroutine consentCoroutine = new ConsentCoroutine(0, (AppPrefs) this.primary, (AppServices) this.secondary, continuation, this.$appSkipSplashScreen);
                // The fresh instance takes the invoke argument as its receiver.
                consentCoroutine.receiver = value;
                return consentCoroutine;
            case 1:
                ConsentCoroutine consentCoroutine2 = new ConsentCoroutine(1, (WallpaperRepository) this.primary, (WallpaperSource) this.secondary, continuation, this.$appSkipSplashScreen);
                consentCoroutine2.receiver = value;
                return consentCoroutine2;
            default:
                Function0 callback = (Function0) this.receiver;
                MutableState pending = (MutableState) this.primary;
                MutableState other = (MutableState) this.secondary;
                // Kind 2 ignores value; the copy takes the callback from this instance.
                return new ConsentCoroutine(this.$appSkipSplashScreen, callback, pending, other, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((ConsentCoroutine) create((SettingsState) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConsentCoroutine) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                ConsentCoroutine consentCoroutine = (ConsentCoroutine) create((CoroutineScope) value, (Continuation2) continuation);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned, which matches kind 2's
                // own return value.
                consentCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean flag = this.$appSkipSplashScreen;
        Object second = this.secondary;
        Object first = this.primary;
        switch (kind) {
            case 0: {
                AppServices appServices = (AppServices) second;
                SettingsState settingsState = (SettingsState) this.receiver;
                // Rethrows a failed resume result before reading any settings.
                ComposeUtilsKt.throwOnFailure(result);
                AppPrefs appPrefs = (AppPrefs) first;
                VisibilityState pushNotifications = appPrefs.pushNotifications;
                VisibilityState disabled = VisibilityState.DISABLED;
                // Any push state other than DISABLED counts as enabled.
                boolean pushEnabled = pushNotifications != disabled;
                int cleanupMinutes = appPrefs.cleanup.minutes;
                RemoteConfig remoteConfig = appServices.remoteConfig;
                RemoteConfig remoteConfig2 = appServices.remoteConfig;
                remoteConfig.getClass();
                boolean isFentanixEnabled = RemoteConfig.isFentanixEnabled();
                VisibilityState fentanix = appPrefs.fentanix;
                VisibilityState enabled = VisibilityState.ENABLED;
                boolean fentanixEnabled = fentanix == enabled;
                remoteConfig2.getClass();
                boolean isNotificationBarEnabled = RemoteConfig.isNotificationBarEnabled();
                boolean toolbarVisible;
                if (appPrefs.toolbar != disabled) {
                    toolbarVisible = true;
                } else {
                    toolbarVisible = false;
                }
                // Premium here is whatever the purchase service's current state reports.
                boolean isPremium = appServices.purchases.currentState().isPremium();
                // Theme is read from the global ThemeManager state: ordinal 0 maps to SYSTEM, 1 to
                // DARK, 2 to LIGHT, and anything else throws NoWhenBranchMatchedException.
                int ordinal = ((UiModeState) ThemeManager.mode.state.getValue()).ordinal();
                ThemeMode themeMode;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        themeMode = ThemeMode.LIGHT;
                    } else {
                        themeMode = ThemeMode.DARK;
                    }
                } else {
                    themeMode = ThemeMode.SYSTEM;
                }
                remoteConfig2.getClass();
                String supportEmail = RemoteConfig.getReportEmail();
                boolean heavyWallpapers = appPrefs.heavyWallpapers;
                AdsManager adsManager = AdsManager.instance;
                ConsentHolder consentHolder = AdsManager.consentStatus;
                // A missing consent holder means consent is not required.
                boolean consentRequired = consentHolder != null && consentHolder.consentInformation.getPrivacyOptionsRequirementStatus()
                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                remoteConfig2.getClass();
                // The editor flag is read twice and passed in two argument positions of copy.
                boolean isEditorEnabled = RemoteConfig.isEditorEnabled();
                boolean fullScreenVisible = appPrefs.fullScreen != disabled;
                remoteConfig2.getClass();
                boolean isEditorEnabled2 = RemoteConfig.isEditorEnabled();
                // The editor counts as on only when its state is exactly ENABLED, while the full
                // screen flag accepts any state but DISABLED.
                boolean editorEnabled = appPrefs.editor.state == enabled;
                // Arguments follow copy's parameter order; the trailing number is passed to copy
                // as is.
                return SettingsState.copy(settingsState, isNotificationBarEnabled, toolbarVisible, themeMode, isFentanixEnabled, fentanixEnabled, cleanupMinutes, null, false, isPremium, pushEnabled, supportEmail, this.$appSkipSplashScreen, heavyWallpapers, consentRequired, isEditorEnabled, fullScreenVisible, isEditorEnabled2, editorEnabled,
                        192);
            }
            case 1: {
                ComposeUtilsKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                WallpaperRepository wallpaperRepository = (WallpaperRepository) first;
                WallpaperSource wallpaperSource = (WallpaperSource) second;
                RefreshSuspendLambda refresh = new RefreshSuspendLambda(wallpaperRepository, wallpaperSource, null, 4);
                // UNDISPATCHED runs each child on the current thread until its first suspension,
                // so all three begin in launch order before this body returns.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineLauncher.launch(coroutineScope, null, start, refresh, 1);
                // The two collectors get the repository and source in opposite argument order.
                CoroutineLauncher.launch(coroutineScope, null, start, new CollectCoroutine(wallpaperSource, wallpaperRepository, flag, null), 1);
                // Returns the third child's job as this body's result.
                return CoroutineLauncher.launch(coroutineScope, null, start, new CollectCoroutine(wallpaperRepository, wallpaperSource, flag, null), 1);
            }
            default: {
                ComposeUtilsKt.throwOnFailure(result);
                MutableState pending = (MutableState) first;
                List indicators = LoadingIndicators.indicators;
                // Nothing happens unless the pending flag is true; the flag is cleared only after
                // the callback returns, so a throwing callback leaves it set.
                if ((Boolean) pending.getValue()) {
                    // With the flag off, secondary is left unchanged.
                    if (flag) {
                        ((MutableState) second).setValue(Boolean.TRUE);
                    }
                    ((Function0) this.receiver).invoke();
                    pending.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
