/*
 * Runs the main screen: onCreate binds the layout, sizes the header image, gives each tappable
 * area its own listener object, registers for battery-change broadcasts and, on API 23 and up,
 * starts the permission flow. Ads load from onCreate unless a reminder flag is pending, in which
 * case the flag is cleared instead. The resumed flag follows the foreground state through
 * onCreate, onPause and onResume. onResume also redraws the battery icon while charging. The
 * public static methods are the only outside access to the private views, flags and interstitial,
 * and onDestroy releases the interstitial and the receiver.
 */
package app.home;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.newbattery.chargerhelper.R;

import tech.lorrivel.AdLoadedCallback;
import tech.lorrivel.AdClickListener;
import tech.lorrivel.BatteryClickListener;
import tech.lorrivel.BatteryReceiver;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.CacheManager;
import tech.lorrivel.DeviceUtils;
import tech.lorrivel.DimDialogFragment;
import tech.lorrivel.FeedbackClickListener;
import tech.lorrivel.MenuFeedbackClickListener;
import tech.lorrivel.MenuItemClickListener;
import tech.lorrivel.MenuPrivacyClickListener;
import tech.lorrivel.PermissionCallback;
import tech.lorrivel.PermissionRequest;
import tech.lorrivel.RateClickListener;
import tech.lorrivel.ReminderPrefs;
import tech.lorrivel.ShareClickListener;
import tech.lorrivel.StringConstants;
import tech.lorrivel.WriteSettingsWatcher;

import widget.PercentView;

public class HomeActivity extends BaseThemedActivity {

    private TextView titleText;
    private PercentView adContainer;
    private TextView versionText;
    private TextView statusText;
    private TextView privacyText;

    private LinearLayout shareLayout;
    private LinearLayout chargeInfoLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout menuPrivacyLayout;
    private LinearLayout menuFeedbackLayout;

    private ImageView headerImage;
    private ImageView batteryIcon;
    private ImageView bannerIcon;
    private ImageView sideIcon;

    private RelativeLayout adLayout;
    private RelativeLayout rateLayout;
    private RelativeLayout headerLayout;
    private RelativeLayout menuItemLayout;

    private LottieAnimationView leftArrowAnimation;
    private LottieAnimationView rightArrowAnimation;

    private DrawerLayout drawerLayout;
    /**
     * Remains null if construction throws in registerBatteryReceiver; unregisterBatteryReceiver
     * copes with that because it swallows the resulting exception.
     */
    private BatteryReceiver batteryReceiver;

    /**
     * True from onCreate or onResume until the next onPause; read from outside through isResumed.
     */
    private boolean resumed;
    /**
     * Written only through setAdLoaded and read only through isAdLoaded; no method here sets it
     * directly.
     */
    private boolean adLoaded;

    @Override
    protected int getStatusColorResId() {
        return R.color.jh;
    }

