/*
 * Runnable that calls DeviceUtils.killBackgroundApps, on whichever thread runs it.
 */
package tech.lorrivel;

import intro.IntroActivity;

public class KillBackgroundAppsRunnable implements Runnable {

    final IntroActivity owner;

    public KillBackgroundAppsRunnable(IntroActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DeviceUtils.killBackgroundApps();
    }
}
