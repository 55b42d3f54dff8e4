package tech.lorrivel;

import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;

/**
 * Plain text used across the screens, receivers and ad callbacks.
 */
public class StringConstants {
    // Text share (Home, Share, Feedback, battery info).
    public static final String SHARE_ACTION = Intent.ACTION_SEND;
    public static final String SHARE_MIME_TYPE = "text/plain";
    public static final String SHARE_EXTRA_KEY = Intent.EXTRA_TEXT;

    /** Share text: prefix + " " + app name + ", " + middle + " " + app name + ". " + link prefix + package. */
    public static final String SHARE_TEXT_PREFIX = "I charge my phone with";
    public static final String SHARE_TEXT_MIDDLE = "you can get";

    /** The package name is appended with no separator. */
    public static final String SHARE_LINK_PREFIX = "https://play.google.com/store/apps/details?id=";

    /** Followed by " " + app name. */
    public static final String SHARE_CHOOSER_PREFIX = "Share";

    // Settings.System keys written by the power modes and quick settings.
    public static final String brightnessKey = Settings.System.SCREEN_BRIGHTNESS;

    /** Screen-off timeout in milliseconds. */
    public static final String screenTimeoutKey = Settings.System.SCREEN_OFF_TIMEOUT;

    /** The 0/1 auto-rotate switch. */
    public static final String toggleSettingKey = Settings.System.ACCELEROMETER_ROTATION;

    // Battery-changed broadcast.
    public static final String extraLevel = BatteryManager.EXTRA_LEVEL;
    public static final String extraScale = BatteryManager.EXTRA_SCALE;
    /** Tenths of a degree Celsius. */
    public static final String extraTemperature = BatteryManager.EXTRA_TEMPERATURE;
    public static final String chargeStatusAction = Intent.ACTION_BATTERY_CHANGED;

    // Resources.getIdentifier arguments for the framework's status bar height.
    public static final String dimenResourceName = "status_bar_height";
    public static final String dimenResourceType = "dimen";
    public static final String dimenResourcePackage = "android";

    // Ad placement ids, one a screen; the ad config is keyed by them.
    public static final String HOME_AD_PLACEMENT = "home";
    public static final String chargingAdKey = "charging";
    public static final String feedbackAdKey = "feedback";
    public static final String statusAdKey = "charge_status";
    public static final String batteryInfoAdKey = "battery_info";
    public static final String quickSettingsAdKey = "quick_settings";
    public static final String MODE_PAGE_KEY = "power_mode";
    /** Shared by the share screen and the battery level popup. */
    public static final String AD_SLOT_KEY = "share_popup";

    // Analytics names: ConfigKeys.EVENT_PREFIX + placement id + suffix.
    public static final String suffixShown = "_shown";
    public static final String suffixShownMedium = "_shown_medium";
    public static final String suffixShownNative = "_shown_native";

    /** String extra with the boost screen's subtitle. */
    public static final String EXTRA_TITLE = "title";
}
