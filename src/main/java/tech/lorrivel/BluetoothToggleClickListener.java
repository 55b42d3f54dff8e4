/*
 * Switches Bluetooth on or off through the owner's adapter and shows the requested state in the
 * owner's Bluetooth icon.
 */
package tech.lorrivel;

import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class BluetoothToggleClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public BluetoothToggleClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A null adapter or a refused call throws and is swallowed; the icon is set after the
        // call, so a throw leaves it unchanged. The results of enable and disable are ignored, so
        // the icon reflects the request, not the confirmed state.
        try {
            if (QuickSettingsActivity.getBluetoothAdapter(owner).isEnabled()) {
                QuickSettingsActivity.getBluetoothAdapter(owner).disable();
                QuickSettingsActivity.getBluetoothIcon(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fj);
            } else {
                QuickSettingsActivity.getBluetoothAdapter(owner).enable();
                QuickSettingsActivity.getBluetoothIcon(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fk);
            }
        } catch (Throwable th) {
        } // Do nothing
    }
}
