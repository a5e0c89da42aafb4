/*
 * Builds a refreshed SettingsState from stored preferences, remote config, purchase status, the
 * chosen UI mode and ad consent status. invoke receives the current state and passes it to create,
 * which clones this lambda with the same captured values and stores the state as the clone's
 * receiver. invoke then runs invokeSuspend once on the clone. invokeSuspend reads every source in
 * one pass and returns a copy of the receiver state with the fresh values; it has no suspension
 * points of its own.
 */
package app.settings;
import kotlin.Unit;

import ads5.AdsManager;
import app.ui.ComposeUtilsKt;
import app.theme2.ThemeMode;
import app.actions.PurchaseState;
import kotlin.jvm.functions.Function2;
import com.google.android.ump.ConsentInformation;
import app.settings2.RemoteConfig;
import app.ads4.ConsentHolder;
import continuation.Continuation2;
import app.wallpaper9.AppPrefs;
import app.wallpaper9.VisibilityState;
import app.settings5.SettingsState;
import suspending.SuspendLambda;
import theme.UiModeState;

public final class ConsentStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the SettingsState that invokeSuspend copies.
     */
    public Object receiver;
    public final AppPrefs $settings;
    public final SettingsDependencies $playbackState;
    public final PurchaseState purchaseState;
    /**
     * Its ordinal picks the theme mode in invokeSuspend; only ordinals 0, 1 and 2 are accepted.
     */
    public final UiModeState $isCollecting;
    /**
     * Copied unchanged into the result state.
     */
    public final boolean $appSkipSplashScreen;

    public ConsentStateCoroutine(AppPrefs appPrefs, SettingsDependencies settingsDependencies, PurchaseState purchaseState, UiModeState uiModeState, boolean appSkipSplashScreen, Continuation2 continuation) {
        super(2, continuation);
        this.$settings = appPrefs;
        this.$playbackState = settingsDependencies;
        this.purchaseState = purchaseState;
        this.$isCollecting = uiModeState;
        this.$appSkipSplashScreen = appSkipSplashScreen;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        UiModeState uiModeState = this.$isCollecting;
        boolean appSkipSplashScreen = this.$appSkipSplashScreen;
        ConsentStateCoroutine consentStateCoroutine = new ConsentStateCoroutine(this.$settings, this.$playbackState, this.purchaseState, uiModeState, appSkipSplashScreen, continuation);
        // The clone, not this instance, receives the state, so each run works on its own receiver.
        consentStateCoroutine.receiver = value;
        return consentStateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConsentStateCoroutine) create((SettingsState) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SettingsState settingsState = (SettingsState) this.receiver;
        // Rethrows if the resume result carries a failure, before any settings are read.
        ComposeUtilsKt.throwOnFailure(result);
        AppPrefs settings = this.$settings;
        VisibilityState pushNotifications = settings.getPushNotificationsState();
        boolean toolbarVisible = false;
        VisibilityState disabled = VisibilityState.DISABLED;
        // Any push state except DISABLED counts as enabled.
        boolean pushEnabled = pushNotifications != disabled;
        int cleanupMinutes = settings.getFentaNixPrefs().getFentaNixPeriodHours();
        SettingsDependencies settingsDependencies = this.$playbackState;
        RemoteConfig remoteConfig = settingsDependencies.getRemoteConfigRepository();
        RemoteConfig remoteConfig2 = settingsDependencies.getRemoteConfigRepository();
        // Only a null check; the flags themselves come from static RemoteConfig calls.
        remoteConfig.getClass();
        boolean isFentanixEnabled = RemoteConfig.isFentanixEnabled();
        VisibilityState fentanix = settings.getWallpaperChangerState();
        VisibilityState enabled = VisibilityState.ENABLED;
        boolean fentanixEnabled;
        if (fentanix == enabled) {
            fentanixEnabled = true;
        } else {
            fentanixEnabled = false;
        }
        remoteConfig2.getClass();
        boolean isNotificationBarEnabled = RemoteConfig.isNotificationBarEnabled();
        if (settings.getToolbarState() != disabled) {
            toolbarVisible = true;
        }
        // Premium is offered while it is enabled and not yet bought (as LoadSettingsJob reads it).
        boolean isPremium = this.purchaseState.isPremiumEnabled && !this.purchaseState.isPremiumPurchased;
        // Example: ordinal 1 gives DARK; an ordinal above 2 throws NoWhenBranchMatchedException.
        int ordinal = this.$isCollecting.ordinal();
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
        boolean heavyWallpapers = settings.isHeavyWallpapersEnabled();
        AdsManager adsManager = AdsManager.instance;
        ConsentHolder consentHolder = AdsManager.consentStatus;
        boolean consentRequired;
        // With no consent holder, consent is reported as not required; otherwise it is required
        // only when the privacy options status is REQUIRED.
        if (consentHolder != null && consentHolder.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            consentRequired = true;
        } else {
            consentRequired = false;
        }
        // Full screen visibility is derived from isEditorEnabled, and editorEnabled from the
        // wallpaper paddings preference.
        boolean fullScreenVisible = settings.isEditorEnabled() != disabled;
        boolean editorEnabled = settings.getWallpaperPaddingsPrefs().getEnabled() == enabled;
        // The arguments follow copy's parameter order, so reordering the local values changes
        // which fields they set; the trailing number is passed to copy as is.
        return SettingsState.copy(settingsState, isNotificationBarEnabled, toolbarVisible, themeMode, isFentanixEnabled, fentanixEnabled, cleanupMinutes, null, false, isPremium, pushEnabled, supportEmail, this.$appSkipSplashScreen, heavyWallpapers, consentRequired, false, fullScreenVisible, false, editorEnabled, 82112);
    }
}
