/*
 * Switches Wi-Fi on or off through the owner's WifiManager and shows the requested state in the
 * owner's Wi-Fi icon.
 */
package tech.lorrivel;

import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class WifiToggleClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public WifiToggleClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A null manager or a refused call throws and is swallowed; the icon is set after the
        // call, so a throw leaves it unchanged. The boolean result of setWifiEnabled is ignored,
        // so the icon shows the request, not the confirmed state.
        try {
            if (QuickSettingsActivity.getWifiManager(owner).isWifiEnabled()) {
                QuickSettingsActivity.getWifiManager(owner).setWifiEnabled(false);
                QuickSettingsActivity.getWifiIcon(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fj);
            } else {
                QuickSettingsActivity.getWifiManager(owner).setWifiEnabled(true);
                QuickSettingsActivity.getWifiIcon(owner).setImageResource(com.newbattery.chargerhelper.R.drawable.fk);
            }
        } catch (Throwable th) {
        } // Do nothing
    }
}
