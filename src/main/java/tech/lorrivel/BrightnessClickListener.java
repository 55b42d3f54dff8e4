/*
 * Steps the system setting under StringConstants.brightnessKey through four presets, 25, 76, 127
 * and 203, then wraps back to 25. Each click first re-reads the current value into the owner's
 * cache, then writes the next preset and sets a matching percentage label.
 */
package tech.lorrivel;

import android.provider.Settings;
import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class BrightnessClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public BrightnessClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // If this read fails, the previously cached value decides the next step. The cache is
            // not updated after the write below, so the next click reads the setting again.
            QuickSettingsActivity.setBrightness(owner, Settings.System.getInt(owner.getContentResolver(), StringConstants.brightnessKey));
        } catch (Throwable err) {
            // Do nothing here
        }

        // Each label is the preset over 255, rounded to a whole percent: 25/255 is about 10%,
        // 76/255 about 30%, 127/255 about 50% and 203/255 about 80%.
        if (QuickSettingsActivity.getBrightness(owner) == 25) {
            // The label changes only once the write succeeds.
            try {
                Settings.System.putInt(owner.getContentResolver(), StringConstants.brightnessKey, 76);
                QuickSettingsActivity.getBrightnessText(owner).setText("30%");
            } catch (Throwable err) {
                // Do nothing here
            }
        } else if (QuickSettingsActivity.getBrightness(owner) == 76) {
            try {
                Settings.System.putInt(owner.getContentResolver(), StringConstants.brightnessKey, 127);
                QuickSettingsActivity.getBrightnessText(owner).setText("50%");
            } catch (Throwable err) {
                // Do nothing here
            }
        } else if (QuickSettingsActivity.getBrightness(owner) == 127) {
            try {
                Settings.System.putInt(owner.getContentResolver(), StringConstants.brightnessKey, 203);
                QuickSettingsActivity.getBrightnessText(owner).setText("80%");
            } catch (Throwable err) {
                // Do nothing here
            }
        } else if (QuickSettingsActivity.getBrightness(owner) == 203) {
            try {
                Settings.System.putInt(owner.getContentResolver(), StringConstants.brightnessKey, 25);
                QuickSettingsActivity.getBrightnessText(owner).setText("10%");
            } catch (Throwable err) {
                // Do nothing here
            }
        } else {
            try {
                Settings.System.putInt(owner.getContentResolver(), StringConstants.brightnessKey, 25);
                QuickSettingsActivity.getBrightnessText(owner).setText("10%");
            } catch (Throwable err) {
                // Do nothing here
            }
        }
    }
}
