/*
 * Shows a battery details screen that, in onCreate, inflates layout a3, binds its views, attaches
 * two click listeners, registers a receiver for ACTION_BATTERY_CHANGED and requests an ad for
 * batteryInfoAdKey. The receiver and the listeners are built with this activity. The static
 * accessors let outside classes read and write the two text views, the ad container, the plugged
 * flag and the shared Random. onDestroy unregisters the receiver.
 */
package battery.info;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import java.util.Random;

import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.CacheManager;
import tech.lorrivel.ExitClickListener;
import tech.lorrivel.RandomTimeReceiver;
import tech.lorrivel.RetryClickListener;
import tech.lorrivel.ScreenAdSlotCallback;
import tech.lorrivel.StringConstants;

public class BatteryInfoActivity extends BaseThemedActivity{
	
    private LinearLayout shareLayout;
    private TextView detailText;
    private TextView statusText;
    private TextView shareText;
    private RelativeLayout adLayout;
    /**
     * Stays null if its constructor throws during registration.
     */
    private RandomTimeReceiver batteryReceiver;
    /**
     * One Random per activity, reachable through getRandom.
     */
    private Random random = new Random();
    /**
     * Only written by setPlugged and read by isPlugged.
     */
    private boolean plugged;
   
    @Override
    protected int getStatusColorResId() {
        return R.color.jh;
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or every findViewById returns null.
        setContentView(R.layout.a3);
        bindViews();
        setListeners();
        registerBatteryReceiver();
        loadAd();
    }

    private void bindViews() {
        shareLayout = (LinearLayout)findViewById(R.id.e2);
        detailText = (TextView)findViewById(R.id.e9);
        statusText = (TextView)findViewById(R.id.e_);
        shareText = (TextView)findViewById(R.id.ea);
        adLayout = (RelativeLayout)findViewById(R.id.eb);
        // The ad container starts hidden; getAdLayout gives outside code access to it.
        adLayout.setVisibility(View.GONE);
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state
     * as soon as it is registered. Any failure is swallowed, so the screen still opens without
     * battery updates.
     */
    private void registerBatteryReceiver() {
        try {
            batteryReceiver = new RandomTimeReceiver(this, null);
            IntentFilter sf = new IntentFilter();
            sf.addAction(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, sf);
        }catch (Throwable e){}
     
    }
    /**
     * Swallows errors, so onDestroy does not crash if registration failed or the receiver is null.
     */
    private void unregisterBatteryReceiver() {
        try {
            unregisterReceiver(batteryReceiver);
        }catch (Throwable error){}
    }
    
    private void loadAd() {
        // evict runs straight after loadAd with the same key.
        CacheManager.loadAd(this, StringConstants.batteryInfoAdKey, new ScreenAdSlotCallback(this));
        CacheManager.evict(this, StringConstants.batteryInfoAdKey);
	}

	private void setListeners() {
        shareLayout.setOnClickListener(new ExitClickListener(this));
        shareText.setOnClickListener(new RetryClickListener(this));
    }
    
    /**
     * Builds a send-style intent whose text contains string b4 twice and ends with the link prefix
     * plus this package name, then wraps it in a chooser titled with b4. NEW_TASK is added, and
     * any error (for example no matching activity) is swallowed.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringConstants.SHARE_ACTION);
            intent.setType(StringConstants.SHARE_MIME_TYPE);
            intent.putExtra(StringConstants.SHARE_EXTRA_KEY,  StringConstants.SHARE_TEXT_PREFIX+" " + getResources().getString(R.string.b4) + ", " + StringConstants.SHARE_TEXT_MIDDLE+" " + getResources().getString(R.string.b4) + ". "+StringConstants.SHARE_LINK_PREFIX + getPackageName());
            startActivity(Intent.createChooser(intent, StringConstants.SHARE_CHOOSER_PREFIX+" "+getResources().getString(R.string.b4)));
        } catch(Throwable e) { }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBatteryReceiver();
    }
    

    public static TextView getStatusText(BatteryInfoActivity activity) {
        // Returns the view bound to R.id.e9 (the detailText field).
        return activity.detailText;
    }

    public static void triggerShare(BatteryInfoActivity activity) {
        activity.shareApp();
    }

    /**
     * Returns the value it was given, so callers can assign and test in one expression.
     */
    public static boolean setPlugged(BatteryInfoActivity activity, boolean plugged) {
        activity.plugged = plugged;
		return plugged;
    }

    public static RelativeLayout getAdLayout(BatteryInfoActivity activity) {
        return activity.adLayout;
    }

    public static boolean isPlugged(BatteryInfoActivity activity) {
        return activity.plugged;
    }

    public static Random getRandom(BatteryInfoActivity activity) {
        return activity.random;
    }

    public static TextView getDetailText(BatteryInfoActivity activity) {
        // Returns the view bound to R.id.e_ (the statusText field).
        return activity.statusText;
    }
}
