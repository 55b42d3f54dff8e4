package tech.lorrivel;

import android.util.Log;

import app.core.ChargerApp;

/**
 * Told on the main thread by CacheManager.loadConfig whether the remote ad config was fetched and
 * stored. Ad slots read the stored config each time they load, so nothing else has to follow.
 */
public class RemoteConfigCallback {

    final ChargerApp app;

    public RemoteConfigCallback(ChargerApp app) {
        this.app = app;
    }

    public void onConfigLoaded() {
        Log.i("RemoteConfigCallback", "ad config stored");
    }

    public void onConfigFailed() {
        Log.w("RemoteConfigCallback", "ad config not loaded, the stored one stays");
    }
}
