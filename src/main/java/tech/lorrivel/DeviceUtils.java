/*
 * Static device helpers that work through AppContext's global context. They measure the screen and
 * status bar, convert dp to pixels and report whether a charger is plugged in. They also list
 * installed non-system apps to pick a random sample for display. Separately, they collect the
 * packages of running non-system processes other than this app and ask the ActivityManager to kill
 * their background processes.
 */
package tech.lorrivel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class DeviceUtils {
    /**
     * Reads the default display's metrics through the window service and returns the pixel height;
     * getScreenWidth does the same for width.
     */
    public static int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // Below API 19 this returns 0 without any lookup. It also returns 0 when the dimension
        // resource is not found, because getIdentifier gives 0 in that case.
        if (Build.VERSION.SDK_INT >= 19) {
            int resourceId = AppContext.getContext().getResources().getIdentifier(StringConstants.dimenResourceName,
                    StringConstants.dimenResourceType,
                    StringConstants.dimenResourcePackage);
            if (resourceId > 0) {
                result = AppContext.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static int dpToPx(float dp) {
        float densityDpi = AppContext.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which is cast to 26.
        return (int) (dp * densityDpi + 0.5f);
    }

    private static List<PackageInfo> getInstalledApps(Context ctx) {
        List<PackageInfo> apps = new ArrayList<>();
        PackageManager pm = ctx.getPackageManager();

        List<PackageInfo> packs = pm.getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            // FLAG_SYSTEM is a single bit, so the masked value is either 0 or the flag, and the
            // test keeps only packages without it.
            if ((p.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) <= 0) {
                apps.add(p);
            }
        }

        return apps;
    }

    /**
     * Asks the system to kill the background processes of each app found running; killProcess
     * could only stop this app's own. The first Throwable stops the loop, so later apps are not
     * attempted. Errors are swallowed silently.
     */
    public static void killBackgroundApps() {
        ArrayList<String> packages = getRunningPackages();
        final ActivityManager activityManager =
                (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            for (int i = 0; i < packages.size(); i++)
                activityManager.killBackgroundProcesses(packages.get(i));
        } catch (Throwable ex) {
        }

    }

    /**
     * Collects the packages of non-system processes, excluding this app's own package. Processes
     * whose name maps to no ApplicationInfo are skipped.
     */
    private static ArrayList<String> getRunningPackages() {
        ArrayList<String> packages = new ArrayList<String>();
        final ActivityManager activityManager =
                (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        InstalledAppFinder finder = new InstalledAppFinder(AppContext.getContext());
        // Before Lollipop the ActivityManager's own process list is used; from Lollipop on,
        // ProcessLister supplies the processes. Both branches map process names to ApplicationInfo
        // through InstalledAppFinder and apply the same system and own-package filters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
            for (int i = 0; i < procInfos.size(); i++) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = procInfos.get(i);
                android.content.pm.ApplicationInfo info = finder.findByProcessName(runningAppProcessInfo.processName);
                if (info != null && (info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    if (!info.packageName
                            .equals(AppContext.getContext().getPackageName())) {
                        packages.add(info.packageName);
                    }
                }
            }
        } else {

            List<RunningProcess> procInfos = ProcessLister.getRunningProcesses();
            if (procInfos.isEmpty() || procInfos.size() == 0) {
                // An empty list from ProcessLister yields a null return rather than an empty list.
                packages = null;
            } else {
                for (int i = 0; i < procInfos.size(); i++) {

                    RunningProcess runningAppProcessInfo = procInfos.get(i);
                    android.content.pm.ApplicationInfo info = finder.findByProcessName(runningAppProcessInfo.name);
                    if (info != null && (info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) <= 0) {
                        if (!info.packageName
                                .equals(AppContext.getContext().getPackageName())) {
                            packages.add(info.packageName);
                        }
                    }
                }
            }
        }

        return packages;
    }

    public static int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public static ArrayList<AppEntry> getRandomApps() {
        Context context = AppContext.getContext();
        ArrayList<AppEntry> resultApps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        List<PackageInfo> packs = getInstalledApps(context);

        // With 9 or more candidates, entries are drawn at random until 8 distinct ones are held or
        // the draw limit is reached. With fewer candidates, each one is considered in order.
        if (packs.size() >= 9) {
            Random random = new Random();
            int i = 0;
            while (true) {
                int index = random.nextInt(packs.size());
                i++;
                // The counter is raised before the check, so the 201st draw is discarded and at
                // most 200 draws are examined. When many labels repeat, the result can hold fewer
                // than 8 entries.
                if (i > 200) break;
                PackageInfo packageInfo = packs.get(index);
                boolean found = false;
                Iterator<AppEntry> iterator = resultApps.iterator();
                // Scans the collected entries until one has the same label. The found flag ends
                // true only on a match, so apps are de-duplicated by label, not by package name.
                while (iterator.hasNext() && !(found = iterator.next().label.equals(pm.getApplicationLabel(packageInfo.applicationInfo).toString())))
                    ;
                if (found) continue;
                if (packageInfo.packageName
                        .equals(context.getPackageName())) {
                    continue;
                }
                // The size check comes after the duplicate and own-package checks, so once 8 are
                // held the loop stops on the next acceptable draw and the list never grows past 8.
                if (resultApps.size() == 8) {
                    break;
                }
                AppEntry appEntry = new AppEntry();
                appEntry.icon = pm.getApplicationIcon(packageInfo.applicationInfo);
                appEntry.label = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
                appEntry.packageName = packageInfo.applicationInfo.packageName;
                resultApps.add(appEntry);
            }
        } else {
            for (int i = 0; i < packs.size(); i++) {
                PackageInfo packageInfo = packs.get(i);
                boolean found = false;
                Iterator<AppEntry> iterator = resultApps.iterator();
                while (iterator.hasNext() && !(found = iterator.next().label.equals(pm.getApplicationLabel(packageInfo.applicationInfo).toString())))
                    ;
                // Adds each package other than this app whose label is not yet present. Fewer than
                // 9 candidates means the result holds at most 8 entries.
                if (!found && !packageInfo.packageName
                        .equals(context.getPackageName())) {
                    AppEntry appEntry = new AppEntry();
                    appEntry.icon = pm.getApplicationIcon(packageInfo.applicationInfo);
                    appEntry.label = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
                    appEntry.packageName = packageInfo.applicationInfo.packageName;
                    resultApps.add(appEntry);
                }
            }
        }

        return resultApps;
    }

    public static boolean isCharging() {
        boolean result = false;
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky battery
        // intent without subscribing; a null intent counts as not charging.
        Intent batteryStatus = AppContext.getContext().registerReceiver(null, ifilter);
        if (batteryStatus == null) return false;
        // A missing extra defaults to -1, which matches no plugged type, so the result is false.
        int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        boolean isUSBCharge = plugged == BatteryManager.BATTERY_PLUGGED_USB;
        boolean isACCharge = plugged == BatteryManager.BATTERY_PLUGGED_AC;

        boolean isWirelessCharge = false;
        // The wireless plugged type is checked only from API 17 on, where BatteryManager defines
        // it.
        if (Build.VERSION.SDK_INT > 16) {
            isWirelessCharge = plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
            result = isACCharge || isUSBCharge || isWirelessCharge;
        } else {
            result = isACCharge || isUSBCharge;
        }

        return result;
    }
}
