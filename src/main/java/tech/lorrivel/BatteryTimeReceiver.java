/*
 * Broadcast receiver that converts the battery percent from a battery broadcast into a time string
 * for BatteryActivity's level text, then calls the activity's stopBatteryUpdates. The percent is
 * scaled at 14.4 minutes per percent and shown as hours and minutes.
 */
package tech.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import battery.BatteryActivity;

public class BatteryTimeReceiver extends BroadcastReceiver {

    final BatteryActivity host;

    private BatteryTimeReceiver(BatteryActivity host) {
        this.host = host;
    }

    // Accessor constructor; the second argument is not used.
    public BatteryTimeReceiver(BatteryActivity host, StartActivityClickListener ignored) {
        this(host);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        int batteryLevel = bundle.getInt(StringConstants.extraLevel);
        int scale = bundle.getInt(StringConstants.extraScale);
        float fPercent = ((float) batteryLevel) / scale * 100;
        int percent = (int) fPercent;
        // At 14.4 minutes per percent a full battery is 1440 minutes: percent 100 gives "24h00m",
        // and percent 50 gives 720, "12h00m".
        int x = (int) (percent * 14.4f);

        String str;

        // Only percent 0 to 4 land here, e.g. percent 4 gives 57 minutes, "00h57m".
        if (x < 60) {
            str = "00h"+x+"m";
        } else {
            int h = x / 60;
            int m = x % 60;
            String strh;
            // Hours below 10 get a leading zero: percent 7 gives 100 minutes, "01h40m".
            if (h < 10) {
                strh = "0" + h + "h";
            } else {
                strh = h + "h";
            }
            String strm;
            if (m < 10) {
                strm = "0" + m + "m";
            } else {
                strm = m + "m";
            }
            str = strh + strm;
        }
        BatteryActivity.getLevelText(host).setText(str);
        BatteryActivity.stopBatteryUpdates(host);
    }
}
