package wallpapers.datastore;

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
import java.util.ArrayList;
import java.util.List;

import uv.a_2;
import uv.b_2;
import uv.c_2;
import uv.e_2;

public final class ProtoPreferences extends GeneratedMessageLite<ProtoPreferences, e_2> implements MessageLiteOrBuilder {
      private static final ProtoPreferences DEFAULT_INSTANCE = new ProtoPreferences();
      private static volatile Parser<ProtoPreferences> PARSER;
      private int bitField0_;
      public static final int IS_LICENCE_ACCEPTED_FIELD_NUMBER = 1;
      private boolean isLicenceAccepted_;
      public static final int TOOLBAR_STATE_FIELD_NUMBER = 2;
      private int toolbarState_;
      public static final int LAST_TOPS_UPDATE_DATE_FIELD_NUMBER = 3;
      private String lastTopsUpdateDate_ = "";
      public static final int LAST_TOPS_FIELD_NUMBER = 4;
      private String lastTops_ = "";
      public static final int THEME_MODE_FIELD_NUMBER = 5;
      private int themeMode_;
      public static final int LAST_EVENT_SEND_TIME_FIELD_NUMBER = 6;
      private String lastEventSendTime_ = "";
      public static final int SESSION_NUMBER_FIELD_NUMBER = 7;
      private int sessionNumber_;
      public static final int IS_WALLPAPER_HINT_WAS_SHOWN_FIELD_NUMBER = 8;
      private boolean isWallpaperHintWasShown_;
      public static final int IS_AUTO_CHANGER_ENABLED_FIELD_NUMBER = 9;
      private int isFentaNixEnabled_;
      public static final int AUTO_CHANGER_PERIOD_HOURS_FIELD_NUMBER = 10;
      private int fentaNixPeriodHours_;
      public static final int AUTO_CHANGER_CATEGORIES_FIELD_NUMBER = 11;
      private Internal.ProtobufList<String> fentaNixCategories_ = emptyProtobufList();
      public static final int AUTO_CHANGER_SETUP_TIME_FIELD_NUMBER = 12;
      private String fentaNixSetupTime_ = "";
      public static final int PREMIUM_END_TIME_FIELD_NUMBER = 13;
      private String premiumEndTime_ = "";
      public static final int AUTO_CHANGER_PLACE_FIELD_NUMBER = 14;
      private int fentaNixPlace_;
      public static final int LAST_PUSH_SHOW_TIME_FIELD_NUMBER = 15;
      private String lastPushShowTime_ = "";
      public static final int APP_LANGUAGE_FIELD_NUMBER = 16;
      private String appLanguage_ = "";
      public static final int IS_PUSH_NOTIFICATIONS_ALLOWED_FIELD_NUMBER = 17;
      private int isPushNotificationsAllowed_;
      public static final int AMETHYST_COUNT_FIELD_NUMBER = 18;
      private int amethystCount_;
      public static final int WHEEL_SPIN_COUNT_FIELD_NUMBER = 19;
      private int wheelSpinCount_;
      public static final int LAST_FREE_SPIN_NOTIFICATION_TIME_FIELD_NUMBER = 20;
      private String lastFreeSpinNotificationTime_ = "";
      public static final int IS_FREE_SPINS_USED_FIELD_NUMBER = 21;
      private boolean isFreeSpinsUsed_;
      public static final int CHEST_OPEN_COUNT_FIELD_NUMBER = 22;
      private int chestOpenCount_;
      public static final int LAST_FREE_CHESTS_NOTIFICATION_TIME_FIELD_NUMBER = 23;
      private String lastFreeChestsNotificationTime_ = "";
      public static final int IS_FREE_OPENS_USED_FIELD_NUMBER = 24;
      private boolean isFreeOpensUsed_;
      public static final int IS_NO_ADS_PURCHASED_FIELD_NUMBER = 25;
      private boolean isNoAdsPurchased_;
      public static final int IS_NOT_FIRST_APP_LAUNCH_FIELD_NUMBER = 26;
      private boolean isNotFirstAppLaunch_;
      public static final int SHOP_TEST_STATE_FIELD_NUMBER = 27;
      private int shopTestState_;
      public static final int IS_FLUID_WALLPAPER_HINT_WAS_SHOWN_FIELD_NUMBER = 28;
      private boolean isFluidWallpaperHintWasShown_;
      public static final int IS_LOW_DEVICE_DIALOG_SHOWN_FIELD_NUMBER = 29;
      private boolean isLowDeviceDialogShown_;
      public static final int IS_3D_WALLPAPERS_ENABLED_FIELD_NUMBER = 30;
      private boolean is3DWallpapersEnabled_;
      public static final int IS_EDITOR_ENABLED_FIELD_NUMBER = 31;
      private int isEditorEnabled_;
      public static final int EDITOR_SHOWCASE_PASSED_FIELD_NUMBER = 32;
      private boolean editorShowcasePassed_;
      public static final int WALLPAPER_PADDINGS_ENABLED_FIELD_NUMBER = 33;
      private int wallpaperPaddingsEnabled_;
      public static final int WALLPAPER_PADDINGS_PERCENT_FIELD_NUMBER = 34;
      private WallpaperPadding wallpaperPaddingsPercent_;
      public static final int WALLPAPER_PADDINGS_COLOR_FIELD_NUMBER = 35;
      private String wallpaperPaddingsColor_ = "";

