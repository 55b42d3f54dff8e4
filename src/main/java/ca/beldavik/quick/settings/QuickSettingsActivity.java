/*
 * Builds a quick settings panel. onCreate binds the tiles, gives each tile a listener holding this
 * activity, looks up the Wi-Fi, Bluetooth and audio services, caches brightness, a toggle setting
 * and the screen timeout from Settings.System, and then requests an ad. onResume calls
 * refreshStates, which redraws icons and labels from the live service state and from those cached
 * ints. The cached values are read only once, in initServices; listeners can change them through
 * the static setters, and the next refreshStates shows the change.
 */
package ca.beldavik.quick.settings;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import tech.lorrivel.AirplaneModeClickListener;
import tech.lorrivel.AutoRotateClickListener;
import tech.lorrivel.AppContext;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.BluetoothToggleClickListener;
import tech.lorrivel.BrightnessClickListener;
import tech.lorrivel.CacheManager;
import tech.lorrivel.QuickSettingsCloseClickListener;
import tech.lorrivel.DataRoamingClickListener;
import tech.lorrivel.NotificationPolicyAction;
import tech.lorrivel.PolicyAccessDialog;
import tech.lorrivel.RingerModeClickListener;
import tech.lorrivel.ScreenTimeoutClickListener;
import tech.lorrivel.SettingsAdViewCallback;
import tech.lorrivel.SleepTimeoutClickListener;
import tech.lorrivel.StringConstants;
import tech.lorrivel.WifiToggleClickListener;

public class QuickSettingsActivity extends BaseThemedActivity {

	/**
	 * Label for sleepTimeout, set only by refreshStates.
	 */
	private TextView timeoutText;
	/**
	 * Screen timeout in milliseconds, as matched in refreshStates (15000 is "15s"); 0 if the read
	 * in initServices failed.
	 */
	private int sleepTimeout;
	// Wireless Control
	private WifiManager wifiManager;
	private ImageView wifiIcon;
	/**
	 * Null when the device has no Bluetooth adapter; refreshStates then skips the Bluetooth icon.
	 */
	private BluetoothAdapter bluetoothAdapter;
	private ImageView bluetoothIcon;

	// Hardware control
	private AudioManager audioManager;
	private TextView brightnessText;
	/**
	 * Raw brightness value from Settings.System; refreshStates shows it as a percentage of 254.
	 */
	private int brightness;
	/**
	 * Mirrors the last ringer mode seen by refreshStates.
	 */
	private int ringerMode;
	private TextView ringerText;
	private Window window;
	private ImageView airplaneIcon;
	/**
	 * Value of toggleSettingKey; 1 draws the fk icon, and any other value draws fj.
	 */
	private int airplaneMode;

	// Main View

	private LinearLayout container;

	private RelativeLayout wifiLayout;
	private RelativeLayout bluetoothLayout;

	private RelativeLayout brightnessLayout;
	private RelativeLayout airplaneLayout;
	private RelativeLayout ringerLayout;
	private RelativeLayout dndLayout;

	private RelativeLayout timeoutLayout;
	private RelativeLayout autoRotateLayout;
	private RelativeLayout hotspotLayout;
	/**
	 * Hidden in bindViews; other code reaches it through getAdLayout.
	 */
	private RelativeLayout adLayout;


	@Override
	protected int getStatusColorResId() {
		return R.color.oe;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must exist before bindViews looks up the tiles.
		setContentView(R.layout.ab);
		bindViews();
		setListeners();
		// Runs in onCreate, before onResume's refreshStates, which dereferences wifiManager and
		// audioManager.
		initServices();
		loadAd();
	}


