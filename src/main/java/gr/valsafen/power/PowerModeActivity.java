/*
 * Lets the user pick one of four power profiles and shows which one is current. onCreate inflates
 * layout aa, finds the rows, indicators, icons and detail layouts, attaches a listener to five
 * rows and asks CacheManager to load an ad for MODE_PAGE_KEY. The profile is the level read from
 * ReminderPrefs: 2, 3, 5 or anything else. updateModeViews renders that level on every resume, and
 * applySystemSettings writes the matching device settings. Public static wrappers let code outside
 * the class reach the private view field and both private methods.
 */
package gr.valsafen.power;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.newbattery.chargerhelper.R;

import tech.lorrivel.CacheManager;
import tech.lorrivel.NormalModeClickListener;
import tech.lorrivel.SaveModeClickListener;
import tech.lorrivel.ModeThreeClickListener;
import tech.lorrivel.ModeFiveClickListener;
import tech.lorrivel.ModeSixClickListener;
import tech.lorrivel.MainAdViewCallback;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.StringConstants;
import tech.lorrivel.ReminderPrefs;

public class PowerModeActivity extends BaseThemedActivity {

    /**
     * Holds one row, indicator, icon and detail layout per profile, plus settingsRow and
     * hiddenLayout; all fields stay null until initViews runs.
     */
    private RelativeLayout ultraModeRow;
    private LinearLayout extremeModeLayout;
    private RelativeLayout saveModeRow;
    private RelativeLayout hiddenLayout;
    private RelativeLayout extremeModeRow;
    private LinearLayout ultraSaveLayout;
    private RelativeLayout settingsRow;
    private LinearLayout saveModeLayout;
    private LinearLayout normalModeRow;
    private LinearLayout normalModeLayout;
    private ImageView ultraIcon;
    private ImageView saveIndicator;
    private ImageView extremeIcon;
    private ImageView normalIcon;
    private ImageView extremeIndicator;
    private ImageView normalIndicator;
    private ImageView ultraIndicator;
    private ImageView saveIcon;

