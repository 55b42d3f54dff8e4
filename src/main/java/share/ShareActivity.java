/*
 * Shows a screen with a share button and a rate label, hides one panel, and requests an ad for the
 * slot key, keeping its class name in ActivityWhitelist while it exists. It extends
 * BaseThemedActivity and supplies that class with a status colour resource. shareApp builds a send
 * intent whose text combines constant fragments, the app name string twice and a link prefix
 * followed by the package name, then opens a system chooser. The static shareFrom is how other
 * classes reach the private shareApp.
 */
package share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import tech.lorrivel.ActionClickListener;
import tech.lorrivel.ActivityWhitelist;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.CacheManager;
import tech.lorrivel.FinishClickListener;
import tech.lorrivel.SpeedAdSlotCallback;
import tech.lorrivel.StringConstants;

public class ShareActivity extends BaseThemedActivity {

    private RelativeLayout shareButton;

    private RelativeLayout hiddenPanel;

    private TextView rateLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWhitelist.add(getClass().getName());
        setContentView(R.layout.a7);
        initViews();
        bindListeners();
        loadAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityWhitelist.remove(getClass().getName());
    }

    @Override
    protected int getStatusColorResId() {
        // This returns a colour resource id for the base class, not a resolved colour value.
        return R.color.jh;
    }

    private void initViews() {
        shareButton = (RelativeLayout) findViewById(R.id.ed);
        hiddenPanel = (RelativeLayout) findViewById(R.id.eb);
        // The panel starts hidden, and getHiddenPanel is the only way outside code can reach it.
        hiddenPanel.setVisibility(View.GONE);
        rateLabel = (TextView) findViewById(R.id.ea);
    }

    private void loadAds() {
        CacheManager.loadAd(this, StringConstants.AD_SLOT_KEY, new SpeedAdSlotCallback(this));
        CacheManager.evict(this, StringConstants.AD_SLOT_KEY);
    }

    private void bindListeners() {
        shareButton.setOnClickListener(new FinishClickListener(this));
        rateLabel.setOnClickListener(new ActionClickListener(this));
    }

    public static RelativeLayout getHiddenPanel(final ShareActivity instance) {
        return instance.hiddenPanel;
    }

    /**
     * This static wrapper exists because shareApp is private, so callers outside the class need an
     * instance to go through it.
     */
    public static void shareFrom(final ShareActivity instance) {
        instance.shareApp();
    }

    private void shareApp() {
        try {
            final Intent sendIntent = new Intent();
            // The flag is set on the inner intent that the chooser forwards to the picked app, not
            // on the chooser itself.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setAction(StringConstants.SHARE_ACTION);
            sendIntent.setType(StringConstants.SHARE_MIME_TYPE);
            // With the app name N and the package p, the text becomes SHARE_TEXT_PREFIX, a space,
            // N, a comma and space, SHARE_TEXT_MIDDLE, a space, N, a period and space, then
            // SHARE_LINK_PREFIX joined directly to p with no separator.
            sendIntent.putExtra(
                    StringConstants.SHARE_EXTRA_KEY,
                    StringConstants.SHARE_TEXT_PREFIX + " "
                            + getResources().getString(R.string.b4) + ", "
                            + StringConstants.SHARE_TEXT_MIDDLE + " "
                            + getResources().getString(R.string.b4) + ". "
                            + StringConstants.SHARE_LINK_PREFIX + getPackageName()
            );
            // Any failure, such as no app handling the action, is swallowed, so tapping share then
            // does nothing visible.
            startActivity(
                    Intent.createChooser(
                            sendIntent,
                            StringConstants.SHARE_CHOOSER_PREFIX + " " + getResources().getString(R.string.b4)
                    )
            );
        } catch (final Throwable t) {}
    }

}
