/*
 * Forwards straight to the screen class stored by setNextActivity, then finishes so this launcher
 * screen does not stay on the back stack.
 */
package com.newbattery.chargerhelper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen: opens the screen set by the Application and finishes.
 */
public class SetupActivity extends Activity {
    /**
     * Static and shared by every instance, so it must be set before onCreate runs.
     */
    private static Class<? extends Activity> nextActivity;

    public static void setNextActivity(Class<? extends Activity> next) {
        nextActivity = next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, nextActivity));
        finish();
    }
}
