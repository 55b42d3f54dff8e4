/*
 * Turns one battery broadcast into five lines of text on the host screen. Each extra is read with
 * a fallback, so a missing value shows as 0 or "Unknown" rather than failing. The two lookup
 * methods turn the status and health codes into words, and the level is scaled to a percentage.
 */
package tech.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.status.ChargeStatusActivity;

/**
 * Fills the charge status screen from a battery broadcast: status, level, health, temperature
 * and voltage.
 */
public class ChargeStatusReceiver extends BroadcastReceiver {

    /**
     * The screen whose five text views are written on every broadcast; it is fixed for the
     * receiver's lifetime.
     */
    final ChargeStatusActivity host;

    public ChargeStatusReceiver(ChargeStatusActivity host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        // A fallback of 100 means a missing scale leaves the level as a percent already, so level
        // 57 shows 57%.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        // Temperature comes in tenths of a degree and voltage in millivolts.
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

        ChargeStatusActivity.getLabelText(host).setText("Status: " + statusName(status));
        // The division is done in float and then cut to an int, so level 57 of scale 200 gives
        // 28.5 and shows 28%. A level of 0 with a scale of 0 gives NaN, which becomes 0%.
        ChargeStatusActivity.getValueText(host).setText((int) (((float) level) / scale * 100) + "%");
        ChargeStatusActivity.getInfoText(host).setText("Health: " + healthName(health));
        // Integer division cuts off the tenths, so 312 shows 31° and -25 shows -2°.
        ChargeStatusActivity.getDetailText(host).setText("Temperature: " + temperature / 10 + Character.toString('\u00b0') + " C");
        // Only one decimal is kept, and it is cut rather than rounded, so 4187 mV gives 4 and 187
        // / 100 = 1, shown as "4.1 V".
        ChargeStatusActivity.getStatusText(host).setText("Voltage: " + voltage / 1000 + "." + voltage % 1000 / 100 + " V");
    }

    /**
     * Any code not listed, including the unknown default read above, shows as "Unknown".
     */
    private static String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING: return "Discharging";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: return "Not charging";
            case BatteryManager.BATTERY_STATUS_FULL: return "Full";
            default: return "Unknown";
        }
    }

    /**
     * Codes not listed here, such as an unspecified failure, fall through to "Unknown".
     */
    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
            default: return "Unknown";
        }
    }
}
