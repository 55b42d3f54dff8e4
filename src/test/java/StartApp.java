/*
 * Drives the whole app under Robolectric and prints every screen it reaches, keeping its own back
 * stack of activity controllers because started activities are only recorded here, not launched.
 * run() sets up the phone's state (battery broadcast, six installed packages, the service the
 * Application queued, no write-settings grant) and then launches the setup screen. It then replays
 * the taps, and follow() drains every recorded start after idling the main looper. start() pushes
 * each new screen and stops the one below, or, for an intent with no component, grants what that
 * system page asks for. show() prints the texts and saves a numbered PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.newbattery.chargerhelper.ui.SetupActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import configserver.AdConfigServer;
import service.foreground.ServiceHost;

/**
 * Starts the app as a phone would and prints every screen it reaches (class and visible texts),
 * saving each as target/screens/NN-Name.png. Options (-D): taps=id,id (view ids tapped in order),
 * taps also reach a shown dialog's buttons (button1, button2); a system page that asks for a grant is granted.
 * battery=LEVEL,plugged|unplugged (set before the first screen; its power event is sent where taps names
 * "power", else after the taps),
 * runs=2 (tap the launcher again in the same process: the later run), wait=SECONDS after each step.
 */
@RunWith(RobolectricTestRunner.class)
// As a phone does, muting is refused without the notification policy (Do Not Disturb) access.
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = tools.ToolsTest.PolicyCheckingAudioManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Front screen on top. Screens below it have been paused and stopped but not destroyed, so
     * they can be restarted when the one above finishes.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Screenshot counter, incremented before use, so the first file is 01-….png.
     */
    private int shot;
    /**
     * The wait option is in seconds and may be fractional: the default "15" gives 15000 ms and
     * "0.5" gives 500 ms. Each idle in follow() advances the looper clock by this much.
     */
    private final long waitMs = (long) (1000 * Double.parseDouble(System.getProperty("wait", "15")));

    @BeforeClass
    public static void startConfigServer() {
        // Runs once before the test, and publishes the address the local config server returns
        // under adconfig.url.
        System.setProperty("adconfig.url", AdConfigServer.start());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no option, "".split(",") yields [""], so battery[0] is empty and every battery step
        // below is skipped.
        String[] battery = System.getProperty("battery", "").split(",");
        // Only the exact word "plugged" counts. Any other second field, or none at all, means
        // unplugged.
        boolean plugged = battery.length > 1 && battery[1].equals("plugged");
        if (!battery[0].isEmpty()) {
            // Scale is 100, so the level reads as a percent. Following BatteryManager units,
            // temperature 310 is 31.0 °C (tenths of a degree) and voltage 4100 is 4.1 V
            // (millivolts). A level that is not an integer throws here.
            Intent state = new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(battery[0]))
                    .putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                    .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                    .putExtra(BatteryManager.EXTRA_PLUGGED, plugged ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                    .putExtra(BatteryManager.EXTRA_STATUS, plugged ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING);
            // Sticky, so screens that read the battery state when they start get this intent even
            // though it was sent before they registered.
            app.sendStickyBroadcast(state);
        }
        // Registers six ordinary packages with labels, so any screen that lists installed apps has
        // entries to show.
        String[] apps = {"Maps", "Mail", "Music", "Notes", "Camera", "Weather"};
        for (String label : apps) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + label.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The Application (ChargerApp) is already created; start what it started, as the system does.
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            // startCommand(flags 0, startId 1) delivers the recorded intent as the first start.
            Robolectric.buildService(ServiceHost.class, service).create().startCommand(0, 1);
            System.out.println("service: " + service.getComponent().getClassName() + ", notifications: "
                    + shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        }
        // A newly installed app holds no write-settings grant; the user gives it on the system page.
        appOps(AppOpsManager.MODE_ERRORED);
        // runs=2 launches twice in the same process, so the second run sees whatever static state
        // and preferences the first left behind.
        int runs = Integer.parseInt(System.getProperty("runs", "1"));
        for (int run = 1; run <= runs; run++) {
            System.out.println("== launch " + run);
            // Uses MAIN plus LAUNCHER, the same intent a home-screen tap sends.
            open(new Intent(app, SetupActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        }
        boolean powerSent = false;
        for (String name : System.getProperty("taps", "").split(",")) {
            // "power" is only special when a battery state was given; without one it is looked up
            // as a view id like any other name.
            if (name.equals("power") && !battery[0].isEmpty()) {
                power(app, plugged);
                powerSent = true;
                continue;
            }
            // Skips empty names (the empty default, or a doubled comma) and taps made after every
            // screen has gone.
            if (name.isEmpty() || stack.isEmpty()) continue;
            Activity top = stack.peek().get();
            // Ids are resolved by name in the app's package, e.g. "es" becomes that package's
            // R.id.es.
            View view = top.findViewById(top.getResources().getIdentifier(name, "id", top.getPackageName()));
            Dialog dialog = shownDialog(top);
            // Dialog buttons carry platform ids (button1 positive, button2 negative), so they are
            // looked up in the "android" package, and only when the screen itself has no view of
            // that name.
            if (view == null && dialog != null) {
                view = dialog.findViewById(top.getResources().getIdentifier(name, "id", "android"));
            }
            System.out.println("== tap " + name + (view == null ? ": not on this screen" : ""));
            if (view != null) {
                view.performClick();
                // Runs whatever the tap started or finished before the next tap is looked up.
                follow();
                // A tap that opens no screen changes the one in front: show it again.
                if (!stack.isEmpty() && stack.peek().get() == top) show(top);
            }
        }
        // When taps never named "power", the power event still goes out, after the last tap.
        if (!battery[0].isEmpty() && !powerSent) power(app, plugged);
    }

    private void power(Application app, boolean plugged) throws Exception {
        System.out.println("== power " + (plugged ? "connected" : "disconnected"));
        // Sends the connected or disconnected event that matches the battery option, then follows
        // any screen opened in response.
        app.sendBroadcast(new Intent(plugged ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED));
        follow();
    }

    /** Starts the given screen and follows every screen started after it. */
    private void open(Intent intent) throws Exception {
        start(intent);
        follow();
    }

    /**
     * Loops until an idle produces no new start, so a chain of screens that each open the next is
     * followed to its end. After that, finished screens are popped and the first live one below is
     * brought back.
     */
    private void follow() throws Exception {
        Intent next;
        do {
            // Advances the main looper clock by waitMs, running delayed work such as once-a-second
            // grant checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) start(next);
        } while (next != null);
        // A screen that finished leaves; the one below shows again.
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            // The top screen was resumed, so it is paused and stopped before being destroyed.
            // Finished screens below it were already stopped by start(), so they are only
            // destroyed.
            stack.pop().pause().stop().destroy();
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().destroy();
            }
            if (!stack.isEmpty()) {
                // restart() then resume() returns the stopped screen to the front, as happens when
                // the user comes back to it.
                stack.peek().restart().resume();
                show(stack.peek().get());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        // An intent with no component, such as a settings page or a link, leaves the app. Nothing
        // is pushed, and a grant may be applied.
        if (intent.getComponent() == null) {
            System.out.println("-> outside the app: " + intent);
            grant(intent.getAction());
            return;
        }
        // The cast is unchecked. A component naming a class that is not an Activity fails later,
        // in buildActivity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Example: the setup screen finishes in its own onCreate and starts the policy screen.
        // When the policy intent arrives here, the finished setup screen is removed instead of
        // being kept under it.
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        // setup() runs create, start, resume and makes the window visible, so the screen is laid
        // out before show().
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(controller);
        // A fixed 2 s lets work posted during start (loads, delayed dialogs) run before the screen
        // is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show(controller.get());
    }

    /** The user grants what a system page of the app asks for. */
    private void grant(String action) {
        // Flips the same app-op that run() set to errored, so a later grant check sees the
        // permission.
        if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(action)) {
            appOps(AppOpsManager.MODE_ALLOWED);
        } else if (Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS.equals(action)) {
            shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                    .setNotificationPolicyAccessGranted(true);
        } else {
            // Other outside intents, such as a web link, get no grant and print nothing more.
            return;
        }
        System.out.println("   the user grants it");
    }

    private void appOps(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the write-settings app-op for this app's uid and package. HomeTest sets the same
        // op.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    /** Prints the screen's class and visible texts and saves it as a PNG. */
    private void show(Activity activity) throws Exception {
        // A screen that has already finished is still captured, and marked as finished.
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        texts(root);
        Dialog dialog = shownDialog(activity);
        if (dialog != null) {
            System.out.println("  dialog (button1 = positive, button2 = negative):");
            texts(dialog.getWindow().getDecorView());
        }
        // A zero width means the window was never laid out, so there is no picture to draw. The
        // texts have already been printed.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            // The dialog's own window, drawn centred over the screen.
            View window = dialog.getWindow().getDecorView();
            // Example: a 720×1280 screen and a 600×400 dialog give an offset of (60, 440).
            // Translating after the screen is drawn affects only the dialog.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // "%02d" gives 01…99, then three digits. The class's simple name makes files from
        // different screens easy to tell apart.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        // Creates target/screens the first time. Later calls find it already there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    /** The screen's newest dialog still showing: closing one leaves the one under it. */
    private static Dialog shownDialog(Activity activity) {
        // The list holds dialogs from every screen, newest last. Scanning backwards returns the
        // most recent one that is still showing.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            // A dialog's context may wrap the activity (for a theme, say), so wrappers are peeled
            // off until the activity or an unwrappable context is reached.
            while (context != activity && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && context == activity) return dialogs.get(i);
        }
        return null;
    }

    private void texts(View view) {
        // isShown() is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) return;
        // Buttons are TextViews too, so their labels are printed along with plain text. Empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
