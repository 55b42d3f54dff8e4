// Stand-in for the tracking SDK's config builder: collects the settings given to TrackingClient.
package tech.lorrivel;

public class TrackingConfigBuilder {
    /** The built settings. */
    public static class Config {
        String trackingUrl;
        String productId;
        String channel;
        String configUrl;
    }

    private final Config config = new Config();

    public TrackingConfigBuilder trackingUrl(String url) {
        config.trackingUrl = url;
        return this;
    }

    public TrackingConfigBuilder productId(String id) {
        config.productId = id;
        return this;
    }

    public TrackingConfigBuilder channel(String channel) {
        config.channel = channel;
        return this;
    }

    public TrackingConfigBuilder configUrl(String url) {
        config.configUrl = url;
        return this;
    }

    public Config build() {
        return config;
    }
}