    /**
     * Returns null if called before initViews; shown code only ever sets this layout to GONE.
     */
    public static RelativeLayout getHiddenLayout(PowerModeActivity activity) {
        return activity.hiddenLayout;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; each cast
     * assumes the view in layout aa has that widget type.
     */
    private void initViews() {
        normalModeRow = (LinearLayout) findViewById(R.id.e2);
        saveModeRow = (RelativeLayout) findViewById(R.id.fl);
        normalIndicator = (ImageView) findViewById(R.id.fm);
        normalIcon = (ImageView) findViewById(R.id.fn);
        normalModeLayout = (LinearLayout) findViewById(R.id.fo);
        ultraModeRow = (RelativeLayout) findViewById(R.id.fp);
        saveIndicator = (ImageView) findViewById(R.id.fq);
        saveIcon = (ImageView) findViewById(R.id.fr);
        saveModeLayout = (LinearLayout) findViewById(R.id.fs);
        extremeModeRow = (RelativeLayout) findViewById(R.id.ft);
        ultraIndicator = (ImageView) findViewById(R.id.fu);
        ultraIcon = (ImageView) findViewById(R.id.fv);
        ultraSaveLayout = (LinearLayout) findViewById(R.id.fw);
        settingsRow = (RelativeLayout) findViewById(R.id.fx);
        extremeIndicator = (ImageView) findViewById(R.id.fy);
        extremeIcon = (ImageView) findViewById(R.id.fz);
        extremeModeLayout = (LinearLayout) findViewById(R.id.g0);
        hiddenLayout = (RelativeLayout) findViewById(R.id.eb);
        hiddenLayout.setVisibility(View.GONE);
    }

    /**
     * Lets code outside the class redraw the selection from the stored level.
     */
    public static void refreshState(PowerModeActivity activity) {
        activity.updateModeViews();
    }

    private void updateModeViews() {
        // The level is read fresh on every call, so whatever ReminderPrefs holds now decides which
        // profile is shown.
        int level = ReminderPrefs.getReminderLevel();
        // In each branch, the selected profile's indicator gets ev and its icon el, the other
        // three get eu and em, and only that profile's detail layout is visible; level 2 selects
        // the normal group.
        if (level == 2) {
            normalIndicator.setImageResource(R.drawable.ev);
            saveIndicator.setImageResource(R.drawable.eu);
            ultraIndicator.setImageResource(R.drawable.eu);
            extremeIndicator.setImageResource(R.drawable.eu);
            normalIcon.setImageResource(R.drawable.el);
            saveIcon.setImageResource(R.drawable.em);
            ultraIcon.setImageResource(R.drawable.em);
            extremeIcon.setImageResource(R.drawable.em);
            normalModeLayout.setVisibility(View.VISIBLE);
            saveModeLayout.setVisibility(View.GONE);
            ultraSaveLayout.setVisibility(View.GONE);
            extremeModeLayout.setVisibility(View.GONE);
        } else if (level == 3) {
            normalIndicator.setImageResource(R.drawable.eu);
            saveIndicator.setImageResource(R.drawable.ev);
            ultraIndicator.setImageResource(R.drawable.eu);
            extremeIndicator.setImageResource(R.drawable.eu);
            normalIcon.setImageResource(R.drawable.em);
            saveIcon.setImageResource(R.drawable.el);
            ultraIcon.setImageResource(R.drawable.em);
            extremeIcon.setImageResource(R.drawable.em);
            normalModeLayout.setVisibility(View.GONE);
            saveModeLayout.setVisibility(View.VISIBLE);
            ultraSaveLayout.setVisibility(View.GONE);
            extremeModeLayout.setVisibility(View.GONE);
        } else if (level == 5) {
            normalIndicator.setImageResource(R.drawable.eu);
            saveIndicator.setImageResource(R.drawable.eu);
            ultraIndicator.setImageResource(R.drawable.ev);
            extremeIndicator.setImageResource(R.drawable.eu);
            normalIcon.setImageResource(R.drawable.em);
            saveIcon.setImageResource(R.drawable.em);
            ultraIcon.setImageResource(R.drawable.el);
            extremeIcon.setImageResource(R.drawable.em);
            normalModeLayout.setVisibility(View.GONE);
            saveModeLayout.setVisibility(View.GONE);
            ultraSaveLayout.setVisibility(View.VISIBLE);
            extremeModeLayout.setVisibility(View.GONE);
        } else {
            normalIndicator.setImageResource(R.drawable.eu);
            saveIndicator.setImageResource(R.drawable.eu);
            ultraIndicator.setImageResource(R.drawable.eu);
            extremeIndicator.setImageResource(R.drawable.ev);
            normalIcon.setImageResource(R.drawable.em);
            saveIcon.setImageResource(R.drawable.em);
            ultraIcon.setImageResource(R.drawable.em);
            extremeIcon.setImageResource(R.drawable.el);
            normalModeLayout.setVisibility(View.GONE);
            saveModeLayout.setVisibility(View.GONE);
            ultraSaveLayout.setVisibility(View.GONE);
            extremeModeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a MainAdViewCallback to this activity and requests an ad under MODE_PAGE_KEY, then
     * calls evict with the same key after loadAd.
     */
    private void registerModeReceiver() {
        MainAdViewCallback modeReceiver = new MainAdViewCallback(this);
        CacheManager.loadAd(this, StringConstants.MODE_PAGE_KEY, modeReceiver);
        CacheManager.evict(this, StringConstants.MODE_PAGE_KEY);
    }

    public static void applyModeSettings(PowerModeActivity activity) {
        activity.applySystemSettings();
    }

    // Applies the brightness, timeout, ringer, wifi and bluetooth profile of the selected mode
    private void applySystemSettings() {
        // Fetches the handles once for every branch; getDefaultAdapter returns null on devices
        // without Bluetooth, and the resulting NullPointerException is caught by the try around
        // disable.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Uses the same level source as updateModeViews, so the profile shown and the profile
        // applied match while the level is unchanged.
        int level = ReminderPrefs.getReminderLevel();
        if (level == 2) {
            // Each step has its own try, so one failure, such as a SecurityException from putInt
            // without write-settings permission, doesn't stop later steps; level 2 writes 127 and
            // 30000, sets the ringer to normal and turns Wi-Fi on.
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.brightnessKey, 127);
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.screenTimeoutKey, 30000);
            } catch (Throwable ignore) {
            }
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            } catch (Throwable ignore) {
            }
            try {
                wifiManager.setWifiEnabled(true);
            } catch (Throwable ignore) {
            }
            try {
                // Every branch disables Bluetooth; none turns it on.
                bluetoothAdapter.disable();
            } catch (Throwable ignore) {
            }
            try {
                // toggleSettingKey is 0 for levels 2, 3 and 5, and 1 only for other levels.
                Settings.System.putInt(getContentResolver(), StringConstants.toggleSettingKey, 0);
            } catch (Throwable ignore) {
            }
        } else if (level == 3) {
            try {
                // Level 3 lowers the value to 76, keeps 30000, switches to vibrate and turns Wi-Fi
                // off.
                Settings.System.putInt(getContentResolver(), StringConstants.brightnessKey, 76);
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.screenTimeoutKey, 30000);
            } catch (Throwable ignore) {
            }
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            } catch (Throwable ignore) {
            }
            try {
                wifiManager.setWifiEnabled(false);
            } catch (Throwable ignore) {
            }
            try {
                bluetoothAdapter.disable();
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.toggleSettingKey, 0);
            } catch (Throwable ignore) {
            }
        } else if (level == 5) {
            try {
                // Level 5 writes the lowest values, 25 and 15000, with a silent ringer and Wi-Fi
                // off.
                Settings.System.putInt(getContentResolver(), StringConstants.brightnessKey, 25);
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.screenTimeoutKey, 15000);
            } catch (Throwable ignore) {
            }
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } catch (Throwable ignore) {
            }
            try {
                wifiManager.setWifiEnabled(false);
            } catch (Throwable ignore) {
            }
            try {
                bluetoothAdapter.disable();
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.toggleSettingKey, 0);
            } catch (Throwable ignore) {
            }
        } else {
            try {
                // Any other level gets the highest values, 203 and 60000, with a normal ringer and
                // Wi-Fi on.
                Settings.System.putInt(getContentResolver(), StringConstants.brightnessKey, 203);
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.screenTimeoutKey, 60000);
            } catch (Throwable ignore) {
            }
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            } catch (Throwable ignore) {
            }
            try {
                wifiManager.setWifiEnabled(true);
            } catch (Throwable ignore) {
            }
            try {
                bluetoothAdapter.disable();
            } catch (Throwable ignore) {
            }
            try {
                Settings.System.putInt(getContentResolver(), StringConstants.toggleSettingKey, 1);
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Needs initViews first; ultraModeRow gets ModeThreeClickListener, extremeModeRow
     * ModeFiveClickListener and settingsRow ModeSixClickListener.
     */
    private void bindClickListeners() {
        normalModeRow.setOnClickListener(new NormalModeClickListener(this));
        saveModeRow.setOnClickListener(new SaveModeClickListener(this));
        ultraModeRow.setOnClickListener(new ModeThreeClickListener(this));
        extremeModeRow.setOnClickListener(new ModeFiveClickListener(this));
        settingsRow.setOnClickListener(new ModeSixClickListener(this));
    }

    /**
     * Gives BaseThemedActivity the color resource oe.
     */
    @Override
    protected int getStatusColorResId() {
        return R.color.oe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews looks up ids, and initViews runs before
        // bindClickListeners dereferences the row fields.
        setContentView(R.layout.aa);
        initViews();
        bindClickListeners();
        registerModeReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the fields are set; rendering here picks up a level
        // changed while the activity was not in front.
        updateModeViews();
    }
}
