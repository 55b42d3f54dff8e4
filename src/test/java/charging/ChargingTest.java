/*
 * Robolectric tests that drive the charging screen, the boost animation, the charge-status and
 * battery-info result screens and the battery popup through their views. Each test first fixes the
 * battery state with battery(), which sends a sticky battery-changed broadcast, and then builds
 * the activity, so the screen reads that state on start and gets later changes live. The text()
 * and image() helpers read a view's shown text or the resource its drawable came from. next() pops
 * the next activity the app started, which is how screen changes are checked. Times are compared
 * as the screens' hours-and-minutes strings, such as 01h48m.
 */
package charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.charging.ChargingActivity;
import app.feedback.FeedbackActivity;
import app.status.ChargeStatusActivity;
import battery.BatteryActivity;
import battery.info.BatteryInfoActivity;
import intro.IntroActivity;
import tech.lorrivel.ReminderPrefs;

/** Charging screen, boost, the two result screens and the battery popup, driven through their own views. */
@RunWith(RobolectricTestRunner.class)
public class ChargingTest {

    /**
     * The Robolectric test application. Its sticky broadcasts and installed packages are what the
     * screens under test see.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Sets the sticky battery state, as the phone does, and delivers it to registered receivers. */
    private void battery(int level, boolean plugged) {
        // Sticky, so an activity built afterwards gets this state when it registers its receiver.
        // The fixed extras are 315 tenths of a degree, shown as 31° C, and 4100 mV, shown as 4.1
        // V.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_USB : 0)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Runs the main looper's queue so that receivers already registered handle the broadcast
        // before the test asserts; without it a live screen would still show the old level.
        idle(0);
    }

    /**
     * Advances Robolectric's paused main looper by the given time, running every task and
     * animation frame that falls due in it.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(Activity activity, int id) {
        // Returns the resource id the drawable was created from, so icons are compared against
        // R.drawable ids rather than images.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Installs a non-system app with the given package name. */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registers the package with the shadow package manager, so it appears among the installed
        // apps.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static Intent next() {
        // Each call removes and returns the oldest started intent not yet read, or null when none
        // is left, so tests must read intents in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void chargingScreenShowsTheBatteryStateAndAnimatesToTheNewLevel() {
        // The reminder level set here is what the ei label shows as x5.
        ReminderPrefs.setReminderLevel(5);
        battery(40, true);
        ChargingActivity activity = Robolectric.buildActivity(ChargingActivity.class).setup().get();
        assertEquals("40%", text(activity, R.id.eq));
        // At 40% charging, 60 remaining percent times 1.8 minutes gives 108 minutes, shown as
        // 01h48m. At 95% the same rate gives 5 × 1.8 = 9 minutes.
        assertEquals("01h48m", text(activity, R.id.ef));
        assertEquals("31\u00b0 C", text(activity, R.id.er));
        assertEquals("x5", text(activity, R.id.ei));
        // The fill sweeps up to 40% of 76 dp (mdpi: 1 px per dp), not to the level before.
        idle(750);
        // Read after 750 ms of animation. 40% of 76 px is 30.4, and the 0.5 slack only covers
        // float rounding.
        float moved = activity.findViewById(R.id.eo).getTranslationX();
        assertTrue("moved " + moved, moved > 0 && moved <= 30.5f);

