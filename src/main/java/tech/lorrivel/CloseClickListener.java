/*
 * Click listener that finishes the IntroActivity it holds, closing that screen on any click.
 */
package tech.lorrivel;

import android.view.View;

import intro.IntroActivity;

public class CloseClickListener implements View.OnClickListener {

    final IntroActivity owner;

    public CloseClickListener(IntroActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
