/*
 * Click listener that finishes the held BatteryInfoActivity on any click, closing that screen.
 */
package tech.lorrivel;

import android.view.View;

import battery.info.BatteryInfoActivity;

public class ExitClickListener implements View.OnClickListener {

    final BatteryInfoActivity host;

    public ExitClickListener(BatteryInfoActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
