/*
 * Tests how placements load ads through CacheManager from a stored JSON config. Each test clears
 * the static caches, waits for the config that the app's start fetched from the local server, and
 * then may replace it with small placements built by slot() and store(). Loads report through a
 * recording AdListener, and idle() advances the main looper clock, so timeouts and delayed results
 * are driven by time the test controls. The cases cover fall-through on failure or timeout, cache
 * reuse under 50 minutes, eviction and refill, and hidden slots when the config is absent or
 * broken.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.home.HomeActivity;
import app.status.ChargeStatusActivity;
import configserver.AdConfigServer;
import share.ShareActivity;
import tech.lorrivel.AdListener;
import tech.lorrivel.AdPreferences;
import tech.lorrivel.BannerAdView;
import tech.lorrivel.CacheManager;
import tech.lorrivel.CachedAd;
import tech.lorrivel.ConfigKeys;
import tech.lorrivel.EntryMap;
import tech.lorrivel.StringConstants;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static String previousUrl;

    /** What a placement's callback heard: "loaded", "failed", or "event:label". */
    private final List<String> heard = new ArrayList<>();
    /**
     * The ad objects passed with each event, kept so tests can compare identities.
     */
    private final List<Object> ads = new ArrayList<>();
    /**
     * Every callback appends a word, so the order of calls can be checked as one string. Besides
     * the documented words, closes add "closed" and clicks add "clicked".
     */
    private final AdListener recorder = new AdListener() {
        public void onAdClosed() { heard.add("closed"); }
        public void onAdLoaded() { heard.add("loaded"); }
        public void onAdFailed(String message) { heard.add("failed"); }
        public void onEvent(String label, String key, Object ad) { heard.add("event:" + label); ads.add(ad); }
        public void onAdClicked() { heard.add("clicked"); }
    };

    @BeforeClass
    public static void startConfigServer() {
        previousUrl = System.setProperty("adconfig.url", AdConfigServer.start());
    }

    @AfterClass
    public static void restoreUrl() {
        if (previousUrl == null) System.clearProperty("adconfig.url"); else System.setProperty("adconfig.url", previousUrl);
    }

    /** The app's start fetches the config in the background; wait for it so tests can replace it. */
    @Before
    public void waitForStartupConfig() throws Exception {
        // These caches are static and survive between tests in the same JVM, so they are emptied
        // first.
        CacheManager.loadedAds.clear();
        CacheManager.cachedEntries.clear();
        CacheManager.pendingLists.clear();
        // Waits at most 100 × 50 ms = 5 s for the background fetch to store a config. If it never
        // arrives, the test goes on with an empty one.
        for (int i = 0; i < 100 && storedConfig().isEmpty(); i++) Thread.sleep(50);
        // Runs main-thread work that is already due, without moving the clock.
        idle(0);
    }

    private static String storedConfig() {
        return AdPreferences.getString(ConfigKeys.STORED_CONFIG_KEY, "");
    }

    private static void idle(long ms) {
        // Also runs delayed tasks whose time falls within ms, such as load results and source
        // timeouts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A placement whose sources are label/unit pairs, 1 s timeout each. */
    private static JSONObject slot(String... labelsAndUnits) throws Exception {
        // Arguments come in pairs. For example, slot(a, "unit") gives
        // {"enabled":true,"items":[{"label":a,"address":"unit","timeout":1000,"enabled":true}]}.
        // An odd count throws ArrayIndexOutOfBoundsException.
        JSONArray items = new JSONArray();
        for (int i = 0; i < labelsAndUnits.length; i += 2) {
            items.put(new JSONObject().put("label", labelsAndUnits[i]).put("address", labelsAndUnits[i + 1]).put("timeout", 1000).put("enabled", true));
        }
        return new JSONObject().put("enabled", true).put("items", items);
    }

    private static void store(JSONObject placements) throws Exception {
        // Placements go under the top-level key that EntryMap.entriesDesc.resolve() returns, and
        // the whole config is written as one preference string.
        AdPreferences.putString(ConfigKeys.STORED_CONFIG_KEY, new JSONObject().put(EntryMap.entriesDesc.resolve(), placements).toString());
    }

    /** Stores a config with the one placement "slot". */
    private static void storeSlot(String... labelsAndUnits) throws Exception {
        store(new JSONObject().put("slot", slot(labelsAndUnits)));
    }

    @Test
    public void startStoresRemoteConfigForEveryScreen() throws Exception {
        String stored = storedConfig();
        for (String key : new String[] {StringConstants.HOME_AD_PLACEMENT, StringConstants.chargingAdKey, StringConstants.feedbackAdKey,
                StringConstants.statusAdKey, StringConstants.batteryInfoAdKey, StringConstants.quickSettingsAdKey, StringConstants.MODE_PAGE_KEY, StringConstants.AD_SLOT_KEY}) {
            // This is a substring check on the raw JSON, so it proves each quoted key appears
            // somewhere, not where it is nested.
            assertTrue(key, stored.contains("\"" + key + "\""));
        }
    }

    @Test
    public void screensShowTheirAds() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // 100 ms of looper time lets the remote config's loads finish before the panels are
        // checked.
        idle(100);
        ViewGroup panel = ShareActivity.getHiddenPanel(share);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Ad share-native", ((TextView) panel.findViewById(R.id.gv)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.gx).getVisibility());

        ChargeStatusActivity status = Robolectric.buildActivity(ChargeStatusActivity.class).setup().get();
        idle(100);
        ViewGroup container = ChargeStatusActivity.getContainer(status);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
    }

    @Test
    public void homeShowsItsInterstitialWhileInFrontAndClosingClearsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        // The interstitial is shown as an AlertDialog while Home is in front. Its positive button
        // closes it and clears the loaded flag.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad home-interstitial", shadowOf(ad).getMessage().toString());
        assertTrue(ad.isShowing());
        assertTrue(HomeActivity.isAdLoaded(home));
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(ad.isShowing());
        assertFalse(HomeActivity.isAdLoaded(home));
    }

    @Test
    public void evictRefillsCacheForNextOpen() throws Exception {
        storeSlot(ConfigKeys.TYPE_BANNER_MEDIUM, "unit");
        // Evicting triggers a background reload. After 100 ms the fresh ad sits in cachedEntries.
        CacheManager.evict(RuntimeEnvironment.getApplication(), "slot");
        idle(100);
        CachedAd cached = CacheManager.cachedEntries.get("slot");
        assertNotNull(cached);
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
        // A load right after the refill hands over the cached object itself, not a new one.
        assertSame(cached.ad, ads.get(0));
    }

    @Test
    public void failingOrTimedOutSourceFallsThrough() throws Exception {
        storeSlot(ConfigKeys.TYPE_BANNER, "unit-fail", ConfigKeys.TYPE_BANNER_MEDIUM, "unit");
        // "unit-fail" fails, so the medium banner is tried next. Only the success is heard, never
        // a failure.
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
        idle(100);
        assertEquals("[loaded, event:" + ConfigKeys.TYPE_BANNER_MEDIUM + "]", heard.toString());

        heard.clear();
        storeSlot(ConfigKeys.TYPE_BANNER, "unit-slow", ConfigKeys.TYPE_BANNER_LARGE, "unit");
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
        // "unit-slow" does not answer within 500 ms, and nothing is reported yet.
        idle(500);
        assertTrue(heard.isEmpty());
        // At 1500 ms the 1000 ms timeout has passed, the large banner has loaded, and only its
        // success is heard.
        idle(1000);
        assertEquals("[loaded, event:" + ConfigKeys.TYPE_BANNER_LARGE + "]", heard.toString());
    }

    @Test
    public void anotherPlacementsLoadOfTheSameFormatLeavesTheTimeoutInForce() throws Exception {
        store(new JSONObject().put("slot", slot(ConfigKeys.TYPE_BANNER, "unit-slow", ConfigKeys.TYPE_BANNER_LARGE, "unit"))
                .put("other", slot(ConfigKeys.TYPE_BANNER, "unit")));
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
        // "other" loads the same format and succeeds at once, and it must not cancel the pending
        // timeout of "slot".
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "other", recorder);
        idle(100);
        assertEquals("[loaded, event:" + ConfigKeys.TYPE_BANNER + "]", heard.toString());
        // The first two entries come from "other". The timeout of "slot" still fires and falls
        // through to the large banner.
        idle(1000);
        assertEquals("[loaded, event:" + ConfigKeys.TYPE_BANNER + ", loaded, event:" + ConfigKeys.TYPE_BANNER_LARGE + "]", heard.toString());
    }

    @Test
    public void cachedAdReusedUnder50MinutesElseReloaded() throws Exception {
        storeSlot(ConfigKeys.TYPE_BANNER, "unit");
        BannerAdView old = new BannerAdView(RuntimeEnvironment.getApplication());
        CachedAd cached = new CachedAd();
        cached.ad = old;
        cached.type = ConfigKeys.TYPE_BANNER;
        // 49 minutes old is under the limit, so the cached ad is delivered at once and its entry
        // is removed.
        cached.timestamp = System.currentTimeMillis() - 49 * 60000L;
        CacheManager.cachedEntries.put("slot", cached);
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
        assertSame(old, ads.get(0));
        assertFalse(CacheManager.cachedEntries.containsKey("slot"));

        ads.clear();
        // At exactly 50 minutes the entry is stale. Nothing is delivered synchronously, and a new
        // ad arrives after the load runs.
        cached.timestamp = System.currentTimeMillis() - 50 * 60000L;
        CacheManager.cachedEntries.put("slot", cached);
        CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
        assertTrue(ads.isEmpty());
        idle(100);
        assertNotSame(old, ads.get(0));
    }

    @Test
    public void missingPlacementOrConfigLeavesSlotHidden() throws Exception {
        storeSlot(ConfigKeys.TYPE_BANNER, "unit");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        idle(100);
        // The stored config has no placement for the share screen, so its panel stays hidden.
        assertEquals(View.GONE, ShareActivity.getHiddenPanel(share).getVisibility());

        // Both an empty config and unparsable text produce one "failed" and nothing else. The
        // eviction adds nothing to heard.
        for (String config : new String[] {"", "not json"}) {
            heard.clear();
            AdPreferences.putString(ConfigKeys.STORED_CONFIG_KEY, config);
            CacheManager.loadAd(RuntimeEnvironment.getApplication(), "slot", recorder);
            CacheManager.evict(RuntimeEnvironment.getApplication(), "slot");
            idle(100);
            assertEquals("[failed]", heard.toString());
        }
    }
}
