/*
 * Tests the home screen under Robolectric. It fills from the battery broadcast by level band,
 * opens the drawer and each row's or card's page, and picks the mode icon from a stored level. It
 * shows the write-settings dialog only when the grant is missing. The helpers set the sticky
 * battery intent and the write-settings app-op, then build Home and clear the starts recorded
 * during setup, so next() reports only what a later tap started.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.feedback.FeedbackActivity;
import ca.beldavik.quick.settings.QuickSettingsActivity;
import gr.valsafen.power.PowerModeActivity;
import share.ShareActivity;
import tech.lorrivel.PrivacyLinkClickListener;
import tech.lorrivel.ReminderPrefs;

/** Home: live battery, drawer and rows, mode icon, write-settings dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only level, scale and plugged are set, and the intent is sticky. Idling delivers it to
     * Home's receiver if Home is open; otherwise Home reads it when it starts.
     */
    private void battery(int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the write-settings app-op to allowed or errored. That is the grant Home checks before
     * deciding on the dialog.
     */
    private void canWriteSettings(boolean allowed) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private HomeActivity open(boolean canWrite) {
        canWriteSettings(canWrite);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drops starts made while Home was being set up, so next() reflects only taps.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private int image(HomeActivity home, int id) {
        // Reports the resource id the view's drawable was created from.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void batteryBroadcastFillsHomeByBand() {
        HomeActivity home = open(true);
        // 79 % unplugged: the charging row is hidden, and both icons show their lower-band images.
        battery(79, 0);
        assertEquals("79%", text(home, R.id.eq));
        assertEquals("Not charging", text(home, R.id.f_));
        assertEquals(View.GONE, home.findViewById(R.id.fb).getVisibility());
        assertEquals(R.drawable.f3, image(home, R.id.ev));
        assertEquals(R.drawable.ft, image(home, R.id.ex));

        // At 80 % on AC, the first icon changes while the second stays the same, so the first
        // icon's band starts at 80.
        battery(80, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("80%", text(home, R.id.eq));
        assertEquals("Charging", text(home, R.id.f_));
        assertEquals("Full in 00h36m", text(home, R.id.fc));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fb).getVisibility());
        assertEquals(R.drawable.f2, image(home, R.id.ev));
        assertEquals(R.drawable.ft, image(home, R.id.ex));

        // At 99 %, only the second icon changes, so its upper band starts above 80.
        battery(99, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals(R.drawable.f2, image(home, R.id.ev));
        assertEquals(R.drawable.fs, image(home, R.id.ex));
    }

    @Test
    public void menuOpensDrawerAndRowsCloseItAndOpenTheirPages() {
        HomeActivity home = open(true);
        // Opening the drawer makes its row visible. Tapping the row closes the drawer and starts
        // feedback.
        home.findViewById(R.id.ff).performClick();
        assertTrue(home.findViewById(R.id.fh).isShown());
        home.findViewById(R.id.fh).performClick();
        assertFalse(home.findViewById(R.id.fh).isShown());
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());

        home.findViewById(R.id.fj).performClick();
        assertEquals(ShareActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.fi).performClick();
        assertEquals(PrivacyLinkClickListener.PRIVACY_URL, next().getDataString());
        home.findViewById(R.id.f8).performClick();
        // The share row starts a chooser. The actual share intent travels inside it under
        // EXTRA_INTENT, and its text ends with the package name.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
    }

    @Test
    public void cardsOpenPowerModeQuickSettingsAndStorePage() {
        HomeActivity home = open(true);
        home.findViewById(R.id.fa).performClick();
        assertEquals(PowerModeActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.fg).performClick();
        assertEquals(QuickSettingsActivity.class.getName(), next().getComponent().getClassName());
        home.findViewById(R.id.fe).performClick();
        // The rating card opens the store page through a market: URI for this package.
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
    }

    @Test
    public void modeIconFollowsStoredLevelWhileCharging() {
        // The battery is set before Home opens, so Home reads the sticky state on start together
        // with the stored reminder level.
        battery(50, BatteryManager.BATTERY_PLUGGED_AC);
        ReminderPrefs.setReminderLevel(3);
        HomeActivity home = open(true);
        assertEquals(R.drawable.ii, image(home, R.id.fa));
    }

    @Test
    public void withoutGrantDialogConfirmOpensSystemPageAndGrantRebuildsHome() {
        HomeActivity home = open(false);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog opens the system page for this package, as an implicit action with
        // a package: URI.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = next();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.getAction());
        assertEquals("package:" + app.getPackageName(), page.getDataString());

        // Not granted yet: Home stays; once granted, it is rebuilt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(home.isFinishing());
        canWriteSettings(true);
        // 2 s covers at least one once-a-second check of the kind WriteSettingsWatcher posts. Once
        // the grant is seen, Home finishes and starts itself anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void withGrantNoDialogAndOnlyMissingPermissionsAreRequested() {
        // CHANGE_WIFI_STATE is granted beforehand, so the request that follows must leave it out
        // and ask only for missing permissions such as storage.
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE);
        HomeActivity home = open(true);
        assertNull(ShadowAlertDialog.getLatestDialog());
        List<String> asked = Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(asked.contains(Manifest.permission.CHANGE_WIFI_STATE));
    }
}
