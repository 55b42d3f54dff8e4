// Stand-in for the remote ad-config server: serves this app's ad config (a waterfall per placement) over HTTP on localhost.
package configserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import tech.lorrivel.ConfigKeys;
import tech.lorrivel.EntryMap;
import tech.lorrivel.AdSource;
import tech.lorrivel.StringConstants;
import tech.lorrivel.TaggedItems;

public class AdConfigServer {

    /** Load timeout of every source, in milliseconds. */
    static final long TIMEOUT_MS = 5000L;

    /**
     * Starts the server on a free port of localhost and returns its base URL, the value for the
     * system property "adconfig.url". The config is served at /v1/config.
     */
    public static String start() {
        final byte[] body;
        HttpServer server;
        try {
            body = config().toString().getBytes(StandardCharsets.UTF_8);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (Exception e) {
            throw new IllegalStateException("ad config server not started", e);
        }
        server.createContext("/v1/config", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    /**
     * One batch per screen's placement key. Unit ids holding "fail" are refused by the ad
     * stand-ins, so those placements show the fall-through to the next source.
     */
    static JSONObject config() throws Exception {
        JSONObject entries = new JSONObject();
        entries.put(StringConstants.HOME_AD_PLACEMENT, batch(item(ConfigKeys.TYPE_FB_INTERSTITIAL, "home-interstitial")));
        entries.put(StringConstants.chargingAdKey, batch(item(ConfigKeys.TYPE_NATIVE, "charging-native-fail"), item(ConfigKeys.TYPE_NATIVE, "charging-native")));
        entries.put(StringConstants.feedbackAdKey, batch(item(ConfigKeys.TYPE_BANNER_LARGE, "feedback-large-banner")));
        entries.put(StringConstants.statusAdKey, batch(item(ConfigKeys.TYPE_BANNER, "charge-status-banner")));
        entries.put(StringConstants.batteryInfoAdKey, batch(item(ConfigKeys.TYPE_BANNER, "battery-info-banner-fail"), item(ConfigKeys.TYPE_BANNER_MEDIUM, "battery-info-banner")));
        entries.put(StringConstants.quickSettingsAdKey, batch(item(ConfigKeys.TYPE_BANNER, "quick-settings-banner")));
        entries.put(StringConstants.MODE_PAGE_KEY, batch(item(ConfigKeys.TYPE_BANNER, "power-mode-banner")));
        entries.put(StringConstants.AD_SLOT_KEY, batch(item(ConfigKeys.TYPE_NATIVE, "share-native")));
        return new JSONObject().put(EntryMap.entriesDesc.resolve(), entries);
    }

    private static JSONObject batch(JSONObject... items) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject item : items) {
            list.put(item);
        }
        return new JSONObject().put(TaggedItems.flagDesc.resolve(), true).put(TaggedItems.itemsDesc.resolve(), list);
    }

    private static JSONObject item(String label, String unitId) throws Exception {
        return new JSONObject().put(AdSource.labelDesc.resolve(), label).put(AdSource.addressDesc.resolve(), unitId)
                .put(AdSource.timeoutDesc.resolve(), TIMEOUT_MS).put(AdSource.enabledDesc.resolve(), true);
    }
}
