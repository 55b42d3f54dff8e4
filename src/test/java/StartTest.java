/*
 * Checks the app's start path and its background pieces under Robolectric. The Application starts
 * the service and sets an alarm, and the setup screen forwards to the policy screen. Consent
 * toggles, and a later run skips straight to charging. It also checks that a relay broadcast is
 * re-sent, that connectivity and power events start the service or open screens, and that an
 * already open screen is not opened again. Most assertions read recorded activity starts through
 * nextStarted(), which reports either a class name or an action.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import com.newbattery.chargerhelper.R;
import com.newbattery.chargerhelper.ui.SetupActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.charging.ChargingActivity;
import app.core.ChargerApp;
import configserver.AdConfigServer;
import service.foreground.ServiceHost;
import tech.lorrivel.ActivityWhitelist;
import tech.lorrivel.TextConstants;
import welcome.intro.consent.policy.PolicyActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Holds the property value from before this class ran, so other test classes in the same JVM
     * get it back afterwards.
     */
    private static String previousUrl;

    @BeforeClass
    public static void startConfigServer() {
        // setProperty returns the previous value, or null when there was none.
        previousUrl = System.setProperty("adconfig.url", AdConfigServer.start());
    }

    @AfterClass
    public static void restoreUrl() {
        // A null previous value means the property did not exist before, so it is removed rather
        // than set to null (which setProperty rejects).
        if (previousUrl == null) System.clearProperty("adconfig.url"); else System.setProperty("adconfig.url", previousUrl);
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Takes one recorded start off the queue, so each call consumes it. Explicit intents give
        // the class name; implicit ones give the action, such as ACTION_VIEW. Returns null when
        // nothing was started.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void startRunsServiceAlarmAndOpensPolicy() {
        // The Application was created before the test body ran, so its queued service and
        // scheduled alarm are already recorded.
        assertTrue(app instanceof ChargerApp);
        assertEquals(ServiceHost.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());

        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The setup screen finishes during setup() and leaves only the start of the policy screen
        // behind.
        assertTrue(setup.isFinishing());
        assertEquals(PolicyActivity.class.getName(), nextStarted());
    }

    @Test
    public void policyFirstRunTogglesConsentAndStartsHome() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        ImageView box = policy.findViewById(R.id.gd);
        // Each click flips accepted and swaps the drawable. Two clicks return it to not accepted.
        box.performClick();
        assertTrue(policy.accepted);
        assertEquals(R.drawable.fp, shadowOf(box.getDrawable()).getCreatedFromResId());
        box.performClick();
        assertFalse(policy.accepted);
        assertEquals(R.drawable.fo, shadowOf(box.getDrawable()).getCreatedFromResId());

        // This click opens an implicit view intent, so nextStarted() reports the action and not a
        // class.
        policy.findViewById(R.id.fk).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted());
        policy.findViewById(R.id.es).performClick();
        // HomeActivity is compared by name string. The policy screen finishes after starting it.
        assertEquals("app.home.HomeActivity", nextStarted());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void policyLaterRunGoesToChargingScreen() {
        // The first instance's run leaves state behind in this test, so a second instance finds no
        // consent view and goes to the charging screen.
        Robolectric.buildActivity(PolicyActivity.class).setup();
        // Discards the first instance's recorded start, so the assertion below sees only the
        // second.
        nextStarted();
        PolicyActivity again = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertNull(again.findViewById(R.id.gd));
        assertTrue(again.isFinishing());
        assertEquals(ChargingActivity.class.getName(), nextStarted());
    }

    @Test
    public void relayIsResentUnderThePackageAction() {
        app.sendBroadcast(new Intent(TextConstants.RELAY_ACTION).putExtra(TextConstants.EXTRA_VALUE, "ping"));
        // Runs the receivers. The re-sent broadcast is then the last one recorded.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent relayed = sent.get(sent.size() - 1);
        // The relayed intent's action is the package name plus ACTION_SUFFIX, it keeps the extra,
        // and it is limited to this package.
        assertEquals(app.getPackageName() + TextConstants.ACTION_SUFFIX, relayed.getAction());
        assertEquals("ping", relayed.getStringExtra(TextConstants.EXTRA_VALUE));
        assertEquals(app.getPackageName(), relayed.getPackage());
    }

    @Test
    public void connectivityStartsServiceOnlyWhenConnected() {
        // Drops the service start recorded during Application creation, so the check below sees
        // only starts caused by the broadcast.
        shadowOf(app).clearStartedServices();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as disconnected, so no service starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        // Connected Wi-Fi, marked available and connected, triggers the start.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceHost.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void servicePostsNotificationAndOpensScreensOnPowerEvents() {
        ServiceController<ServiceHost> controller = Robolectric.buildService(ServiceHost.class).create();
        // create() alone already posts the foreground notification, with id 111.
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(R.drawable.b1, notification.getSmallIcon().getResId());
        assertEquals(111, shadowOf(controller.get()).getLastForegroundNotificationId());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChargingActivity.class.getName(), nextStarted());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(battery.BatteryActivity.class.getName(), nextStarted());

        // A screen that is already open is not opened again.
        ActivityWhitelist.add(ChargingActivity.class.getName());
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(nextStarted());
        } finally {
            ActivityWhitelist.remove(ChargingActivity.class.getName());
        }
        controller.destroy();
    }
}