        // The activity is already registered, so this broadcast updates the shown text without
        // rebuilding the screen.
        battery(95, true);
        assertEquals("95%", text(activity, R.id.eq));
        assertEquals("00h09m", text(activity, R.id.ef));
    }

    @Test
    public void timeToFullAndIconsFollowTheChargeBands() {
        // level, time to full, battery icon, info icon
        Object[][] cases = {
                {0, "03h00m", R.drawable.f3, R.drawable.ft},
                {79, "00h37m", R.drawable.f3, R.drawable.ft},
                {80, "00h36m", R.drawable.f2, R.drawable.ft},
                {98, "00h03m", R.drawable.f2, R.drawable.ft},
                {99, "00h01m", R.drawable.f2, R.drawable.fs},
                {100, "00h00m", R.drawable.f2, R.drawable.fs},
        };
        // One activity serves every row, and each battery() call redelivers the state, so the rows
        // check live updates. Minutes are truncated: 79% gives 21 × 1.8 = 37.8, shown as 00h37m,
        // and 98% gives 3.6, shown as 00h03m. The battery icon changes at 80% and the info icon at
        // 99%.
        ChargingActivity activity = Robolectric.buildActivity(ChargingActivity.class).setup().get();
        for (Object[] c : cases) {
            battery((Integer) c[0], true);
            assertEquals("" + c[0], c[1], text(activity, R.id.ef));
            assertEquals("" + c[0], c[2], image(activity, R.id.ev));
            assertEquals("" + c[0], c[3], image(activity, R.id.ex));
        }
    }

    @Test
    public void startButtonOpensTheBoost() {
        ChargingActivity activity = Robolectric.buildActivity(ChargingActivity.class).setup().get();
        // The start button launches IntroActivity, the boost screen that the next test drives.
        activity.findViewById(R.id.es).performClick();
        assertEquals(IntroActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void boostFliesInInstalledAppIconsAndEndsOnTheScreenForThePowerState() {
        // Three packages, so the boost has icons to fly in.
        for (String name : new String[] {"maps", "mail", "notes"}) {
            install("com.example." + name);
        }
        Class<?>[] ends = {ChargeStatusActivity.class, BatteryInfoActivity.class};
        // The first pass is plugged in and must end on ChargeStatusActivity. The second is
        // unplugged and must end on BatteryInfoActivity.
        for (int i = 0; i < 2; i++) {
            battery(60, i == 0);
            IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
            // At 3 s the icons are on screen. After 13 s in total the boost has finished and
            // started its result screen.
            idle(3000);
            // The target row plus one icon per installed app.
            assertEquals(4, ((ViewGroup) activity.findViewById(R.id.e5)).getChildCount());
            idle(10000);
            assertTrue(activity.isFinishing());
            assertEquals(ends[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void boostAsksTheSystemToStopOtherRunningApps() throws Exception {
        // On a phone a process is named after its app's package; this test's own process stands in.
        String running = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline"))).split("\0")[0].trim();
        // The name comes from /proc/self/cmdline, whose NUL-separated arguments start with the
        // process name. Installing that name as a package gives the boost a running process that
        // matches an installed app.
        install(running);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

        Robolectric.buildActivity(IntroActivity.class).setup();
        // The stop request may come from another thread, so the loop polls up to 100 × 20 ms,
        // about 2 s, for the package the shadow activity manager recorded from
        // killBackgroundProcesses.
        for (int i = 0; i < 100 && shadowOf(activityManager).getBackgroundPackage() == null; i++) Thread.sleep(20);
        assertEquals(running, shadowOf(activityManager).getBackgroundPackage());
    }

    @Test
    public void batteryInfoShowsTimeLeftSharesAndGoesBack() {
        battery(50, true);
        // Charging at 50% must show 75 minutes left and a 15-minute extension.
        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        assertEquals("Time left 01h15m", text(activity, R.id.e9));
        assertEquals("Standy by extended 15 minutes", text(activity, R.id.e_));
        activity.findViewById(R.id.ea).performClick();
        // The share button starts a chooser wrapping the plain-text send intent. Its text names
        // the app string b4 and ends with the app's package name.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String app = activity.getString(R.string.b4);
        assertEquals("text/plain", share.getType());
        assertEquals("I charge my phone with " + app + ", you can get " + app
                + ". https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share " + app, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // e2 is the back button; it finishes the screen.
        activity.findViewById(R.id.e2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryInfoTimeLeftFollowsTheBands() {
        // charging level, time left, standby extension
        Object[][] cases = {{92, "00h09m", 5}, {95, "00h00m", 0}};
        // At 92% charging the test expects 9 minutes and a 5-minute extension; at 95% both drop to
        // zero.
        for (Object[] c : cases) {
            battery((Integer) c[0], true);
            BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
            assertEquals("Time left " + c[1], text(activity, R.id.e9));
            assertEquals("Standy by extended " + c[2] + " minutes", text(activity, R.id.e_));
        }
        // Unplugged: 14.4 min per percent plus a random 20 to 39 minutes, which is the extension shown.
        battery(50, false);
        // 50 × 14.4 = 720 minutes gives 12h00m before the random part, so only 12h20m to 12h39m
        // can match.
        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        String left = text(activity, R.id.e9);
        assertTrue(left, left.matches("Time left 12h[23]\\dm"));
        // Characters 13 and 14 of "Time left 12hNNm" are the minutes, which must equal the shown
        // extension.
        assertEquals("Standy by extended " + left.substring(13, 15) + " minutes", text(activity, R.id.e_));
    }

    @Test
    public void chargeStatusShowsTheBatteryStateAndGoesBack() {
        battery(40, true);
        // Reads the same sticky state: 40% charging, good health, 315 tenths of a degree and 4100
        // mV.
        ChargeStatusActivity activity = Robolectric.buildActivity(ChargeStatusActivity.class).setup().get();
        assertEquals("40%", text(activity, R.id.f1));
        assertEquals("Status: Charging", text(activity, R.id.f0));
        assertEquals("Health: Good", text(activity, R.id.f3));
        assertEquals("Temperature: 31\u00b0 C", text(activity, R.id.f4));
        assertEquals("Voltage: 4.1 V", text(activity, R.id.f5));
        activity.findViewById(R.id.e2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryPopupShowsStandbyTimeAndOpensFeedback() {
        // Unplugged at 40%: 40 × 14.4 = 576 minutes, shown as 09h36m.
        battery(40, false);
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        assertEquals("09h36m", text(activity, R.id.ef));
        // The ee button must both open FeedbackActivity and close the popup.
        activity.findViewById(R.id.ee).performClick();
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryPopupStandbyTimeFormats() {
        // 14.4 minutes per percent, read once.
        Object[][] cases = {{100, "24h00m"}, {50, "12h00m"}, {3, "00h43m"}};
        // 3% gives 43.2 minutes, truncated to 00h43m. A later broadcast at 10% must leave the text
        // unchanged, because the popup reads the level only when it is created.
        for (Object[] c : cases) {
            battery((Integer) c[0], false);
            BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
            assertEquals(c[1], text(activity, R.id.ef));
            battery(10, false);
            assertEquals("read once", c[1], text(activity, R.id.ef));
        }
    }
}
