// Stand-in for the Google Mobile Ads BaseAdView: loads on the main looper, the answer decided by its unit id; a loaded view shows its unit id as a placeholder.
package tech.lorrivel;

import android.content.Context;
import android.graphics.Color;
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

    /** A loaded view shows its placeholder; the listener hears onAdLoaded, or onAdFailedToLoad (see AdRequest.answer). */
    public void loadAd(AdRequest request) {
        final String unitId = adUnitId;
        request.answer(unitId, () -> adListener, () -> showPlaceholder(unitId));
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