    private void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.f6);
        headerImage = (ImageView) findViewById(R.id.f7);
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
        // The header fills the screen height minus 124 dp; for example, on a 1920-pixel-high
        // screen where dpToPx(124) returns 372, the image is 1548 px tall.
        headerParams.height = DeviceUtils.getScreenHeight() - DeviceUtils.dpToPx(124.0F);
        headerImage.setLayoutParams(headerParams);

        shareLayout = (LinearLayout) findViewById(R.id.f8);
        titleText = (TextView) findViewById(R.id.f_);
        batteryIcon = (ImageView) findViewById(R.id.fa);
        chargeInfoLayout = (LinearLayout) findViewById(R.id.fb);
        versionText = (TextView) findViewById(R.id.fc);
        adContainer = (PercentView) findViewById(R.id.fd);
        statusText = (TextView) findViewById(R.id.eq);
        headerLayout = (RelativeLayout) findViewById(R.id.et);
        bannerIcon = (ImageView) findViewById(R.id.ev);
        sideIcon = (ImageView) findViewById(R.id.ex);
        rateLayout = (RelativeLayout) findViewById(R.id.fe);
        menuItemLayout = (RelativeLayout) findViewById(R.id.ff);
        adLayout = (RelativeLayout) findViewById(R.id.fg);
        feedbackLayout = (LinearLayout) findViewById(R.id.fh);
        menuPrivacyLayout = (LinearLayout) findViewById(R.id.fi);
        menuFeedbackLayout = (LinearLayout) findViewById(R.id.fj);
        privacyText = (TextView) findViewById(R.id.fk);

        // Replaces whatever text the layout assigns to this view.
        privacyText.setText("Privacy & terms");

        // Both arrow views load the same looping Lottie composition from the assets, with images
        // under arrow/img; this method never calls playAnimation.
        leftArrowAnimation = (LottieAnimationView) findViewById(R.id.eu);
        leftArrowAnimation.setImageAssetsFolder("arrow/img");
        leftArrowAnimation.setAnimation("arrow/data.json");
        leftArrowAnimation.loop(true);

        rightArrowAnimation = (LottieAnimationView) findViewById(R.id.ew);
        rightArrowAnimation.setImageAssetsFolder("arrow/img");
        rightArrowAnimation.setAnimation("arrow/data.json");
        rightArrowAnimation.loop(true);
    }

    /**
     * Each listener gets a reference to this activity; initViews must run first, or these calls
     * dereference null fields.
     */
    private void setClickListeners() {
        shareLayout.setOnClickListener(new ShareClickListener(this));
        batteryIcon.setOnClickListener(new BatteryClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));
        menuItemLayout.setOnClickListener(new MenuItemClickListener(this));
        adLayout.setOnClickListener(new AdClickListener(this));
        feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
        menuPrivacyLayout.setOnClickListener(new MenuPrivacyClickListener(this));
        menuFeedbackLayout.setOnClickListener(new MenuFeedbackClickListener(this));
    }

    /**
     * Listens for the sticky ACTION_BATTERY_CHANGED broadcast; any failure, including one in the
     * receiver constructor, is swallowed and leaves the screen without battery updates.
     */
    private void registerBatteryReceiver() {
        try {
            batteryReceiver = new BatteryReceiver(this, null);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, filter);
        } catch (Throwable ignored) {}
    }

    /**
     * Does nothing below API 23. The dialog is shown under an empty tag. The four permissions are
     * requested in one batch only when the write-settings grant is already present.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Without the write-settings grant, a dialog asks for it first
            if (!WriteSettingsWatcher.canWriteSettings()) {
                DimDialogFragment dialog = new DimDialogFragment();
                dialog.setCallback(new PermissionCallback(this));
                dialog.show(getFragmentManager(), "");
            } else {
                new PermissionRequest(this).requestPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.WRITE_SETTINGS).request();
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered,
     * for instance after a failed registration; the catch keeps onDestroy from crashing then.
     */
    private void unregisterBatteryReceiver() {
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Throwable ignored) {}
    }

    /**
     * Views must be bound before listeners are attached and before the receiver or permission flow
     * can reach them. When a reminder is pending, the flag is consumed and ads are skipped for
     * this creation only; a later creation with no pending flag loads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_);
        initViews();
        setClickListeners();
        registerBatteryReceiver();
        checkPermissions();
        resumed = true;

        if (ReminderPrefs.isReminderPending()) {
            ReminderPrefs.clearReminderPending();
        } else {
            loadAds();
        }
    }

    /**
     * Requests the home placement with an AdLoadedCallback bound to this activity, then calls
     * evict on the same placement key straight afterwards.
     */
    private void loadAds() {
        CacheManager.loadAd(this, StringConstants.HOME_AD_PLACEMENT, new AdLoadedCallback(this));
        CacheManager.evict(this, StringConstants.HOME_AD_PLACEMENT);
    }

    /**
     * The interstitial is destroyed before super.onDestroy, with any error ignored; the battery
     * receiver is unregistered last.
     */
    @Override
    protected void onDestroy() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Throwable ignored) {}
        super.onDestroy();
        unregisterBatteryReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // While charging, the battery icon reflects the stored reminder level
        if (DeviceUtils.isCharging()) {
            int reminderLevel = ReminderPrefs.getReminderLevel();
            // Levels 2, 3 and 5 each select their own drawable; any other value, such as 0 or 4,
            // falls back to f4. When not charging, the icon keeps whatever it last showed.
            if (reminderLevel == 2) {
                batteryIcon.setImageResource(R.drawable.ih);
            } else if (reminderLevel == 3) {
                batteryIcon.setImageResource(R.drawable.ii);
            } else if (reminderLevel == 5) {
                batteryIcon.setImageResource(R.drawable.ij);
            } else {
                batteryIcon.setImageResource(R.drawable.f4);
            }
        }
    }

    /**
     * These static methods take the activity explicitly and read or write its private fields
     * directly.
     */
    public static boolean isResumed(HomeActivity activity) {
        return activity.resumed;
    }

    public static boolean isAdLoaded(HomeActivity activity) {
        return activity.adLoaded;
    }

    /**
     * Returns the value just stored, so a caller can assign and test it in one expression.
     */
    public static boolean setAdLoaded(HomeActivity activity, boolean loaded) {
        activity.adLoaded = loaded;
        return loaded;
    }

    public static TextView getTitleText(HomeActivity activity) {
        return activity.titleText;
    }

    public static TextView getStatusText(HomeActivity activity) {
        return activity.statusText;
    }

    public static PercentView getAdContainer(HomeActivity activity) {
        return activity.adContainer;
    }

    /**
     * Assigned only through setInterstitialAd; onDestroy destroys it when non-null.
     */
    private InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd(HomeActivity activity) {
        return activity.interstitialAd;
    }

    public static InterstitialAd setInterstitialAd(HomeActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
        return ad;
    }

    public static ImageView getBannerIcon(HomeActivity activity) {
        return activity.bannerIcon;
    }

    public static ImageView getSideIcon(HomeActivity activity) {
        return activity.sideIcon;
    }

    public static ImageView getBatteryIcon(HomeActivity activity) {
        return activity.batteryIcon;
    }

    public static TextView getVersionText(HomeActivity activity) {
        return activity.versionText;
    }

    public static LottieAnimationView getLeftArrowAnimation(HomeActivity activity) {
        return activity.leftArrowAnimation;
    }

    public static LottieAnimationView getRightArrowAnimation(HomeActivity activity) {
        return activity.rightArrowAnimation;
    }

    public static RelativeLayout getHeaderLayout(HomeActivity activity) {
        return activity.headerLayout;
    }

    public static DrawerLayout getDrawerLayout(HomeActivity activity) {
        return activity.drawerLayout;
    }

    public static LinearLayout getChargeInfoLayout(HomeActivity activity) {
        return activity.chargeInfoLayout;
    }

    /**
     * Public entry point to the private shareApp.
     */
    public static void callShareApp(HomeActivity activity) {
        activity.shareApp();
    }

    /**
     * Builds a text-share chooser. The body joins constant prefixes with string resource b4 twice
     * and ends with the link prefix plus the package name, so the link always names this installed
     * package. Any Throwable is swallowed, so a failed share leaves the screen unchanged.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringConstants.SHARE_ACTION);
            intent.setType(StringConstants.SHARE_MIME_TYPE);
            intent.putExtra(StringConstants.SHARE_EXTRA_KEY,
                    StringConstants.SHARE_TEXT_PREFIX + " " + getResources().getString(R.string.b4) + ", " + StringConstants.SHARE_TEXT_MIDDLE + " " +
                            getResources().getString(R.string.b4) + ". " +
                            StringConstants.SHARE_LINK_PREFIX + getPackageName());
            startActivity(Intent.createChooser(intent, StringConstants.SHARE_CHOOSER_PREFIX + " " + getResources().getString(R.string.b4)));
        } catch (Throwable ignored) {}
    }
}
