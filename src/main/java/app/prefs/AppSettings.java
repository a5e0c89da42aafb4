package app.prefs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AppSettings extends GeneratedMessageLite<AppSettings, PrefsBuilder> implements MessageLiteOrBuilder {
    public static final int AMETHYST_COUNT_FIELD_NUMBER = 18;
    public static final int APP_LANGUAGE_FIELD_NUMBER = 16;
    public static final int AUTO_CHANGER_CATEGORIES_FIELD_NUMBER = 11;
    public static final int AUTO_CHANGER_PERIOD_HOURS_FIELD_NUMBER = 10;
    public static final int AUTO_CHANGER_PLACE_FIELD_NUMBER = 14;
    public static final int AUTO_CHANGER_SETUP_TIME_FIELD_NUMBER = 12;
    public static final int CHEST_OPEN_COUNT_FIELD_NUMBER = 22;
    public static final int EDITOR_SHOWCASE_PASSED_FIELD_NUMBER = 32;
    public static final int IS_3D_WALLPAPERS_ENABLED_FIELD_NUMBER = 30;
    public static final int IS_AUTO_CHANGER_ENABLED_FIELD_NUMBER = 9;
    public static final int IS_EDITOR_ENABLED_FIELD_NUMBER = 31;
    public static final int IS_FLUID_WALLPAPER_HINT_WAS_SHOWN_FIELD_NUMBER = 28;
    public static final int IS_FREE_OPENS_USED_FIELD_NUMBER = 24;
    public static final int IS_FREE_SPINS_USED_FIELD_NUMBER = 21;
    public static final int IS_LICENCE_ACCEPTED_FIELD_NUMBER = 1;
    public static final int IS_LOW_DEVICE_DIALOG_SHOWN_FIELD_NUMBER = 29;
    public static final int IS_NOT_FIRST_APP_LAUNCH_FIELD_NUMBER = 26;
    public static final int IS_NO_ADS_PURCHASED_FIELD_NUMBER = 25;
    public static final int IS_PUSH_NOTIFICATIONS_ALLOWED_FIELD_NUMBER = 17;
    public static final int IS_WALLPAPER_HINT_WAS_SHOWN_FIELD_NUMBER = 8;
    public static final int LAST_EVENT_SEND_TIME_FIELD_NUMBER = 6;
    public static final int LAST_FREE_CHESTS_NOTIFICATION_TIME_FIELD_NUMBER = 23;
    public static final int LAST_FREE_SPIN_NOTIFICATION_TIME_FIELD_NUMBER = 20;
    public static final int LAST_PUSH_SHOW_TIME_FIELD_NUMBER = 15;
    public static final int LAST_TOPS_FIELD_NUMBER = 4;
    public static final int LAST_TOPS_UPDATE_DATE_FIELD_NUMBER = 3;
    private static volatile Parser<AppSettings> PARSER = null;
    public static final int PREMIUM_END_TIME_FIELD_NUMBER = 13;
    public static final int SESSION_NUMBER_FIELD_NUMBER = 7;
    public static final int SHOP_TEST_STATE_FIELD_NUMBER = 27;
    public static final int THEME_MODE_FIELD_NUMBER = 5;
    public static final int TOOLBAR_STATE_FIELD_NUMBER = 2;
    public static final int WALLPAPER_PADDINGS_COLOR_FIELD_NUMBER = 35;
    public static final int WALLPAPER_PADDINGS_ENABLED_FIELD_NUMBER = 33;
    public static final int WALLPAPER_PADDINGS_PERCENT_FIELD_NUMBER = 34;
    public static final int WHEEL_SPIN_COUNT_FIELD_NUMBER = 19;
    private static final AppSettings DEFAULT_INSTANCE;
    private int amethystCount_;
    private int fentaNixPeriodHours_;
    private int fentaNixPlace_;
    private int bitField0_;
    private int chestOpenCount_;
    private boolean editorShowcasePassed_;
    private boolean is3DWallpapersEnabled_;
    private int isFentaNixEnabled_;
    private int isEditorEnabled_;
    private boolean isFluidWallpaperHintWasShown_;
    private boolean isFreeOpensUsed_;
    private boolean isFreeSpinsUsed_;
    private boolean isLicenceAccepted_;
    private boolean isLowDeviceDialogShown_;
    private boolean isNoAdsPurchased_;
    private boolean isNotFirstAppLaunch_;
    private int isPushNotificationsAllowed_;
    private boolean isWallpaperHintWasShown_;
    private int sessionNumber_;
    private int shopTestState_;
    private int themeMode_;
    private int toolbarState_;
    private int wallpaperPaddingsEnabled_;
    private UserValue wallpaperPaddingsPercent_;
    private int wheelSpinCount_;
    private String lastTopsUpdateDate_ = "";
    private String lastTops_ = "";
    private String lastEventSendTime_ = "";
    private Internal.ProtobufList<String> fentaNixCategories_ = GeneratedMessageLite.emptyProtobufList();
    private String fentaNixSetupTime_ = "";
    private String premiumEndTime_ = "";
    private String lastPushShowTime_ = "";
    private String appLanguage_ = "";
    private String lastFreeSpinNotificationTime_ = "";
    private String lastFreeChestsNotificationTime_ = "";
    private String wallpaperPaddingsColor_ = "";

    static {
        DEFAULT_INSTANCE = new AppSettings();
        GeneratedMessageLite.registerDefaultInstance(AppSettings.class, DEFAULT_INSTANCE);
    }

    private AppSettings() {
    }

    final void addAllFentaNixCategories(Iterable<String> iterable) {
        ensureFentaNixCategoriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.fentaNixCategories_);
    }

    final void addFentaNixCategories(String value) {
        value.getClass();
        ensureFentaNixCategoriesIsMutable();
        this.fentaNixCategories_.add(value);
    }

    private void addFentaNixCategoriesBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFentaNixCategoriesIsMutable();
        this.fentaNixCategories_.add(value.toStringUtf8());
    }

    private void clearAmethystCount() {
        this.amethystCount_ = 0;
    }

    private void clearAppLanguage() {
        this.appLanguage_ = getDefaultInstance().getAppLanguage();
    }

    final void clearFentaNixCategories() {
        this.fentaNixCategories_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearFentaNixPeriodHours() {
        this.fentaNixPeriodHours_ = 0;
    }

    private void clearFentaNixPlace() {
        this.fentaNixPlace_ = 0;
    }

    private void clearFentaNixSetupTime() {
        this.fentaNixSetupTime_ = getDefaultInstance().getFentaNixSetupTime();
    }

    private void clearChestOpenCount() {
        this.chestOpenCount_ = 0;
    }

    private void clearEditorShowcasePassed() {
        this.editorShowcasePassed_ = false;
    }

    private void clearIs3DWallpapersEnabled() {
        this.is3DWallpapersEnabled_ = false;
    }

    private void clearIsFentaNixEnabled() {
        this.isFentaNixEnabled_ = 0;
    }

    private void clearIsEditorEnabled() {
        this.isEditorEnabled_ = 0;
    }

    private void clearIsFluidWallpaperHintWasShown() {
        this.isFluidWallpaperHintWasShown_ = false;
    }

    private void clearIsFreeOpensUsed() {
        this.isFreeOpensUsed_ = false;
    }

    private void clearIsFreeSpinsUsed() {
        this.isFreeSpinsUsed_ = false;
    }

    private void clearIsLicenceAccepted() {
        this.isLicenceAccepted_ = false;
    }

    private void clearIsLowDeviceDialogShown() {
        this.isLowDeviceDialogShown_ = false;
    }

    private void clearIsNoAdsPurchased() {
        this.isNoAdsPurchased_ = false;
    }

    private void clearIsNotFirstAppLaunch() {
        this.isNotFirstAppLaunch_ = false;
    }

    private void clearIsPushNotificationsAllowed() {
        this.isPushNotificationsAllowed_ = 0;
    }

    private void clearIsWallpaperHintWasShown() {
        this.isWallpaperHintWasShown_ = false;
    }

    private void clearLastEventSendTime() {
        this.lastEventSendTime_ = getDefaultInstance().getLastEventSendTime();
    }

    private void clearLastFreeChestsNotificationTime() {
        this.lastFreeChestsNotificationTime_ = getDefaultInstance().getLastFreeChestsNotificationTime();
    }

    private void clearLastFreeSpinNotificationTime() {
        this.lastFreeSpinNotificationTime_ = getDefaultInstance().getLastFreeSpinNotificationTime();
    }

    private void clearLastPushShowTime() {
        this.lastPushShowTime_ = getDefaultInstance().getLastPushShowTime();
    }

    private void clearLastTops() {
        this.lastTops_ = getDefaultInstance().getLastTops();
    }

    private void clearLastTopsUpdateDate() {
        this.lastTopsUpdateDate_ = getDefaultInstance().getLastTopsUpdateDate();
    }

    private void clearPremiumEndTime() {
        this.premiumEndTime_ = getDefaultInstance().getPremiumEndTime();
    }

    private void clearSessionNumber() {
        this.sessionNumber_ = 0;
    }

    private void clearShopTestState() {
        this.shopTestState_ = 0;
    }

    private void clearThemeMode() {
        this.themeMode_ = 0;
    }

    private void clearToolbarState() {
        this.toolbarState_ = 0;
    }

    private void clearWallpaperPaddingsColor() {
        this.wallpaperPaddingsColor_ = getDefaultInstance().getWallpaperPaddingsColor();
    }

    private void clearWallpaperPaddingsEnabled() {
        this.wallpaperPaddingsEnabled_ = 0;
    }

    private void clearWallpaperPaddingsPercent() {
        this.wallpaperPaddingsPercent_ = null;
        this.bitField0_ &= -2;
    }

    private void clearWheelSpinCount() {
        this.wheelSpinCount_ = 0;
    }

    private void ensureFentaNixCategoriesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.fentaNixCategories_;
        if (!protobufList.isModifiable()) {
            this.fentaNixCategories_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeWallpaperPaddingsPercent(UserValue value) {
        value.getClass();
        UserValue userValue = this.wallpaperPaddingsPercent_;
        if (userValue != null && userValue != UserValue.getDefaultInstance()) {
            this.wallpaperPaddingsPercent_ = (UserValue) UserValue.newBuilder(this.wallpaperPaddingsPercent_).mergeFrom(value).buildPartial();
        } else {
            this.wallpaperPaddingsPercent_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static PrefsBuilder newBuilder() {
        return (PrefsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AppSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setAmethystCount(int value) {
        this.amethystCount_ = value;
    }

    private void setAppLanguage(String value) {
        value.getClass();
        this.appLanguage_ = value;
    }

    private void setAppLanguageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appLanguage_ = byteString.toStringUtf8();
    }

    private void setFentaNixCategories(int index, String value) {
        value.getClass();
        ensureFentaNixCategoriesIsMutable();
        this.fentaNixCategories_.set(index, value);
    }

    final void setFentaNixPeriodHours(int value) {
        this.fentaNixPeriodHours_ = value;
    }

    final void setFentaNixPlace(FentaNixPlace value) {
        this.fentaNixPlace_ = value.getNumber();
    }

    private void setFentaNixPlaceValue(int value) {
        this.fentaNixPlace_ = value;
    }

    final void setFentaNixSetupTime(String value) {
        value.getClass();
        this.fentaNixSetupTime_ = value;
    }

    private void setFentaNixSetupTimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fentaNixSetupTime_ = byteString.toStringUtf8();
    }

    final void setChestOpenCount(int value) {
        this.chestOpenCount_ = value;
    }

    final void setEditorShowcasePassed(boolean value) {
        this.editorShowcasePassed_ = value;
    }

    final void setIs3DWallpapersEnabled(boolean value) {
        this.is3DWallpapersEnabled_ = value;
    }

    final void setIsFentaNixEnabled(SettingState value) {
        this.isFentaNixEnabled_ = value.getNumber();
    }

    private void setIsFentaNixEnabledValue(int value) {
        this.isFentaNixEnabled_ = value;
    }

    final void setIsEditorEnabled(SettingState value) {
        this.isEditorEnabled_ = value.getNumber();
    }

    private void setIsEditorEnabledValue(int value) {
        this.isEditorEnabled_ = value;
    }

    final void setIsFluidWallpaperHintWasShown(boolean value) {
        this.isFluidWallpaperHintWasShown_ = value;
    }

    final void setIsFreeOpensUsed(boolean value) {
        this.isFreeOpensUsed_ = value;
    }

    final void setIsFreeSpinsUsed(boolean value) {
        this.isFreeSpinsUsed_ = value;
    }

    private void setIsLicenceAccepted(boolean value) {
        this.isLicenceAccepted_ = value;
    }

    final void setIsLowDeviceDialogShown(boolean value) {
        this.isLowDeviceDialogShown_ = value;
    }

    final void setIsNoAdsPurchased(boolean value) {
        this.isNoAdsPurchased_ = value;
    }

    final void setIsNotFirstAppLaunch(boolean value) {
        this.isNotFirstAppLaunch_ = value;
    }

    final void setIsPushNotificationsAllowed(SettingState value) {
        this.isPushNotificationsAllowed_ = value.getNumber();
    }

    private void setIsPushNotificationsAllowedValue(int value) {
        this.isPushNotificationsAllowed_ = value;
    }

    final void setIsWallpaperHintWasShown(boolean value) {
        this.isWallpaperHintWasShown_ = value;
    }

    private void setLastEventSendTime(String value) {
        value.getClass();
        this.lastEventSendTime_ = value;
    }

    private void setLastEventSendTimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastEventSendTime_ = byteString.toStringUtf8();
    }

    final void setLastFreeChestsNotificationTime(String value) {
        value.getClass();
        this.lastFreeChestsNotificationTime_ = value;
    }

    private void setLastFreeChestsNotificationTimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastFreeChestsNotificationTime_ = byteString.toStringUtf8();
    }

    final void setLastFreeSpinNotificationTime(String value) {
        value.getClass();
        this.lastFreeSpinNotificationTime_ = value;
    }

    private void setLastFreeSpinNotificationTimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastFreeSpinNotificationTime_ = byteString.toStringUtf8();
    }

    final void setLastPushShowTime(String value) {
        value.getClass();
        this.lastPushShowTime_ = value;
    }

    private void setLastPushShowTimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastPushShowTime_ = byteString.toStringUtf8();
    }

    private void setLastTops(String value) {
        value.getClass();
        this.lastTops_ = value;
    }

    private void setLastTopsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastTops_ = byteString.toStringUtf8();
    }

    final void setLastTopsUpdateDate(String value) {
        value.getClass();
        this.lastTopsUpdateDate_ = value;
    }

    private void setLastTopsUpdateDateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastTopsUpdateDate_ = byteString.toStringUtf8();
    }

    final void setPremiumEndTime(String value) {
        value.getClass();
        this.premiumEndTime_ = value;
    }

    private void setPremiumEndTimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.premiumEndTime_ = byteString.toStringUtf8();
    }

    final void setSessionNumber(int value) {
        this.sessionNumber_ = value;
    }

    final void setShopTestState(SettingState value) {
        this.shopTestState_ = value.getNumber();
    }

    private void setShopTestStateValue(int value) {
        this.shopTestState_ = value;
    }

    private void setThemeMode(ThemeMode value) {
        this.themeMode_ = value.getNumber();
    }

    private void setThemeModeValue(int value) {
        this.themeMode_ = value;
    }

    final void setToolbarState(SettingState value) {
        this.toolbarState_ = value.getNumber();
    }

    private void setToolbarStateValue(int value) {
        this.toolbarState_ = value;
    }

    private void setWallpaperPaddingsColor(String value) {
        value.getClass();
        this.wallpaperPaddingsColor_ = value;
    }

    private void setWallpaperPaddingsColorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wallpaperPaddingsColor_ = byteString.toStringUtf8();
    }

    final void setWallpaperPaddingsEnabled(SettingState value) {
        this.wallpaperPaddingsEnabled_ = value.getNumber();
    }

    private void setWallpaperPaddingsEnabledValue(int value) {
        this.wallpaperPaddingsEnabled_ = value;
    }

    final void setWallpaperPaddingsPercent(UserValue value) {
        value.getClass();
        this.wallpaperPaddingsPercent_ = value;
        this.bitField0_ |= 1;
    }

    final void setWheelSpinCount(int value) {
        this.wheelSpinCount_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppSettings();
            case NEW_BUILDER:
                return new PrefsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names in the order the encoded schema below refers to them
                Object[] types = new Object[]{"bitField0_", "isLicenceAccepted_", "toolbarState_", "lastTopsUpdateDate_", "lastTops_", "themeMode_", "lastEventSendTime_", "sessionNumber_", "isWallpaperHintWasShown_", "isFentaNixEnabled_", "fentaNixPeriodHours_", "fentaNixCategories_", "fentaNixSetupTime_", "premiumEndTime_", "fentaNixPlace_", "lastPushShowTime_", "appLanguage_", "isPushNotificationsAllowed_", "amethystCount_", "wheelSpinCount_", "lastFreeSpinNotificationTime_", "isFreeSpinsUsed_", "chestOpenCount_", "lastFreeChestsNotificationTime_", "isFreeOpensUsed_", "isNoAdsPurchased_", "isNotFirstAppLaunch_", "shopTestState_", "isFluidWallpaperHintWasShown_", "isLowDeviceDialogShown_", "is3DWallpapersEnabled_", "isEditorEnabled_", "editorShowcasePassed_", "wallpaperPaddingsEnabled_", "wallpaperPaddingsPercent_", "wallpaperPaddingsColor_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000#\u0000\u0001\u0001##\u0000\u0001\u0000\u0001\u0007\u0002\f\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208\u0007\u0004\b\u0007\t\f\n\u0004\u000b\u021a\f\u0208\r\u0208\u000e\f\u000f\u0208\u0010\u0208\u0011\f\u0012\u0004\u0013\u0004\u0014\u0208\u0015\u0007\u0016\u0004\u0017\u0208\u0018\u0007\u0019\u0007\u001a\u0007\u001b\f\u001c\u0007\u001d\u0007\u001e\u0007\u001f\f \u0007!\f\"\u1009\u0000#\u0208", types);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (AppSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public int getAmethystCount() {
        return this.amethystCount_;
    }

    public String getAppLanguage() {
        return this.appLanguage_;
    }

    public ByteString getAppLanguageBytes() {
        return ByteString.copyFromUtf8(this.appLanguage_);
    }

    public String getFentaNixCategories(int i) {
        return this.fentaNixCategories_.get(i);
    }

    public ByteString getFentaNixCategoriesBytes(int i) {
        return ByteString.copyFromUtf8(this.fentaNixCategories_.get(i));
    }

    public int getFentaNixCategoriesCount() {
        return this.fentaNixCategories_.size();
    }

    public List<String> getFentaNixCategoriesList() {
        return this.fentaNixCategories_;
    }

    public int getFentaNixPeriodHours() {
        return this.fentaNixPeriodHours_;
    }

    public FentaNixPlace getFentaNixPlace() {
        int value = this.fentaNixPlace_;
        FentaNixPlace result;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    result = null;
                } else {
                    result = FentaNixPlace.ALL;
                }
            } else {
                result = FentaNixPlace.LOCK;
            }
        } else {
            result = FentaNixPlace.HOME;
        }
        return result == null ? FentaNixPlace.UNRECOGNIZED : result;
    }

    public int getFentaNixPlaceValue() {
        return this.fentaNixPlace_;
    }

    public String getFentaNixSetupTime() {
        return this.fentaNixSetupTime_;
    }

    public ByteString getFentaNixSetupTimeBytes() {
        return ByteString.copyFromUtf8(this.fentaNixSetupTime_);
    }

    public int getChestOpenCount() {
        return this.chestOpenCount_;
    }

    public boolean getEditorShowcasePassed() {
        return this.editorShowcasePassed_;
    }

    public boolean getIs3DWallpapersEnabled() {
        return this.is3DWallpapersEnabled_;
    }

    public SettingState getIsFentaNixEnabled() {
        SettingState result = SettingState.forNumber(this.isFentaNixEnabled_);
        return result == null ? SettingState.UNRECOGNIZED : result;
    }

    public int getIsFentaNixEnabledValue() {
        return this.isFentaNixEnabled_;
    }

    public SettingState getIsEditorEnabled() {
        SettingState result = SettingState.forNumber(this.isEditorEnabled_);
        return result == null ? SettingState.UNRECOGNIZED : result;
    }

    public int getIsEditorEnabledValue() {
        return this.isEditorEnabled_;
    }

    public boolean getIsFluidWallpaperHintWasShown() {
        return this.isFluidWallpaperHintWasShown_;
    }

    public boolean getIsFreeOpensUsed() {
        return this.isFreeOpensUsed_;
    }

    public boolean getIsFreeSpinsUsed() {
        return this.isFreeSpinsUsed_;
    }

    public boolean getIsLicenceAccepted() {
        return this.isLicenceAccepted_;
    }

    public boolean getIsLowDeviceDialogShown() {
        return this.isLowDeviceDialogShown_;
    }

    public boolean getIsNoAdsPurchased() {
        return this.isNoAdsPurchased_;
    }

    public boolean getIsNotFirstAppLaunch() {
        return this.isNotFirstAppLaunch_;
    }

    public SettingState getIsPushNotificationsAllowed() {
        SettingState result = SettingState.forNumber(this.isPushNotificationsAllowed_);
        return result == null ? SettingState.UNRECOGNIZED : result;
    }

    public int getIsPushNotificationsAllowedValue() {
        return this.isPushNotificationsAllowed_;
    }

    public boolean getIsWallpaperHintWasShown() {
        return this.isWallpaperHintWasShown_;
    }

    public String getLastEventSendTime() {
        return this.lastEventSendTime_;
    }

    public ByteString getLastEventSendTimeBytes() {
        return ByteString.copyFromUtf8(this.lastEventSendTime_);
    }

    public String getLastFreeChestsNotificationTime() {
        return this.lastFreeChestsNotificationTime_;
    }

    public ByteString getLastFreeChestsNotificationTimeBytes() {
        return ByteString.copyFromUtf8(this.lastFreeChestsNotificationTime_);
    }

    public String getLastFreeSpinNotificationTime() {
        return this.lastFreeSpinNotificationTime_;
    }

    public ByteString getLastFreeSpinNotificationTimeBytes() {
        return ByteString.copyFromUtf8(this.lastFreeSpinNotificationTime_);
    }

    public String getLastPushShowTime() {
        return this.lastPushShowTime_;
    }

    public ByteString getLastPushShowTimeBytes() {
        return ByteString.copyFromUtf8(this.lastPushShowTime_);
    }

    public String getLastTops() {
        return this.lastTops_;
    }

    public ByteString getLastTopsBytes() {
        return ByteString.copyFromUtf8(this.lastTops_);
    }

    public String getLastTopsUpdateDate() {
        return this.lastTopsUpdateDate_;
    }

    public ByteString getLastTopsUpdateDateBytes() {
        return ByteString.copyFromUtf8(this.lastTopsUpdateDate_);
    }

    public String getPremiumEndTime() {
        return this.premiumEndTime_;
    }

    public ByteString getPremiumEndTimeBytes() {
        return ByteString.copyFromUtf8(this.premiumEndTime_);
    }

    public int getSessionNumber() {
        return this.sessionNumber_;
    }

    public SettingState getShopTestState() {
        SettingState result = SettingState.forNumber(this.shopTestState_);
        return result == null ? SettingState.UNRECOGNIZED : result;
    }

    public int getShopTestStateValue() {
        return this.shopTestState_;
    }

    public ThemeMode getThemeMode() {
        ThemeMode result = ThemeMode.forNumber(this.themeMode_);
        return result == null ? ThemeMode.UNRECOGNIZED : result;
    }

    public int getThemeModeValue() {
        return this.themeMode_;
    }

    public SettingState getToolbarState() {
        SettingState result = SettingState.forNumber(this.toolbarState_);
        return result == null ? SettingState.UNRECOGNIZED : result;
    }

    public int getToolbarStateValue() {
        return this.toolbarState_;
    }

    public String getWallpaperPaddingsColor() {
        return this.wallpaperPaddingsColor_;
    }

    public ByteString getWallpaperPaddingsColorBytes() {
        return ByteString.copyFromUtf8(this.wallpaperPaddingsColor_);
    }

    public SettingState getWallpaperPaddingsEnabled() {
        SettingState result = SettingState.forNumber(this.wallpaperPaddingsEnabled_);
        return result == null ? SettingState.UNRECOGNIZED : result;
    }

    public int getWallpaperPaddingsEnabledValue() {
        return this.wallpaperPaddingsEnabled_;
    }

    public UserValue getWallpaperPaddingsPercent() {
        UserValue userValue = this.wallpaperPaddingsPercent_;
        return userValue == null ? UserValue.getDefaultInstance() : userValue;
    }

    public int getWheelSpinCount() {
        return this.wheelSpinCount_;
    }

    public boolean hasWallpaperPaddingsPercent() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PrefsBuilder newBuilder(AppSettings appSettings) {
        return (PrefsBuilder) DEFAULT_INSTANCE.createBuilder(appSettings);
    }

    public static AppSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AppSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AppSettings parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppSettings parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AppSettings parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AppSettings parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppSettings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