      private ProtoPreferences() {
      }

      public static void setWallpaperPaddingsEnabled(ProtoPreferences preferences, c_2 state) {
            preferences.setWallpaperPaddingsEnabled(state);
      }

      public static void setWallpaperPaddingsPercent(ProtoPreferences preferences, WallpaperPadding padding) {
            preferences.setWallpaperPaddingsPercent(padding);
      }

      public static void setWheelSpinCount(ProtoPreferences preferences, int count) {
            preferences.setWheelSpinCount(count);
      }

      public static ProtoPreferences defaultInstance() {
            return DEFAULT_INSTANCE;
      }

      public static void addAllFentaNixCategories(ProtoPreferences preferences, ArrayList<String> categories) {
            preferences.addAllFentaNixCategories(categories);
      }

      private void addAllFentaNixCategories(Iterable<String> categories) {
            this.ensureFentaNixCategoriesIsMutable();
            addAll(categories, this.fentaNixCategories_);
      }

      private void addFentaNixCategories(String category) {
            category.getClass();
            this.ensureFentaNixCategoriesIsMutable();
            this.fentaNixCategories_.add(category);
      }

      private void addFentaNixCategoriesBytes(ByteString category) {
            AbstractMessageLite.checkByteStringIsUtf8(category);
            this.ensureFentaNixCategoriesIsMutable();
            this.fentaNixCategories_.add(category.toStringUtf8());
      }

      public static void addFentaNixCategories(ProtoPreferences preferences, String category) {
            preferences.addFentaNixCategories(category);
      }

      private void clearAmethystCount() {
            this.amethystCount_ = 0;
      }

      public static void clearFentaNixCategories(ProtoPreferences preferences) {
            preferences.clearFentaNixCategories();
      }

      private void clearAppLanguage() {
            this.appLanguage_ = getDefaultInstance().getAppLanguage();
      }

