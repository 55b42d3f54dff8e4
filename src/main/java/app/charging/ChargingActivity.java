/*
 * Runs a charging screen. onCreate sets up the views, binds the start button, registers a battery
 * receiver and asks for an ad for the charging slot. Helper objects built with this activity reach
 * its private views through the static getters and store a battery level through setProgress.
 * startAnimationFor then runs a repeating animation whose end value grows with that level.
 * onDestroy removes the whitelist entry, unregisters the receiver and cancels the animation.
 */
package app.charging;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.newbattery.chargerhelper.R;

import tech.lorrivel.CacheManager;
import tech.lorrivel.StartButtonClickListener;
import tech.lorrivel.ProgressAnimationListener;
import tech.lorrivel.NativeAdSlotCallback;
import tech.lorrivel.BatteryLevelReceiver;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.StringConstants;
import tech.lorrivel.ActivityWhitelist;
import tech.lorrivel.ReminderPrefs;
import tech.lorrivel.DeviceUtils;

public class ChargingActivity extends BaseThemedActivity {
    private RelativeLayout chargingPanel;
    private RelativeLayout batteryPanel;
    private View divider;
    
    private TextView percentText;
    private TextView statusText;
    private TextView timeText;
    private TextView multiplierText;
    private TextView startButton;
    
    private RelativeLayout tipPanel;
    private ImageView iconView;
    private ImageView infoIcon;
    private LottieAnimationView arrowLeft;
    private LottieAnimationView arrowRight;
    
    private RelativeLayout hiddenContainer;
    
    private BatteryLevelReceiver batteryReceiver;
    /**
     * The percentage last stored by setProgress, read only by startAnimation. It starts at 0, so
     * the animation runs from 0 to 0 until a level is set.
     */
    private int progress;
    private ValueAnimator animator;
    
