// Stand-in for the tracking SDK's client: holds its settings and sends nothing.
package tech.lorrivel;

import android.content.Context;

public class TrackingClient {
    private static TrackingClient instance;

    private final Context context;
    private TrackingConfigBuilder.Config config;

    private TrackingClient(Context context) {
        this.context = context;
    }

    public static synchronized TrackingClient with(Context context) {
        if (instance == null) {
            instance = new TrackingClient(context.getApplicationContext());
        }
        return instance;
    }

    public void configure(TrackingConfigBuilder.Config config) {
        this.config = config;
    }
}
