/*
 * Robolectric tests that click through the power-mode, quick-settings, feedback and share screens,
 * then read back the system settings, ringer mode and Wi-Fi state those clicks change. Before each
 * test, setUp writes a known baseline into Settings.System: brightness 25, rotation off and a 15 s
 * screen timeout. In the ringer tests, PolicyCheckingAudioManager replaces the default audio
 * shadow so that muting fails without notification policy access, which exercises the refusal path
 * and its dialog. Both share screens go through the same assertSharesAppAndCloses check.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

import java.time.Duration;

import app.feedback.FeedbackActivity;
import ca.beldavik.quick.settings.QuickSettingsActivity;
import gr.valsafen.power.PowerModeActivity;
import share.ShareActivity;

/** Power modes, quick settings, feedback and share screens, driven through their own views. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The content resolver of the test application; the Settings.System values read and written
     * through it are the ones the screens change.
     */
    private ContentResolver resolver;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Brightness 25 is not one of the quick-settings cycle steps, so the first brightness
        // click must move it to 76.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 25);
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 15000);
    }

    /**
     * Settings.System.getInt throws SettingNotFoundException for a key that was never written,
     * hence the throws clause.
     */
    private int setting(String key) throws Exception {
        return Settings.System.getInt(resolver, key);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int ringerMode() {
        return ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
    }

    // ---- power modes ----

    @Test
    public void eachModeRowHighlightsItselfAndWritesItsProfile() throws Exception {
        // Clicking a row must show only its detail layout and apply its whole profile: reminder
        // level, brightness, timeout, ringer mode and rotation. The rows are clicked in order on
        // one activity, so each value is checked after a change from the previous profile. The
        // default audio shadow here lets the silent profile through without policy access.
        PowerModeActivity activity = Robolectric.buildActivity(PowerModeActivity.class).setup().get();
        // row, its detail layout, level, brightness, timeout, ringer, rotation
        int[][] rows = {
                {R.id.fl, R.id.fo, 2, 127, 30000, AudioManager.RINGER_MODE_NORMAL, 0},
                {R.id.fp, R.id.fs, 3, 76, 30000, AudioManager.RINGER_MODE_VIBRATE, 0},
                {R.id.ft, R.id.fw, 5, 25, 15000, AudioManager.RINGER_MODE_SILENT, 0},
                {R.id.fx, R.id.g0, 6, 203, 60000, AudioManager.RINGER_MODE_NORMAL, 1},
        };
        int[] details = {R.id.fo, R.id.fs, R.id.fw, R.id.g0};
        for (int[] row : rows) {
            click(activity, row[0]);
            for (int detail : details) {
                assertEquals(detail == row[1] ? View.VISIBLE : View.GONE, activity.findViewById(detail).getVisibility());
            }
            // The reminder level stores the chosen row, which the restart test relies on.
            assertEquals(row[2], tech.lorrivel.ReminderPrefs.getReminderLevel());
            assertEquals(row[3], setting(Settings.System.SCREEN_BRIGHTNESS));
            assertEquals(row[4], setting(Settings.System.SCREEN_OFF_TIMEOUT));
            assertEquals(row[5], ringerMode());
            assertEquals(row[6], setting(Settings.System.ACCELEROMETER_ROTATION));
        }
    }

    @Test
    public void levelSurvivesRestartAndBackCloses() {
        PowerModeActivity first = Robolectric.buildActivity(PowerModeActivity.class).setup().get();
        // Selects the level-3 row. The second activity must come up with that row expanded.
        click(first, R.id.fp);
        first.finish();

        PowerModeActivity second = Robolectric.buildActivity(PowerModeActivity.class).setup().get();
        assertEquals(View.VISIBLE, second.findViewById(R.id.fs).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.g0).getVisibility());
        // e2 is the back control on these screens.
        click(second, R.id.e2);
        assertTrue(second.isFinishing());
    }

    // ---- quick settings ----

    @Test
    public void brightnessAndTimeoutRowsCycleAndShowTheirSetting() throws Exception {
        // "9%" shows the setUp value 25, while the cycle shows fixed labels for its own steps,
        // including "10%" for the same 25.
        QuickSettingsActivity activity = Robolectric.buildActivity(QuickSettingsActivity.class).setup().get();
        assertEquals("9%", text(activity, R.id.g7));
        assertEquals("15s", text(activity, R.id.ef));

        int[] brightness = {76, 127, 203, 25};
        String[] brightnessLabels = {"30%", "50%", "80%", "10%"};
        int[] timeouts = {60000, 300000, 1800000, 15000};
        String[] timeoutLabels = {"1m", "5m", "30m", "15s"};
        // Four clicks per row walk the whole cycle and wrap back to the baseline values, 25 and
        // 15000 ms.
        for (int i = 0; i < 4; i++) {
            click(activity, R.id.g6);
            assertEquals(brightness[i], setting(Settings.System.SCREEN_BRIGHTNESS));
            assertEquals(brightnessLabels[i], text(activity, R.id.g7));
            click(activity, R.id.gb);
            assertEquals(timeouts[i], setting(Settings.System.SCREEN_OFF_TIMEOUT));
            assertEquals(timeoutLabels[i], text(activity, R.id.ef));
        }
    }

    @Test
    public void wifiAndRotationRowsToggle() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Starts with Wi-Fi on, so the first click must turn it off.
        wifi.setWifiEnabled(true);
        QuickSettingsActivity activity = Robolectric.buildActivity(QuickSettingsActivity.class).setup().get();

        click(activity, R.id.g2);
        assertFalse(wifi.isWifiEnabled());
        click(activity, R.id.g2);
        assertTrue(wifi.isWifiEnabled());

        // Rotation toggles between 1 and 0 in Settings.System, starting from the 0 that setUp
        // wrote.
        click(activity, R.id.g8);
        assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION));
        click(activity, R.id.g8);
        assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void settingsRowsOpenTheirSystemPagesAndBackCloses() {
        QuickSettingsActivity activity = Robolectric.buildActivity(QuickSettingsActivity.class).setup().get();
        int[] rows = {R.id.ej, R.id.ek, R.id.el};
        String[] actions = {Settings.ACTION_DISPLAY_SETTINGS, Settings.ACTION_DATA_ROAMING_SETTINGS,
                Settings.ACTION_AIRPLANE_MODE_SETTINGS};
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            // Each row starts an activity for its Settings action, read here in click order from
            // this activity's shadow.
            assertEquals(actions[i], shadowOf(activity).getNextStartedActivity().getAction());
        }
        click(activity, R.id.e2);
        assertTrue(activity.isFinishing());
    }

    /** As the system does: muting needs the notification policy (Do Not Disturb) access. */
    @Implements(AudioManager.class)
    public static class PolicyCheckingAudioManager extends ShadowAudioManager {
        /**
         * Setting silent mode without notification policy access throws SecurityException, as on a
         * device. Every other mode, and silent mode with access, goes to the default shadow.
         */
        @Implementation
        @Override
        protected void setRingerMode(int mode) {
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (mode == AudioManager.RINGER_MODE_SILENT && !nm.isNotificationPolicyAccessGranted()) {
                throw new SecurityException("Not allowed to change Do Not Disturb state");
            }
            super.setRingerMode(mode);
        }
    }

    @Test
    @Config(shadows = PolicyCheckingAudioManager.class)
    public void ringerCyclesWithAccess() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With access granted, the ringer cycles from normal to silent, vibrate and back to
        // normal, labelled Mute, Shake and Ring.
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        QuickSettingsActivity activity = Robolectric.buildActivity(QuickSettingsActivity.class).setup().get();
        assertEquals("Ring", text(activity, R.id.ga));

        int[] modes = {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL};
        String[] labels = {"Mute", "Shake", "Ring"};
        for (int i = 0; i < 3; i++) {
            click(activity, R.id.g_);
            assertEquals(modes[i], ringerMode());
            assertEquals(labels[i], text(activity, R.id.ga));
        }
    }

    @Test
    @Config(shadows = PolicyCheckingAudioManager.class)
    public void refusedRingerChangeOpensPolicyDialogAndGrantReopensScreen() {
        QuickSettingsActivity activity = Robolectric.buildActivity(QuickSettingsActivity.class).setup().get();
        // Without access the silent request throws. The ringer must stay normal and the label
        // Ring, and a dialog fragment with the empty tag must appear. Idling lets the fragment
        // transaction commit.
        click(activity, R.id.g_);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, ringerMode());
        assertEquals("Ring", text(activity, R.id.ga));

        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog's positive button opens the notification policy access settings page.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // Once access is granted, the screen must finish and start a new QuickSettingsActivity
        // within 2 s of main-looper time, with no further click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(QuickSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- feedback and share ----

    private static void assertSharesAppAndCloses(Activity activity) {
        // Shared check. The ea button must start a chooser whose title names the app, wrapping an
        // ACTION_SEND whose text names the app and ends with the package name. The ed button must
        // close the screen.
        String app = activity.getString(R.string.b4);
        click(activity, R.id.ea);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString().contains(app));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains(app) && body.endsWith(activity.getPackageName()));

        click(activity, R.id.ed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackSharesTheAppAndCloses() {
        assertSharesAppAndCloses(Robolectric.buildActivity(FeedbackActivity.class).setup().get());
    }

    @Test
    public void shareScreenSharesTheAppAndCloses() {
        // ShareActivity must pass the same check as FeedbackActivity.
        assertSharesAppAndCloses(Robolectric.buildActivity(ShareActivity.class).setup().get());
    }
}
