package tech.lorrivel;

import app.core.ChargerApp;

/**
 * Runs once, some time after start: blurs the background again so it is ready for the screens.
 */
public class DelayedStartupTask implements Runnable {

    final ChargerApp app;

    public DelayedStartupTask(ChargerApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        ChargerApp.runBlur(app);
    }
}
