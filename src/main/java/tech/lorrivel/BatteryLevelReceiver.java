/*
 * Broadcast receiver that turns a battery broadcast into ChargingActivity's display: the percent
 * charged, the temperature, an estimated time to full, and icons and arrow animations chosen by
 * charge band. The level and scale extras give the percent, which is pushed to the activity's
 * progress and animation before any text is set. The time estimate is 1.8 minutes per missing
 * percent, shown as zero-padded hours and minutes.
 */
package tech.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.newbattery.chargerhelper.R;

import app.charging.ChargingActivity;

public class BatteryLevelReceiver extends BroadcastReceiver {

    final ChargingActivity host;

    private BatteryLevelReceiver(ChargingActivity host) {
        this.host = host;
    }

    // Accessor constructor; the second argument is not used.
    public BatteryLevelReceiver(ChargingActivity host, StartButtonClickListener ignored) {
        this(host);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        int batteryLevel = bundle.getInt(StringConstants.extraLevel);
        int scale = bundle.getInt(StringConstants.extraScale);

        // Float division before scaling keeps the fraction: level 45 of scale 50 gives 0.9 * 100 =
        // 90, where integer division would give 0 for every level below scale. A scale of 0 makes
        // the float infinite or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int progress = (int) (((float) batteryLevel) / scale * 100);
        ChargingActivity.setProgress(host, progress);
        ChargingActivity.startAnimationFor(host);

        // The status text receives the percent, e.g. "90%".
        ChargingActivity.getStatusText(host).setText(progress + "%");

        int temperature = intent.getIntExtra(StringConstants.extraTemperature, 0);
        // Integer division by 10 drops the last digit before the degree sign is appended, so an
        // extra of 315 shows as "31° C"; a missing extra gives 0.
        ChargingActivity.getTimeText(host).setText(temperature / 10 + Character.toString('\u00b0') + " C");
        // Estimated minutes until full: 1.8 minutes per missing percent.
        int x = (int) ((100 - progress) * 1.8f);
        String time = "";
        // Under an hour the display is "00h" plus two-digit minutes: progress 90 gives (int)(10 *
        // 1.8) = 18, so "00h18m"; progress 97 gives 5, padded to "00h05m".
        if (x < 60) {
            time += "00h";
            if (x < 10) {
                time += "0" + x + "m";
            } else {
                time += x + "m";
            }
        } else {
            int h = x / 60;
            int m = x % 60;

            // Adding int 0 to an empty string prepends a literal "0"; with progress from 0 to 100,
            // x is at most 180, so h is 1 to 3 and the hours stay two digits, e.g. progress 40
            // gives 108 minutes, "01h48m".
            time += 0 + "" + h + "h";
            if (m < 10) {
                time += 0 + "" + m + "m";
            } else {
                time += m + "m";
            }
        }
        ChargingActivity.getPercentText(host).setText(time);

        // Three bands by progress: below 80 plays only the right arrow, 80 to 98 stops both
        // arrows, and 99 or more also swaps the info icon resource.
        if (progress < 80) {
            ChargingActivity.getIconView(host).setImageResource(R.drawable.f3);
            ChargingActivity.getInfoIcon(host).setImageResource(R.drawable.ft);
            ChargingActivity.getArrowLeft(host).cancelAnimation();
            ChargingActivity.getArrowRight(host).playAnimation();
        } else if (progress < 99) {
            ChargingActivity.getIconView(host).setImageResource(R.drawable.f2);
            ChargingActivity.getInfoIcon(host).setImageResource(R.drawable.ft);
            ChargingActivity.getArrowLeft(host).cancelAnimation();
            ChargingActivity.getArrowRight(host).cancelAnimation();
        } else {
            ChargingActivity.getIconView(host).setImageResource(R.drawable.f2);
            ChargingActivity.getInfoIcon(host).setImageResource(R.drawable.fs);
            ChargingActivity.getArrowLeft(host).cancelAnimation();
            ChargingActivity.getArrowRight(host).cancelAnimation();
        }
    }
}
