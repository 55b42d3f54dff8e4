/*
 * Shows a charging screen that inflates its layout, hides one panel, attaches a click listener to
 * a text view, registers a receiver for battery-change broadcasts and requests an ad for a fixed
 * slot key. The class name is added to ActivityWhitelist in onCreate and removed in onDestroy.
 * Static accessors let other classes, given an instance, reach the private hidden layout and level
 * text, and unregister the receiver.
 */
package battery;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import tech.lorrivel.ActivityWhitelist;
import tech.lorrivel.BatteryTimeReceiver;
import tech.lorrivel.CacheManager;
import tech.lorrivel.ChargeAdSlotCallback;
import tech.lorrivel.StartActivityClickListener;
import tech.lorrivel.StringConstants;

public class BatteryActivity extends Activity {

    private RelativeLayout hiddenLayout;

    private TextView levelText;

    private TextView actionText;

    private BatteryTimeReceiver batteryReceiver;

    private void initViews() {
        levelText = (TextView) findViewById(R.id.ef);
        actionText = (TextView) findViewById(R.id.ee);
        hiddenLayout = (RelativeLayout) findViewById(R.id.eb);
        // The layout starts hidden, and only getHiddenLayout gives outside code a way to change
        // that.
        hiddenLayout.setVisibility(View.GONE);
    }

    private void bindListeners() {
        actionText.setOnClickListener(new StartActivityClickListener(this));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the content view is set and pairs with the removal in onDestroy, keyed
        // by the class name.
        ActivityWhitelist.add(getClass().getName());
        setContentView(R.layout.a6);
        initViews();
        bindListeners();
        // Called after initViews, so the view fields exposed by the static getters are already set
        // when the sticky battery intent arrives.
        registerBatteryReceiver();
        loadAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityWhitelist.remove(getClass().getName());
    }

    private void registerBatteryReceiver() {
        // Any failure while registering is swallowed, so the screen still opens without battery
        // updates.
        try {
            batteryReceiver = new BatteryTimeReceiver(this, null);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, intentFilter);
        } catch (final Throwable t) {}
    }

    private void unregisterBatteryReceiver() {
        try {
            // Unregistration happens only through stopBatteryUpdates, and an exception for a
            // receiver that was never registered or was already removed is swallowed.
            unregisterReceiver(batteryReceiver);
        } catch (final Throwable t) {}
    }

    public static RelativeLayout getHiddenLayout(final BatteryActivity instance) {
        return instance.hiddenLayout;
    }

    public static TextView getLevelText(final BatteryActivity instance) {
        return instance.levelText;
    }

    public static void stopBatteryUpdates(final BatteryActivity instance) {
        instance.unregisterBatteryReceiver();
    }

    private void loadAds() {
        CacheManager.loadAd(this, StringConstants.AD_SLOT_KEY, new ChargeAdSlotCallback(this));
        // The cache entry for the same key is evicted right after the load request is issued.
        CacheManager.evict(this, StringConstants.AD_SLOT_KEY);
    }

}
