package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class SleepTimeoutClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public SleepTimeoutClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // Opens the system display screen, where the sleep timeout is set; any failure to
            // start it, such as no matching activity, is ignored.
            Intent intent = new Intent("android.settings.DISPLAY_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(intent);
        } catch (Throwable th) {
        } // Do nothing
    }
}
