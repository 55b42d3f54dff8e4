/*
 * Collects permission names, then request() checks each one against the activity and asks in one
 * system prompt for only the ungranted ones; without requestPermissions, the empty default asks
 * for nothing.
 */
package tech.lorrivel;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user at once for the runtime permissions not yet held.
 */
public class PermissionRequest {

    /**
     * The activity's permission result callback receives this code.
     */
    private static final int REQUEST_CODE = 1;

    private final Activity activity;
    private String[] permissions = new String[0];

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest requestPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is held, or none were given, no prompt is shown.
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
