/*
 * Sets up the application process. onCreate sets the shared context, starts the ServiceHost
 * service and initialises modules, crash reporting and tracking. It then routes SetupActivity to
 * PolicyActivity, requests remote config, blurs a bundled background image and schedules
 * DelayedStartupTask on the main thread.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.newbattery.chargerhelper.R;
import com.newbattery.chargerhelper.ui.SetupActivity;
import com.tencent.bugly.crashreport.CrashReport;

import welcome.intro.consent.policy.PolicyActivity;

import net.qiujuer.genius.blur.StackBlur;

import tech.lorrivel.TrackingClient;
import tech.lorrivel.TrackingConfigBuilder;
import tech.lorrivel.ContextRegistry;
import tech.lorrivel.CacheManager;
import tech.lorrivel.DelayedStartupTask;
import tech.lorrivel.RemoteConfigCallback;
import tech.lorrivel.AppContext;
import tech.lorrivel.ModuleInitializer;
import tech.lorrivel.BaseApplication;

import service.foreground.ServiceHost;

public class ChargerApp extends BaseApplication {
    
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    Bitmap blurredBackground;
    
    /**
     * Decodes the bundled mipmap and blurs it with radius 10. If blurring throws,
     * blurredBackground keeps its earlier value, which is null on the first run.
     */
    private void blurBackground() {
        Bitmap source = BitmapFactory.decodeResource(getResources(), R.mipmap.a);
        try {
            blurredBackground = StackBlur.blurNatively(source, 10, true);
        } catch (Throwable ignored) {}
    }
    
    private void fetchRemoteConfig(Context context) {
        try {
            CacheManager.loadConfig(context, "https://config.vendor.example", "YOUR_PRODUCT_ID", new RemoteConfigCallback(this));
        } catch (Throwable ignored) {}
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this);
        Intent serviceIntent = new Intent(this, ServiceHost.class);
        // From API 26, apps in the background may not call startService, so the foreground variant
        // is used there. That variant expects the service to call startForeground shortly after it
        // starts.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
        ModuleInitializer.init(this);
        CrashReport.initCrashReport(getApplicationContext(),"YOUR_BUGLY_APP_ID", false);
        TrackingClient.with(this).configure(new TrackingConfigBuilder().trackingUrl("https://tracking.vendor.example").productId("YOUR_PRODUCT_ID").channel("gp").configUrl("https://config.vendor.example/v1/config").build());
        ContextRegistry.register(getBaseContext());
        SetupActivity.setNextActivity(PolicyActivity.class);
        fetchRemoteConfig(this);
        blurBackground();
        // The task runs 20000 ms, or 20 seconds, after onCreate, on the main looper.
        mainHandler.postDelayed(new DelayedStartupTask(this), 20000);
    }

    /**
     * Static hook that lets code outside the class redo the blur.
     */
    public static void runBlur(ChargerApp chargerApp) {
        chargerApp.blurBackground();
    }
}
