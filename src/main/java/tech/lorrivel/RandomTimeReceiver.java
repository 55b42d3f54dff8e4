/*
 * Broadcast receiver that writes a time-left estimate and a standby-extension line into
 * BatteryInfoActivity, then sets the activity's plugged flag so later broadcasts return at the
 * first check. When DeviceUtils reports charging, the estimate is 1.8 minutes per missing percent,
 * with part of it split off as the extension. Otherwise it is 14.4 minutes per percent plus a
 * random 20 to 39 minutes, and that added amount is the extension shown.
 */
package tech.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import battery.info.BatteryInfoActivity;

public class RandomTimeReceiver extends BroadcastReceiver {

    final BatteryInfoActivity host;

    private RandomTimeReceiver(BatteryInfoActivity host) {
        this.host = host;
    }

    // Accessor constructor; the second argument is not used.
    public RandomTimeReceiver(BatteryInfoActivity host, ExitClickListener ignored) {
        this(host);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Once setPlugged(host, true) at the end has run, every later broadcast stops here.
        if (BatteryInfoActivity.isPlugged(host)) {
            return;
        }
        Bundle bundle = intent.getExtras();
        int batteryLevel = bundle.getInt(StringConstants.extraLevel);
        int scale = bundle.getInt(StringConstants.extraScale);
        float fPercent = ((float) batteryLevel) / scale * 100;
        int percent = (int) fPercent;
        if (DeviceUtils.isCharging()) {
            // Percent 50 gives (int)(50 * 1.8) = 90 minutes, which the bands below split into a
            // shown time and an extension.
            int x = (int) ((100 - percent) * 1.8f);
            int ext;
            int text;
            // Over 20 minutes moves 15 into the extension, 11 to 20 moves 5, and 10 or less shows
            // 0 for both: 90 becomes 75 and 15, and 15 becomes 10 and 5.
            if (x > 20) {
                ext = x - 15;
                text = 15;
            } else if (x > 10) {
                ext = x - 5;
                text = 5;
            } else {
                ext = 0;
                text = 0;
            }

            String strExt;

            if (ext < 60) {
                if (ext < 10) {
                    strExt = "00h0"+ext+"m";
                } else {
                    strExt = "00h"+ext+"m";
                }
            } else {
                int h = ext / 60;
                int m = ext % 60;
                // ext is at most 165 (percent 0: 180 - 15), so h is 1 or 2 and one fixed leading 0
                // keeps two digits; 75 gives "01h15m".
                String strh = "0" + h + "h";
                String strm;
                if (m < 10) {
                    strm = "0" + m + "m";
                } else {
                    strm = m + "m";
                }
                strExt = strh + strm;
            }

            BatteryInfoActivity.getStatusText(host).setText("Time left " + strExt);
            BatteryInfoActivity.getDetailText(host).setText("Standy by extended " + text + " minutes");
        } else {
            // nextInt(20) returns 0 to 19, so realHour is 20 to 39 minutes, drawn from the
            // activity's Random on each pass.
            int realHour = BatteryInfoActivity.getRandom(host).nextInt(20) + 20;
            // Percent 50 with realHour 25 gives 720 + 25 = 745 minutes, "12h25m".
            int x = (int) (percent * 14.4f) + realHour;

            String str;

            // Only percent 0 to 2 can land here, since percent 3 already gives 43 + 20; x is at
            // least 20, so the minutes in this branch always have two digits.
            if (x < 60) {
                str = "00h"+x+"m";
            } else {
                int h = x / 60;
                int m = x % 60;
                String strh;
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

            BatteryInfoActivity.getStatusText(host).setText("Time left " + str);
            BatteryInfoActivity.getDetailText(host).setText("Standy by extended " + realHour + " minutes");
        }
        BatteryInfoActivity.setPlugged(host, true);
    }
}
