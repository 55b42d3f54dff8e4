/*
 * Click handler that finishes the charge status screen passed to its constructor.
 */
package tech.lorrivel;

import android.view.View;

import app.status.ChargeStatusActivity;

/**
 * Finishes the charge status screen on click.
 */
public class BackClickListener implements View.OnClickListener {

    /**
     * The screen to close, so each listener serves exactly one screen.
     */
    final ChargeStatusActivity host;

    public BackClickListener(ChargeStatusActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
