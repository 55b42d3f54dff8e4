package tech.lorrivel;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Checks the write-settings grant, and watches for it while the user is on the system page; a
 * subclass watches for another grant the same way.
 */
public class WriteSettingsWatcher implements Runnable {

    // Checked once a second for at most two minutes.
    private static final int INTERVAL_MS = 1000;
    private static final int MAX_CHECKS = 120;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GrantCallback callback;
    private int checks;

    protected WriteSettingsWatcher(GrantCallback callback) {
        this.callback = callback;
    }

    public static boolean canWriteSettings() {
        // Before API 23 the manifest permission is enough.
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(AppContext.getContext());
    }

    public static void startWatching(GrantCallback callback) {
        new WriteSettingsWatcher(callback).watch();
    }

    protected void watch() {
        handler.postDelayed(this, INTERVAL_MS);
    }

    /** The grant this watcher waits for. */
    protected boolean isGranted() {
        return canWriteSettings();
    }

    @Override
    public void run() {
        if (isGranted()) {
            callback.onGranted();
        } else if (++checks < MAX_CHECKS) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