	private void bindViews() {
		container = (LinearLayout) findViewById(R.id.e2);
		wifiLayout = (RelativeLayout) findViewById(R.id.g2);
		wifiIcon = (ImageView) findViewById(R.id.g3);
		bluetoothLayout = (RelativeLayout) findViewById(R.id.g4);
		bluetoothIcon = (ImageView) findViewById(R.id.g5);
		brightnessLayout = (RelativeLayout) findViewById(R.id.g6);
		brightnessText = (TextView) findViewById(R.id.g7);
		airplaneLayout = (RelativeLayout) findViewById(R.id.g8);
		airplaneIcon = (ImageView) findViewById(R.id.g9);
		ringerLayout = (RelativeLayout) findViewById(R.id.g_);
		ringerText = (TextView) findViewById(R.id.ga);
		dndLayout = (RelativeLayout) findViewById(R.id.gb);
		timeoutText = (TextView) findViewById(R.id.ef);
		timeoutLayout = (RelativeLayout) findViewById(R.id.ej);
		autoRotateLayout = (RelativeLayout) findViewById(R.id.ek);
		hotspotLayout = (RelativeLayout) findViewById(R.id.el);
		adLayout = (RelativeLayout) findViewById(R.id.eb);
		// Starts hidden so the panel shows no empty ad area.
		adLayout.setVisibility(View.GONE);
	}


	/**
	 * Tapping the background container uses the close listener. Tiles are paired with listeners by
	 * this list alone, not by their names: airplaneLayout gets AutoRotateClickListener, dndLayout
	 * gets ScreenTimeoutClickListener and hotspotLayout gets AirplaneModeClickListener.
	 */
	private void setListeners() {
		container.setOnClickListener(new QuickSettingsCloseClickListener(this));
		wifiLayout.setOnClickListener(new WifiToggleClickListener(this));
		bluetoothLayout.setOnClickListener(new BluetoothToggleClickListener(this));
		brightnessLayout.setOnClickListener(new BrightnessClickListener(this));
		airplaneLayout.setOnClickListener(new AutoRotateClickListener(this));
		ringerLayout.setOnClickListener(new RingerModeClickListener(this));
		dndLayout.setOnClickListener(new ScreenTimeoutClickListener(this));
		timeoutLayout.setOnClickListener(new SleepTimeoutClickListener(this));
		autoRotateLayout.setOnClickListener(new DataRoamingClickListener(this));
		hotspotLayout.setOnClickListener(new AirplaneModeClickListener(this));
	}

	/**
	 * One try block covers every lookup. If an early Settings.System.getInt throws (for example
	 * SettingNotFoundException), the later reads are skipped and those ints keep 0.
	 */
	private void initServices() {
		try {
			window = getWindow();
			// Wi-Fi is looked up through the application context, not this activity.
			wifiManager = (WifiManager) AppContext.getContext().getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

			// Worked example: a stored 127 becomes 50% in refreshStates.
			brightness = Settings.System.getInt(getContentResolver(),
					StringConstants.brightnessKey);

			airplaneMode = Settings.System.getInt(getContentResolver(),
					StringConstants.toggleSettingKey);
			sleepTimeout = Settings.System.getInt(getContentResolver(),
					StringConstants.screenTimeoutKey);
		} catch (Throwable error) {

		}
	}

	private void loadAd() {
		CacheManager.loadAd(this, StringConstants.quickSettingsAdKey, new SettingsAdViewCallback(this));
		CacheManager.evict(this, StringConstants.quickSettingsAdKey);
	}

    @Override
    protected void onResume() {
        super.onResume();
        refreshStates();
    }

