package tech.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import com.newbattery.chargerhelper.R;

import app.home.HomeActivity;

/**
 * Updates Home from a battery broadcast: percentage, charge bar, charging state and icons chosen by
 * charge band, like BatteryLevelReceiver does for the charging screen.
 */
public class BatteryReceiver extends BroadcastReceiver {

    final HomeActivity host;

    private BatteryReceiver(HomeActivity host) {
        this.host = host;
    }

    // Accessor constructor; the second argument is not used.
    public BatteryReceiver(HomeActivity host, ShareClickListener ignored) {
        this(host);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int batteryLevel = intent.getIntExtra(StringConstants.extraLevel, 0);
        int scale = intent.getIntExtra(StringConstants.extraScale, 100);
        boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;

        // Truncated like on the charging screen: level 199 of scale 200 gives 99.
        int progress = (int) (((float) batteryLevel) / scale * 100);
        HomeActivity.getStatusText(host).setText(progress + "%");
        HomeActivity.getAdContainer(host).setPercent(progress);

        HomeActivity.getTitleText(host).setText(plugged ? "Charging" : "Not charging");
        // Time to full at 1.8 minutes per missing percent, as on the charging screen: 40% gives "01h48m".
        int x = (int) ((100 - progress) * 1.8f);
        HomeActivity.getVersionText(host).setText(String.format("Full in %02dh%02dm", x / 60, x % 60));
        HomeActivity.getChargeInfoLayout(host).setVisibility(plugged ? View.VISIBLE : View.GONE);
        // The arrows show only while charging.
        HomeActivity.getHeaderLayout(host).setVisibility(plugged ? View.VISIBLE : View.INVISIBLE);

        // The bands are below 80, 80 to 98, and 99 or above. Only the lowest band runs the right
        // arrow.
        HomeActivity.getBannerIcon(host).setImageResource(progress < 80 ? R.drawable.f3 : R.drawable.f2);
        HomeActivity.getSideIcon(host).setImageResource(progress < 99 ? R.drawable.ft : R.drawable.fs);
        HomeActivity.getLeftArrowAnimation(host).cancelAnimation();
        if (plugged && progress < 80) {
            HomeActivity.getRightArrowAnimation(host).playAnimation();
        } else {
            HomeActivity.getRightArrowAnimation(host).cancelAnimation();
        }
    }
}
