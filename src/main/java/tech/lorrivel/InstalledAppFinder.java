package tech.lorrivel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Finds the installed app that a process belongs to.
 */
public class InstalledAppFinder {

    private final PackageManager packageManager;

    public InstalledAppFinder(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /**
     * A process name is the package name, optionally followed by ":name" for an extra process.
     * Returns null when no installed app has that package.
     */
    public ApplicationInfo findByProcessName(String processName) {
        if (processName == null) return null;
        int colon = processName.indexOf(':');
        String packageName = colon < 0 ? processName : processName.substring(0, colon);
        try {
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
