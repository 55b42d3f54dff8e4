// Stand-in for the Google Mobile Ads BaseAdView: loads on the main looper, the answer decided by its unit id; a loaded view shows its unit id as a placeholder.
package tech.lorrivel;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdContainerView extends FrameLayout {
    private AdSize2 adSize = AdSize2.BANNER;
    private String adUnitId;
    private BaseAdListener adListener;

    public AdContainerView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener hears onAdLoaded, or onAdFailedToLoad with the code from AdRequest.errorFor. */
    public void loadAd(AdRequest request) {
        final String unitId = adUnitId;
        final int error = request.errorFor(unitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (error == 0) {
                showPlaceholder(unitId);
            }
            if (adListener == null) {
                return;
            }
            if (error == 0) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        }, request.delayFor(unitId));
    }

    private void showPlaceholder(String unitId) {
        float dp = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText("Ad " + unitId);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(label, new LayoutParams(Math.round(adSize.getWidth() * dp), Math.round(adSize.getHeight() * dp), Gravity.CENTER));
    }
}
