/*
 * Base for activities that have no title bar and a styled status bar. onCreate applies the
 * status-bar style right after the platform setup. On each resume, the RelativeLayout with id e1
 * is pushed down by the status-bar height so content does not sit under the bar. Subclasses supply
 * the bar colour through getStatusColorResId and are expected to place that layout inside a
 * FrameLayout.
 */
package tech.lorrivel;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class BaseThemedActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before any content view is set, so it runs
		// ahead of super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
        applyStatusBarStyle();
	}


	@Override
	protected void onResume() {
		super.onResume();

        // This is looked up on every resume, after the subclass has set its content view. A
        // missing view, or a parent whose params are not FrameLayout params, throws; the throw is
        // caught below and the margin is left unchanged.
        RelativeLayout mainLayout = (RelativeLayout) findViewById(com.newbattery.chargerhelper.R.id.e1);

		try {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
			params.topMargin = DeviceUtils.getStatusBarHeight();
			mainLayout.setLayoutParams(params);
		} catch (Throwable th) {
			// Do nothing here
		}
	}

	/**
	 * Called by the base activity to apply style to the status bar
	 */
    protected void applyStatusBarStyle() {
        // Below API 19 nothing changes, and any exception leaves the default status bar in place.
        final int currentapiVersion = Build.VERSION.SDK_INT;
        try {
            if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // API 19
                    // On API 19 and 20 the bar can only be made translucent; no colour is applied.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                } else { // API 21
                    // From API 21 the content is laid out behind the status bar, which is why
                    // onResume adds a top margin.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    getWindow().setStatusBarColor(ColorUtils.getColor(this, getStatusColorResId()));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @return The color resource id of the status bar
     */
	protected abstract int getStatusColorResId();
}