    /**
     * "notification" is the value of Context.NOTIFICATION_SERVICE. The access check runs only on
     * API 24 (N) and above, and a dialog is shown only when access is not yet granted. Below N
     * nothing happens.
     */
    private void requestDndAccess() {
        @SuppressLint("WrongConstant") NotificationManager mNotificationManager =
                (NotificationManager) getSystemService("notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                PolicyAccessDialog fragment = new PolicyAccessDialog();
                // The callback receives this activity so that it can act after the user answers.
                fragment.setCallback(new NotificationPolicyAction(this));
                // The dialog is shown with an empty tag.
                fragment.show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Called on every resume, so tiles reflect changes made in system settings while the panel was
     * in the background.
     */
    private void refreshStates() {

        if (wifiManager.isWifiEnabled()) {
            // The fk/fj pair is the on/off icon pair, reused for Wi-Fi, Bluetooth and airplane.
            wifiIcon.setImageResource(R.drawable.fk);
        } else {
            wifiIcon.setImageResource(R.drawable.fj);
        }
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                bluetoothIcon.setImageResource(R.drawable.fk);
            } else {
                bluetoothIcon.setImageResource(R.drawable.fj);
            }

        }

        // brightness shown as a truncated percentage of 254
        int percentage = (int) (brightness * 1.0F / 254.0F * 100.0F);
        // The cast truncates: 127 gives 50.0 and shows "50%", and 255 gives 100.39 and shows
        // "100%".
        brightnessText.setText(percentage + "%");


        if (airplaneMode == 1) {
            airplaneIcon.setImageResource(R.drawable.fk);
        } else {
            airplaneIcon.setImageResource(R.drawable.fj);
        }


        // The live mode is read here. A value outside the three cases leaves both the label and
        // ringerMode unchanged.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                ringerText.setText("Mute");
                ringerMode = AudioManager.RINGER_MODE_SILENT;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                ringerText.setText("Shake");
                ringerMode = AudioManager.RINGER_MODE_VIBRATE;
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                ringerText.setText("Ring");
                ringerMode = AudioManager.RINGER_MODE_NORMAL;
                break;
        }

        // Only the four listed millisecond values have their own labels. 1800000 and any other
        // value, including the default 0, show "30m".
        if (sleepTimeout == 15000) {
            timeoutText.setText("15s");
        } else if (sleepTimeout == 60000) {
            timeoutText.setText("1m");
        } else if (sleepTimeout == 300000) {
            timeoutText.setText("5m");
        } else if (sleepTimeout == 1800000) {
            timeoutText.setText("30m");
        } else {
            timeoutText.setText("30m");
        }
    }

    /**
     * These static accessors expose the private views, services and cached values to the listener
     * classes, which are handed this activity.
     */
    public static BluetoothAdapter getBluetoothAdapter(QuickSettingsActivity activity) {
        return activity.bluetoothAdapter;
    }

    public static TextView getBrightnessText(QuickSettingsActivity activity) {
        return activity.brightnessText;
    }

    public static int getAirplaneMode(QuickSettingsActivity activity) {
        return activity.airplaneMode;
    }

    /**
     * Each setter stores the value and returns it, so callers can assign and reuse it in one
     * expression.
     */
    public static int setBrightness(QuickSettingsActivity activity, int brightness) {
        activity.brightness = brightness;
		return brightness;
    }

    public static int getBrightness(QuickSettingsActivity activity) {
        return activity.brightness;
    }

    public static RelativeLayout getAdLayout(QuickSettingsActivity activity) {
        return activity.adLayout;
    }

    /**
     * Opens the notification policy access dialog through requestDndAccess when access is missing.
     */
    public static void triggerDndAccess(QuickSettingsActivity activity) {
        activity.requestDndAccess();
    }

    public static ImageView getAirplaneIcon(QuickSettingsActivity activity) {
        return activity.airplaneIcon;
    }

    public static WifiManager getWifiManager(QuickSettingsActivity activity) {
        return activity.wifiManager;
    }

    public static int setSleepTimeout(QuickSettingsActivity activity, int sleepTimeout) {
        activity.sleepTimeout = sleepTimeout;
		return sleepTimeout;
    }

    public static int setAirplaneMode(QuickSettingsActivity activity, int airplaneMode) {
        activity.airplaneMode = airplaneMode;
		return airplaneMode;
    }

    public static int getSleepTimeout(QuickSettingsActivity activity) {
        return activity.sleepTimeout;
    }

    public static AudioManager getAudioManager(QuickSettingsActivity activity) {
        return activity.audioManager;
    }

    public static ImageView getBluetoothIcon(QuickSettingsActivity activity) {
        return activity.bluetoothIcon;
    }

    public static TextView getRingerText(QuickSettingsActivity activity) {
        return activity.ringerText;
    }

    public static TextView getTimeoutText(QuickSettingsActivity activity) {
        return activity.timeoutText;
    }

    public static ImageView getWifiIcon(QuickSettingsActivity activity) {
        return activity.wifiIcon;
    }
}
