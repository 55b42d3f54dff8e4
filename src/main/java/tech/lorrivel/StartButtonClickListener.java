package tech.lorrivel;

import android.content.Intent;
import android.view.View;

import app.charging.ChargingActivity;
import intro.IntroActivity;

/**
 * Opens the boost screen from the charging screen's start button.
 */
public class StartButtonClickListener implements View.OnClickListener {

    final ChargingActivity host;

    public StartButtonClickListener(ChargingActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.startActivity(new Intent(host, IntroActivity.class));
    }
}