      private void clearFentaNixCategories() {
            this.fentaNixCategories_ = emptyProtobufList();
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

      public static void setAmethystCount(ProtoPreferences preferences, int count) {
            preferences.setAmethystCount(count);
      }

      public static void setFentaNixPeriodHours(ProtoPreferences preferences, int hours) {
            preferences.setFentaNixPeriodHours(hours);
      }

      private void ensureFentaNixCategoriesIsMutable() {
            Internal.ProtobufList<String> currentCategories = this.fentaNixCategories_;
            if (!currentCategories.isModifiable()) {
                  this.fentaNixCategories_ = mutableCopy(currentCategories);
            }

      }

      public static void setFentaNixPlace(ProtoPreferences preferences, b_2 place) {
            preferences.setFentaNixPlace(place);
      }

      public static void setChestOpenCount(ProtoPreferences preferences, int count) {
            preferences.setChestOpenCount(count);
      }

      public static ProtoPreferences getDefaultInstance() {
            return DEFAULT_INSTANCE;
      }

      public static void setEditorShowcasePassed(ProtoPreferences preferences) {
            preferences.setEditorShowcasePassed(true);
      }

      public static void setIs3DWallpapersEnabled(ProtoPreferences preferences, boolean enabled) {
            preferences.setIs3DWallpapersEnabled(enabled);
      }

      public static void setIsFentaNixEnabled(ProtoPreferences preferences, c_2 state) {
            preferences.setIsFentaNixEnabled(state);
      }

      public static void setIsEditorEnabled(ProtoPreferences preferences, c_2 state) {
            preferences.setIsEditorEnabled(state);
      }

      public static void setIsFluidWallpaperHintWasShown(ProtoPreferences preferences) {
            preferences.setIsFluidWallpaperHintWasShown(true);
      }

      public static void setIsFreeOpensUsed(ProtoPreferences preferences, boolean used) {
            preferences.setIsFreeOpensUsed(used);
      }

      private void mergeWallpaperPaddingsPercent(WallpaperPadding padding) {
            padding.getClass();
            WallpaperPadding currentPercent = this.wallpaperPaddingsPercent_;
            if (currentPercent != null && currentPercent != WallpaperPadding.getDefaultInstance()) {
                  this.wallpaperPaddingsPercent_ = WallpaperPadding.newBuilder(this.wallpaperPaddingsPercent_).mergeFrom(padding).buildPartial();
            } else {
                  this.wallpaperPaddingsPercent_ = padding;
            }

            this.bitField0_ |= 1;
      }

      public static void setIsFreeSpinsUsed(ProtoPreferences preferences, boolean used) {
            preferences.setIsFreeSpinsUsed(used);
      }

      public static e_2 newBuilder() {
            return (e_2)DEFAULT_INSTANCE.createBuilder();
      }

      public static void setIsLowDeviceDialogShown(ProtoPreferences preferences) {
            preferences.setIsLowDeviceDialogShown(true);
      }

      public static void setIsNoAdsPurchased(ProtoPreferences preferences, boolean purchased) {
            preferences.setIsNoAdsPurchased(purchased);
      }

      public static ProtoPreferences parseDelimitedFrom(InputStream stream) throws IOException {
            return (ProtoPreferences)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }

      public static ProtoPreferences parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, buffer);
      }

      public static Parser<ProtoPreferences> parser() {
            return DEFAULT_INSTANCE.getParserForType();
      }

      public static void setIsNotFirstAppLaunch(ProtoPreferences preferences) {
            preferences.setIsNotFirstAppLaunch(true);
      }

      public static void setIsPushNotificationsAllowed(ProtoPreferences preferences, c_2 state) {
            preferences.setIsPushNotificationsAllowed(state);
      }

      public static void setIsWallpaperHintWasShown(ProtoPreferences preferences) {
            preferences.setIsWallpaperHintWasShown(true);
      }

      private void setAmethystCount(int count) {
            this.amethystCount_ = count;
      }

      private void setAppLanguage(String language) {
            language.getClass();
            this.appLanguage_ = language;
      }

      private void setAppLanguageBytes(ByteString language) {
            AbstractMessageLite.checkByteStringIsUtf8(language);
            this.appLanguage_ = language.toStringUtf8();
      }

      private void setFentaNixCategories(int index, String category) {
            category.getClass();
            this.ensureFentaNixCategoriesIsMutable();
            this.fentaNixCategories_.set(index, category);
      }

      private void setFentaNixPeriodHours(int hours) {
            this.fentaNixPeriodHours_ = hours;
      }

      private void setFentaNixPlace(b_2 place) {
            this.fentaNixPlace_ = place.getNumber();
      }

      private void setFentaNixPlaceValue(int value) {
            this.fentaNixPlace_ = value;
      }

      private void setFentaNixSetupTime(String time) {
            time.getClass();
            this.fentaNixSetupTime_ = time;
      }

      private void setFentaNixSetupTimeBytes(ByteString time) {
            AbstractMessageLite.checkByteStringIsUtf8(time);
            this.fentaNixSetupTime_ = time.toStringUtf8();
      }

      private void setChestOpenCount(int count) {
            this.chestOpenCount_ = count;
      }

      private void setEditorShowcasePassed(boolean passed) {
            this.editorShowcasePassed_ = passed;
      }

      private void setIs3DWallpapersEnabled(boolean enabled) {
            this.is3DWallpapersEnabled_ = enabled;
      }

      private void setIsFentaNixEnabled(c_2 state) {
            this.isFentaNixEnabled_ = state.getNumber();
      }

      private void setIsFentaNixEnabledValue(int value) {
            this.isFentaNixEnabled_ = value;
      }

      private void setIsEditorEnabled(c_2 state) {
            this.isEditorEnabled_ = state.getNumber();
      }

      private void setIsEditorEnabledValue(int value) {
            this.isEditorEnabled_ = value;
      }

      private void setIsFluidWallpaperHintWasShown(boolean shown) {
            this.isFluidWallpaperHintWasShown_ = shown;
      }

      private void setIsFreeOpensUsed(boolean used) {
            this.isFreeOpensUsed_ = used;
      }

      private void setIsFreeSpinsUsed(boolean used) {
            this.isFreeSpinsUsed_ = used;
      }

      private void setIsLicenceAccepted(boolean accepted) {
            this.isLicenceAccepted_ = accepted;
      }

      private void setIsLowDeviceDialogShown(boolean shown) {
            this.isLowDeviceDialogShown_ = shown;
      }

      private void setIsNoAdsPurchased(boolean purchased) {
            this.isNoAdsPurchased_ = purchased;
      }

      private void setIsNotFirstAppLaunch(boolean notFirst) {
            this.isNotFirstAppLaunch_ = notFirst;
      }

      private void setIsPushNotificationsAllowed(c_2 state) {
            this.isPushNotificationsAllowed_ = state.getNumber();
      }

      private void setIsPushNotificationsAllowedValue(int value) {
            this.isPushNotificationsAllowed_ = value;
      }

      private void setIsWallpaperHintWasShown(boolean shown) {
            this.isWallpaperHintWasShown_ = shown;
      }

      private void setLastEventSendTime(String time) {
            time.getClass();
            this.lastEventSendTime_ = time;
      }

      private void setLastEventSendTimeBytes(ByteString time) {
            AbstractMessageLite.checkByteStringIsUtf8(time);
            this.lastEventSendTime_ = time.toStringUtf8();
      }

      private void setLastFreeChestsNotificationTime(String time) {
            time.getClass();
            this.lastFreeChestsNotificationTime_ = time;
      }

      private void setLastFreeChestsNotificationTimeBytes(ByteString time) {
            AbstractMessageLite.checkByteStringIsUtf8(time);
            this.lastFreeChestsNotificationTime_ = time.toStringUtf8();
      }

      private void setLastFreeSpinNotificationTime(String time) {
            time.getClass();
            this.lastFreeSpinNotificationTime_ = time;
      }

      private void setLastFreeSpinNotificationTimeBytes(ByteString time) {
            AbstractMessageLite.checkByteStringIsUtf8(time);
            this.lastFreeSpinNotificationTime_ = time.toStringUtf8();
      }

      private void setLastPushShowTime(String time) {
            time.getClass();
            this.lastPushShowTime_ = time;
      }

      private void setLastPushShowTimeBytes(ByteString time) {
            AbstractMessageLite.checkByteStringIsUtf8(time);
            this.lastPushShowTime_ = time.toStringUtf8();
      }

      private void setLastTops(String tops) {
            tops.getClass();
            this.lastTops_ = tops;
      }

      private void setLastTopsBytes(ByteString tops) {
            AbstractMessageLite.checkByteStringIsUtf8(tops);
            this.lastTops_ = tops.toStringUtf8();
      }

      private void setLastTopsUpdateDate(String date) {
            date.getClass();
            this.lastTopsUpdateDate_ = date;
      }

      private void setLastTopsUpdateDateBytes(ByteString date) {
            AbstractMessageLite.checkByteStringIsUtf8(date);
            this.lastTopsUpdateDate_ = date.toStringUtf8();
      }

      private void setPremiumEndTime(String time) {
            time.getClass();
            this.premiumEndTime_ = time;
      }

      private void setPremiumEndTimeBytes(ByteString time) {
            AbstractMessageLite.checkByteStringIsUtf8(time);
            this.premiumEndTime_ = time.toStringUtf8();
      }

      private void setSessionNumber(int number) {
            this.sessionNumber_ = number;
      }

      private void setShopTestState(c_2 state) {
            this.shopTestState_ = state.getNumber();
      }

      private void setShopTestStateValue(int value) {
            this.shopTestState_ = value;
      }

      private void setThemeMode(a_2 mode) {
            this.themeMode_ = mode.getNumber();
      }

      private void setThemeModeValue(int value) {
            this.themeMode_ = value;
      }

      private void setToolbarState(c_2 state) {
            this.toolbarState_ = state.getNumber();
      }

      private void setToolbarStateValue(int value) {
            this.toolbarState_ = value;
      }

      private void setWallpaperPaddingsColor(String color) {
            color.getClass();
            this.wallpaperPaddingsColor_ = color;
      }

      private void setWallpaperPaddingsColorBytes(ByteString color) {
            AbstractMessageLite.checkByteStringIsUtf8(color);
            this.wallpaperPaddingsColor_ = color.toStringUtf8();
      }

      private void setWallpaperPaddingsEnabled(c_2 state) {
            this.wallpaperPaddingsEnabled_ = state.getNumber();
      }

      private void setWallpaperPaddingsEnabledValue(int value) {
            this.wallpaperPaddingsEnabled_ = value;
      }

      private void setWallpaperPaddingsPercent(WallpaperPadding padding) {
            padding.getClass();
            this.wallpaperPaddingsPercent_ = padding;
            this.bitField0_ |= 1;
      }

      private void setWheelSpinCount(int count) {
            this.wheelSpinCount_ = count;
      }

      public static void setLastFreeChestsNotificationTime(ProtoPreferences preferences, String time) {
            preferences.setLastFreeChestsNotificationTime(time);
      }

      public static void setLastFreeSpinNotificationTime(ProtoPreferences preferences, String time) {
            preferences.setLastFreeSpinNotificationTime(time);
      }

      public static void setLastPushShowTime(ProtoPreferences preferences, String time) {
            preferences.setLastPushShowTime(time);
      }

      public static void setLastTopsUpdateDate(ProtoPreferences preferences, String date) {
            preferences.setLastTopsUpdateDate(date);
      }

      public static void setPremiumEndTime(ProtoPreferences preferences, String time) {
            preferences.setPremiumEndTime(time);
      }

      public static void setSessionNumber(ProtoPreferences preferences, int number) {
            preferences.setSessionNumber(number);
      }

      public static void setToolbarState(ProtoPreferences preferences, c_2 state) {
            preferences.setToolbarState(state);
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
                  return new ProtoPreferences();
            case NEW_BUILDER:
                  return new e_2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                  Object[] objects = new Object[]{"bitField0_", "isLicenceAccepted_", "toolbarState_", "lastTopsUpdateDate_", "lastTops_", "themeMode_", "lastEventSendTime_", "sessionNumber_", "isWallpaperHintWasShown_", "isFentaNixEnabled_", "fentaNixPeriodHours_", "fentaNixCategories_", "fentaNixSetupTime_", "premiumEndTime_", "fentaNixPlace_", "lastPushShowTime_", "appLanguage_", "isPushNotificationsAllowed_", "amethystCount_", "wheelSpinCount_", "lastFreeSpinNotificationTime_", "isFreeSpinsUsed_", "chestOpenCount_", "lastFreeChestsNotificationTime_", "isFreeOpensUsed_", "isNoAdsPurchased_", "isNotFirstAppLaunch_", "shopTestState_", "isFluidWallpaperHintWasShown_", "isLowDeviceDialogShown_", "is3DWallpapersEnabled_", "isEditorEnabled_", "editorShowcasePassed_", "wallpaperPaddingsEnabled_", "wallpaperPaddingsPercent_", "wallpaperPaddingsColor_"};
                  return newMessageInfo(DEFAULT_INSTANCE, "\u0000#\u0000\u0001\u0001##\u0000\u0001\u0000\u0001\u0007\u0002\f\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208\u0007\u0004\b\u0007\t\f\n\u0004\u000b\u021a\f\u0208\r\u0208\u000e\f\u000f\u0208\u0010\u0208\u0011\f\u0012\u0004\u0013\u0004\u0014\u0208\u0015\u0007\u0016\u0004\u0017\u0208\u0018\u0007\u0019\u0007\u001a\u0007\u001b\f\u001c\u0007\u001d\u0007\u001e\u0007\u001f\f \u0007!\f\"\u1009\u0000#\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                  return DEFAULT_INSTANCE;
            case GET_PARSER:
                  Parser<ProtoPreferences> parser = PARSER;
                  if (parser == null) {
                        synchronized(ProtoPreferences.class) {
                              parser = PARSER;
                              if (parser == null) {
                                    PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                              }
                        }
                  }

                  return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                  return (byte)1;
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

      public String getFentaNixCategories(int index) {
            return (String)this.fentaNixCategories_.get(index);
      }

      public ByteString getFentaNixCategoriesBytes(int index) {
            return ByteString.copyFromUtf8(this.fentaNixCategories_.get(index));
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

      public b_2 getFentaNixPlace() {
            b_2 place = null;
            switch(this.fentaNixPlace_) {
            case 0:
                  place = b_2.HOME;
                  break;
            case 1:
                  place = b_2.LOCK;
                  break;
            case 2:
                  place = b_2.ALL;
            }

            return place == null ? b_2.UNRECOGNIZED : place;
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

      public c_2 getIsFentaNixEnabled() {
            c_2 state = c_2.a(this.isFentaNixEnabled_);
            return state == null ? c_2.UNRECOGNIZED : state;
      }

      public int getIsFentaNixEnabledValue() {
            return this.isFentaNixEnabled_;
      }

      public c_2 getIsEditorEnabled() {
            c_2 state = c_2.a(this.isEditorEnabled_);
            return state == null ? c_2.UNRECOGNIZED : state;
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

      public c_2 getIsPushNotificationsAllowed() {
            c_2 state = c_2.a(this.isPushNotificationsAllowed_);
            return state == null ? c_2.UNRECOGNIZED : state;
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

      public c_2 getShopTestState() {
            c_2 state = c_2.a(this.shopTestState_);
            return state == null ? c_2.UNRECOGNIZED : state;
      }

      public int getShopTestStateValue() {
            return this.shopTestState_;
      }

      public a_2 getThemeMode() {
            a_2 mode = a_2.a(this.themeMode_);
            return mode == null ? a_2.UNRECOGNIZED : mode;
      }

      public int getThemeModeValue() {
            return this.themeMode_;
      }

      public c_2 getToolbarState() {
            c_2 state = c_2.a(this.toolbarState_);
            return state == null ? c_2.UNRECOGNIZED : state;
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

      public c_2 getWallpaperPaddingsEnabled() {
            c_2 state = c_2.a(this.wallpaperPaddingsEnabled_);
            return state == null ? c_2.UNRECOGNIZED : state;
      }

      public int getWallpaperPaddingsEnabledValue() {
            return this.wallpaperPaddingsEnabled_;
      }

      public WallpaperPadding getWallpaperPaddingsPercent() {
            WallpaperPadding padding = this.wallpaperPaddingsPercent_;
            return padding == null ? WallpaperPadding.getDefaultInstance() : padding;
      }

      public int getWheelSpinCount() {
            return this.wheelSpinCount_;
      }

      public boolean hasWallpaperPaddingsPercent() {
            return (this.bitField0_ & 1) != 0;
      }

      public static e_2 newBuilder(ProtoPreferences preferences) {
            return (e_2)DEFAULT_INSTANCE.createBuilder(preferences);
      }

      public static ProtoPreferences parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return (ProtoPreferences)parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static ProtoPreferences parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, buffer, registry);
      }

      public static ProtoPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ProtoPreferences parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static ProtoPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ProtoPreferences parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static ProtoPreferences parseFrom(InputStream stream) throws IOException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static ProtoPreferences parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static ProtoPreferences parseFrom(CodedInputStream stream) throws IOException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static ProtoPreferences parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            return (ProtoPreferences)parseFrom(DEFAULT_INSTANCE, stream, registry);
      }

      static {
            GeneratedMessageLite.registerDefaultInstance(ProtoPreferences.class, DEFAULT_INSTANCE);
      }
}
