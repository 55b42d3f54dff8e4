/*
 * Runs a feedback screen. onCreate inflates the layout, binds the share area and the rate text to
 * listeners built with this activity, and asks for an ad for the feedback slot. The static helpers
 * expose the private ad container and the private shareApp to code outside the class.
 */
package app.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import tech.lorrivel.CacheManager;
import tech.lorrivel.DialogCloseClickListener;
import tech.lorrivel.DialogRefreshClickListener;
import tech.lorrivel.SecondAdViewCallback;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.StringConstants;

public class FeedbackActivity extends BaseThemedActivity {
    private RelativeLayout shareLayout;
    private TextView rateUsText;
    private RelativeLayout adContainer;
    
    @Override
    protected int getStatusColorResId() {
        return R.color.jh;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        initViews();
        bindClickListeners();
        loadAd();
    }
    
    private void initViews() {
        shareLayout = (RelativeLayout) findViewById(R.id.ed);
        rateUsText = (TextView) findViewById(R.id.ea);
        adContainer = (RelativeLayout) findViewById(R.id.eb);
    }
    
    private void bindClickListeners() {
        shareLayout.setOnClickListener(new DialogCloseClickListener(this));
        rateUsText.setOnClickListener(new DialogRefreshClickListener(this));
    }
    
    /**
     * Returns adContainer, the view found under R.id.eb, despite the method's name.
     */
    public static RelativeLayout getContactLayout(FeedbackActivity activity) {
        return activity.adContainer;
    }
    
    private void loadAd() {
        // Uses the same key for both calls: start first, with a callback built from this activity,
        // then evict.
        CacheManager.start(this, StringConstants.feedbackAdKey, new SecondAdViewCallback(this));
        CacheManager.evict(this, StringConstants.feedbackAdKey);
    }
    
    private void shareApp() {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringConstants.SHARE_ACTION);
            intent.setType(StringConstants.SHARE_MIME_TYPE);
            // With app name N from R.string.b4 and package name P, the text reads: prefix, space,
            // N, comma and space, middle text, space, N, period and space, then the link prefix
            // joined directly to P.
            String shareText = StringConstants.SHARE_TEXT_PREFIX + " " +
                    getResources().getString(R.string.b4) + ", " +
                    StringConstants.SHARE_TEXT_MIDDLE + " " +
                    getResources().getString(R.string.b4) + ". " +
                    StringConstants.SHARE_LINK_PREFIX + getPackageName();
            intent.putExtra(StringConstants.SHARE_EXTRA_KEY, shareText);
            // The chooser title repeats the app name. Any failure, such as no app accepting the
            // intent, is caught and dropped.
            startActivity(Intent.createChooser(intent, StringConstants.SHARE_CHOOSER_PREFIX + " " + getResources().getString(R.string.b4)));
        } catch (Throwable ignored) {}
    }

    public static void triggerShare(FeedbackActivity activity) {
        activity.shareApp();
    }
}
