/*
 * Builds and edits AppSettings messages in the protobuf-lite builder style. Every mutator first
 * calls copyOnWrite, which gives the builder a mutable instance of its own, then forwards to the
 * matching AppSettings setter. Every getter reads that instance directly, without copying. Most
 * mutators are void and end in 2; a few chaining variants return the builder instead. A message
 * already returned by build is therefore not changed by later edits made through this builder.
 */
package app.prefs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrefsBuilder extends GeneratedMessageLite.Builder<AppSettings, PrefsBuilder> implements MessageLiteOrBuilder {

    public PrefsBuilder(AppSettings messageLite) {
        super(messageLite);
    }

    /**
     * Takes an ArrayList only; the chaining addAllFentaNixCategories below accepts any Iterable of
     * strings.
     */
    public final void addAllFentaNixCategories2(ArrayList arrayList) {
        // copyOnWrite must come before the change; without it the edit could land on a message
        // that build has already returned.
        copyOnWrite();
        ((AppSettings) this.instance).addAllFentaNixCategories(arrayList);
    }

    public final void addFentaNixCategories2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).addFentaNixCategories(str);
    }

    public final void clearFentaNixCategories2() {
        copyOnWrite();
        ((AppSettings) this.instance).clearFentaNixCategories();
    }

    /** The same mutators under the names of the generated protobuf builder. */
    public final PrefsBuilder addFentaNixCategories(String value) {
        // Delegates to the void variant and returns this, so several adds can be chained in one
        // expression.
        addFentaNixCategories2(value);
        return this;
    }

    public final PrefsBuilder addAllFentaNixCategories(Iterable<String> values) {
        // Calls the message directly instead of addAllFentaNixCategories2, because that method
        // accepts only an ArrayList.
        copyOnWrite();
        ((AppSettings) this.instance).addAllFentaNixCategories(values);
        return this;
    }

    public final PrefsBuilder clearFentaNixCategories() {
        clearFentaNixCategories2();
        return this;
    }

    public final List<String> getFentaNixCategoriesList() {
        // Wrapped as unmodifiable, so a caller cannot change the categories without going through
        // copyOnWrite.
        return Collections.unmodifiableList(((AppSettings) this.instance).getFentaNixCategoriesList());
    }

    public final int getAmethystCount2() {
        return ((AppSettings) this.instance).getAmethystCount();
    }

    /**
     * Returns the same content as getFentaNixCategoriesList, typed as a raw List.
     */
    public final List getFentaNixCategories() {
        return Collections.unmodifiableList(((AppSettings) this.instance).getFentaNixCategoriesList());
    }

    public final int getChestOpenCount2() {
        return ((AppSettings) this.instance).getChestOpenCount();
    }

    public final int getWheelSpinCount2() {
        return ((AppSettings) this.instance).getWheelSpinCount();
    }

    /**
     * Can only set the flag to true; setEditorShowcasePassed2 is the way to set it to either
     * value.
     */
    public final void markEditorShowcasePassed() {
        copyOnWrite();
        ((AppSettings) this.instance).setEditorShowcasePassed(true);
    }

    /**
     * This flag, like those set by the mark methods below, can only become true through this
     * builder; no method here clears it.
     */
    public final void markFluidWallpaperHintShown() {
        copyOnWrite();
        ((AppSettings) this.instance).setIsFluidWallpaperHintWasShown(true);
    }

    public final void markLowDeviceDialogShown() {
        copyOnWrite();
        ((AppSettings) this.instance).setIsLowDeviceDialogShown(true);
    }

    public final void markNotFirstAppLaunch() {
        copyOnWrite();
        ((AppSettings) this.instance).setIsNotFirstAppLaunch(true);
    }

    public final void markWallpaperHintShown() {
        copyOnWrite();
        ((AppSettings) this.instance).setIsWallpaperHintWasShown(true);
    }

    /**
     * This builder does no bounds check; any int, negative included, is forwarded as given.
     */
    public final void setAmethystCount2(int i) {
        copyOnWrite();
        ((AppSettings) this.instance).setAmethystCount(i);
    }

    public final void setFentaNixPeriodHours2(int i) {
        copyOnWrite();
        ((AppSettings) this.instance).setFentaNixPeriodHours(i);
    }

    public final void setFentaNixPlace2(FentaNixPlace fentaNixPlace) {
        copyOnWrite();
        ((AppSettings) this.instance).setFentaNixPlace(fentaNixPlace);
    }

    public final void setFentaNixSetupTime2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).setFentaNixSetupTime(str);
    }

    public final void setChestOpenCount2(int i) {
        copyOnWrite();
        ((AppSettings) this.instance).setChestOpenCount(i);
    }

    public final void setEditorShowcasePassed2(boolean z) {
        copyOnWrite();
        ((AppSettings) this.instance).setEditorShowcasePassed(z);
    }

    public final void setIs3DWallpapersEnabled2(boolean z) {
        copyOnWrite();
        ((AppSettings) this.instance).setIs3DWallpapersEnabled(z);
    }

    public final void setIsFentaNixEnabled2(SettingState settingState) {
        copyOnWrite();
        ((AppSettings) this.instance).setIsFentaNixEnabled(settingState);
    }

    public final void setIsEditorEnabled2(SettingState settingState) {
        copyOnWrite();
        ((AppSettings) this.instance).setIsEditorEnabled(settingState);
    }

    public final void setIsFreeOpensUsed2(boolean z) {
        copyOnWrite();
        ((AppSettings) this.instance).setIsFreeOpensUsed(z);
    }

    public final void setIsFreeSpinsUsed2(boolean z) {
        copyOnWrite();
        ((AppSettings) this.instance).setIsFreeSpinsUsed(z);
    }

    public final void setIsNoAdsPurchased2(boolean z) {
        copyOnWrite();
        ((AppSettings) this.instance).setIsNoAdsPurchased(z);
    }

    /**
     * The time is passed on as the given string; this builder neither parses it nor checks its
     * format.
     */
    public final void setLastFreeChestsNotificationTime2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).setLastFreeChestsNotificationTime(str);
    }

    public final void setLastFreeSpinNotificationTime2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).setLastFreeSpinNotificationTime(str);
    }

    public final void setLastPushShowTime2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).setLastPushShowTime(str);
    }

    public final void setLastTopsUpdateDate2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).setLastTopsUpdateDate(str);
    }

    public final void setPremiumEndTime2(String str) {
        copyOnWrite();
        ((AppSettings) this.instance).setPremiumEndTime(str);
    }

    /**
     * Unlike its neighbours this setter has no 2 suffix, but it takes the same copy-then-forward
     * steps.
     */
    public final void setPushNotificationsAllowed(SettingState settingState) {
        copyOnWrite();
        ((AppSettings) this.instance).setIsPushNotificationsAllowed(settingState);
    }

    public final void setSessionNumber2(int i) {
        copyOnWrite();
        ((AppSettings) this.instance).setSessionNumber(i);
    }

    public final void setShopTestState2(SettingState settingState) {
        copyOnWrite();
        ((AppSettings) this.instance).setShopTestState(settingState);
    }

    public final void setToolbarState2(SettingState settingState) {
        copyOnWrite();
        ((AppSettings) this.instance).setToolbarState(settingState);
    }

    public final void setWallpaperPaddingsEnabled2(SettingState settingState) {
        copyOnWrite();
        ((AppSettings) this.instance).setWallpaperPaddingsEnabled(settingState);
    }

    public final void setWallpaperPaddingsPercent2(UserValueBuilder userValueBuilder) {
        // The argument builder is built at call time, so later edits through that UserValueBuilder
        // do not change the value stored here.
        copyOnWrite();
        ((AppSettings) this.instance).setWallpaperPaddingsPercent((UserValue) userValueBuilder.build());
    }

    public final void setWheelSpinCount2(int i) {
        copyOnWrite();
        ((AppSettings) this.instance).setWheelSpinCount(i);
    }


    /**
     * Getters read the current instance without copyOnWrite, so they see every edit made through
     * this builder so far.
     */
    public final String getFentaNixSetupTime2() {
        return ((AppSettings) this.instance).getFentaNixSetupTime();
    }

    public final String getLastFreeChestsNotificationTime2() {
        return ((AppSettings) this.instance).getLastFreeChestsNotificationTime();
    }

    public final String getLastFreeSpinNotificationTime2() {
        return ((AppSettings) this.instance).getLastFreeSpinNotificationTime();
    }

    public final String getLastPushShowTime2() {
        return ((AppSettings) this.instance).getLastPushShowTime();
    }

    public final String getPremiumEndTime2() {
        return ((AppSettings) this.instance).getPremiumEndTime();
    }
}