    @Override
    protected int getStatusColorResId() {
        return R.color.jh;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class name stays in ActivityWhitelist for the activity's lifetime, and onDestroy
        // removes the same name.
        ActivityWhitelist.add(getClass().getName());
        setContentView(R.layout.a5);
        initViews();
        bindClickListeners();
        registerBatteryReceiver();
        requestAds();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, so a level changed on another screen shows up here.
        // Only 2, 3 and 5 have their own labels; any other value, such as 4 or 0, shows "custom".
        int reminderLevel = ReminderPrefs.getReminderLevel();
        if (reminderLevel == 2) {
            multiplierText.setText("x2");
        } else if (reminderLevel == 3) {
            multiplierText.setText("x3");
        } else if (reminderLevel == 5) {
            multiplierText.setText("x5");
        } else {
            multiplierText.setText("custom");
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityWhitelist.remove(getClass().getName());
        unregisterBatteryReceiver();
        // The catch also covers an animator that was never created, because startAnimation is the
        // only place that assigns it.
        try {
            animator.cancel();
        } catch (Throwable ignored) {}
    }
    
    private void initViews() {
        chargingPanel = (RelativeLayout) findViewById(R.id.em);
        batteryPanel = (RelativeLayout) findViewById(R.id.en);
        divider = (View) findViewById(R.id.eo);
        percentText = (TextView) findViewById(R.id.ef);
        statusText = (TextView) findViewById(R.id.eq);
        timeText = (TextView) findViewById(R.id.er);
        multiplierText = (TextView) findViewById(R.id.ei);
        startButton = (TextView) findViewById(R.id.es);
        tipPanel = (RelativeLayout) findViewById(R.id.et);
        iconView = (ImageView) findViewById(R.id.ev);
        infoIcon = (ImageView) findViewById(R.id.ex);
        
        // Only the charging panel starts visible. The battery and tip panels stay gone until other
        // code changes them through the getters.
        chargingPanel.setVisibility(View.VISIBLE);
        batteryPanel.setVisibility(View.GONE);
        tipPanel.setVisibility(View.GONE);
        
        arrowLeft = (LottieAnimationView) findViewById(R.id.eu);
        // Both arrows load the same Lottie folder and JSON and are set to loop, but nothing here
        // starts playback.
        arrowLeft.setImageAssetsFolder("arrow/img");
        arrowLeft.setAnimation("arrow/data.json");
        arrowLeft.loop(true);
        
        arrowRight = (LottieAnimationView) findViewById(R.id.ew);
        arrowRight.setImageAssetsFolder("arrow/img");
        arrowRight.setAnimation("arrow/data.json");
        arrowRight.loop(true);
        
        hiddenContainer = (RelativeLayout) findViewById(R.id.eb);
        hiddenContainer.setVisibility(View.GONE);
    }
    
    private void requestAds() {
        CacheManager.start(this, StringConstants.chargingAdKey, new NativeAdSlotCallback(this));
        CacheManager.evict(this, StringConstants.chargingAdKey);
    }
    
    private void bindClickListeners() {
        startButton.setOnClickListener(new StartButtonClickListener(this));
    }
    
    private void registerBatteryReceiver() {
        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // battery state at once as well as later changes. A failure is swallowed, and the
            // catch in unregisterBatteryReceiver absorbs the matching failure there.
            batteryReceiver = new BatteryLevelReceiver(this, null);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, filter);
        } catch (Throwable ignored) {}
    }
    
    private void unregisterBatteryReceiver() {
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Throwable ignored) {}
    }
    
    /**
     * Static accessors give code outside the class each private view for a given instance. They
     * return whatever initViews stored.
     */
    public static RelativeLayout getHiddenContainer(ChargingActivity chargingActivity) {
        return chargingActivity.hiddenContainer;
    }
    
    public static TextView getPercentText(ChargingActivity chargingActivity) {
        return chargingActivity.percentText;
    }
    
    public static TextView getTimeText(ChargingActivity chargingActivity) {
        return chargingActivity.timeText;
    }
    
    public static TextView getStatusText(ChargingActivity chargingActivity) {
        return chargingActivity.statusText;
    }
    
    public static RelativeLayout getTipPanel(ChargingActivity chargingActivity) {
        return chargingActivity.tipPanel;
    }
    
    public static ImageView getIconView(ChargingActivity chargingActivity) {
        return chargingActivity.iconView;
    }
    
    public static ImageView getInfoIcon(ChargingActivity chargingActivity) {
        return chargingActivity.infoIcon;
    }
    
    public static RelativeLayout getChargingPanel(ChargingActivity chargingActivity) {
        return chargingActivity.chargingPanel;
    }
    
    public static RelativeLayout getBatteryPanel(ChargingActivity chargingActivity) {
        return chargingActivity.batteryPanel;
    }
    
    public static View getDivider(ChargingActivity chargingActivity) {
        return chargingActivity.divider;
    }
    
    public static LottieAnimationView getArrowLeft(ChargingActivity chargingActivity) {
        return chargingActivity.arrowLeft;
    }
    
    public static LottieAnimationView getArrowRight(ChargingActivity chargingActivity) {
        return chargingActivity.arrowRight;
    }
    
    public static TextView getStartButton(ChargingActivity chargingActivity) {
        return chargingActivity.startButton;
    }

    /**
     * Stores the level for the next startAnimation and returns it unchanged. It does not restart
     * an animation that is already running.
     */
    public static int setProgress(ChargingActivity chargingActivity, int level) {
        chargingActivity.progress = level;
        return level;
    }
    
    private void startAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The end value is the stored fraction of 76 dp, converted by DeviceUtils.dpToPx. For
        // example, if dpToPx(76) returned 228 and progress were 40, the end value would be 228 *
        // 40 / 100 = 91.2.
        animator = ValueAnimator.ofFloat(0.0F, 1.0F * DeviceUtils.dpToPx(76.0F) * progress / 100.0F);
        animator.setDuration(1500);
        animator.addUpdateListener(new ProgressAnimationListener(this));
        animator.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is ValueAnimator.INFINITE, so each 1500 ms linear pass restarts
        // from 0 until it is cancelled here or in onDestroy.
        animator.setRepeatCount(-1);
        animator.start();
    }

    /**
     * Static entry point that starts the animation; call setProgress first so the animation uses
     * the current level.
     */
    public static void startAnimationFor(ChargingActivity instance) {
        instance.startAnimation();
    }
}
