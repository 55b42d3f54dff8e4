/*
 * Click listener that calls BatteryInfoActivity.triggerShare for the held activity on any click.
 */
package tech.lorrivel;

import android.view.View;

import battery.info.BatteryInfoActivity;

public class RetryClickListener implements View.OnClickListener {

    final BatteryInfoActivity host;

    public RetryClickListener(BatteryInfoActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        BatteryInfoActivity.triggerShare(host);
    }
}
