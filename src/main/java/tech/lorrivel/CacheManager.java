package tech.lorrivel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the ad framework for the screens: fills the waterfall lists from the stored ad
 * config and starts AdLoader, refills the cache through AdPreloader, fetches the remote ad config,
 * and is the analytics sink of the loaders.
 */
public class CacheManager {

    private static final String TAG = "CacheManager";

    /** Placement key to the sources AdLoader has left to try, head first. */
    public static Map<String, List<AdSource>> loadedAds = new HashMap<>();
    /** Placement key to the ad preloaded by AdPreloader. */
    public static Map<String, CachedAd> cachedEntries = new HashMap<>();
    /** Placement key to the sources AdPreloader has left to try. */
    public static Map<String, List<AdSource>> pendingLists = new HashMap<>();

    /** The analytics sink; both names are the same object and never null. */
    public static final CacheManager instance = new CacheManager();
    public static final CacheManager listener = instance;

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, name);
    }

    public void onEvent(String name, Bundle params) {
        logEvent(name, params);
    }

    public void record(String name, Bundle params) {
        logEvent(name, params);
    }

    /**
     * Runs the placement's waterfall from the stored config. With no config, no batch for the key,
     * a disabled batch or an unreadable config the callback hears onAdFailed, so the slot stays
     * hidden.
     */
    public static void loadAd(Context context, String key, AdListener callback) {
        List<AdSource> items = null;
        try {
            items = storedItems(key);
        } catch (Throwable t) {
            Log.w(TAG, "unreadable ad config", t);
        }
        if (items == null || items.isEmpty()) {
            if (callback != null) {
                callback.onAdFailed("no ad config for " + key);
            }
            return;
        }
        // A copy of its own, so AdPreloader's list for the same key is not shortened by this run.
        loadedAds.put(key, items);
        AdLoader.loadAd(context, key, callback);
    }

    public static void start(Context context, String key, AdListener callback) {
        loadAd(context, key, callback);
    }

    /**
     * Refills the key's cache entry through AdPreloader. A missing or unreadable config loads
     * nothing.
     */
    public static void evict(Context context, String key) {
        try {
            AdPreloader.preload(context, key);
        } catch (Throwable t) {
            Log.w(TAG, "no preload for " + key, t);
        }
    }

    private static List<AdSource> storedItems(String key) {
        String storedConfig = AdPreferences.getString(ConfigKeys.STORED_CONFIG_KEY, "");
        if (TextUtils.isEmpty(storedConfig)) {
            return null;
        }
        EntryMap config = ProtocolParser.parse(storedConfig, EntryMap.class);
        Map<String, TaggedItems> entries = config.getEntries();
        TaggedItems batch = entries == null ? null : entries.get(key);
        if (batch == null || !batch.getFlag() || batch.getItems() == null) {
            return null;
        }
        return new ArrayList<>(batch.getItems());
    }

    /**
     * Fetches the ad config from url + "/v1/config" on a background thread, stores its JSON under
     * ConfigKeys.STORED_CONFIG_KEY and tells the callback on the main thread. The system property
     * "adconfig.url", when set, replaces url. A failed fetch keeps the config stored before.
     */
    public static void loadConfig(final Context context, String url, final String productId, final RemoteConfigCallback callback) {
        final String base = System.getProperty("adconfig.url", url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean stored = false;
                try {
                    String json = fetch(base + "/v1/config?productId=" + URLEncoder.encode(productId, "UTF-8"));
                    // Only a config that reads back is stored.
                    ProtocolParser.parse(json, EntryMap.class);
                    AdPreferences.putString(ConfigKeys.STORED_CONFIG_KEY, json);
                    stored = true;
                } catch (Throwable t) {
                    Log.w(TAG, "ad config not loaded", t);
                }
                final boolean loaded = stored;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (loaded) {
                            callback.onConfigLoaded();
                        } else {
                            callback.onConfigFailed();
                        }
                    }
                });
            }
        }).start();
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
