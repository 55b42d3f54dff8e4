/*
 * Runs a charge status screen. onCreate looks up the text views and a hidden ad container, binds
 * the back button, registers ChargeStatusReceiver for StringConstants.chargeStatusAction and asks
 * for an ad for the status slot. The receiver and ad callback are both built with this activity
 * and can reach the private views only through the static getters. The receiver stays registered
 * from onCreate to onDestroy.
 */
package app.status;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import tech.lorrivel.CacheManager;
import tech.lorrivel.BackClickListener;
import tech.lorrivel.StatusAdCallback;
import tech.lorrivel.ChargeStatusReceiver;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.StringConstants;

public class ChargeStatusActivity extends BaseThemedActivity {
    private RelativeLayout adContainer;
    private TextView titleText;
    private TextView statusText;
    private TextView descriptionText;
    private TextView footerText;
    private TextView percentageText;
    private LinearLayout backButton;
    private ChargeStatusReceiver batteryReceiver;

    @Override
    protected int getStatusColorResId() {
        return R.color.oe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8);
        initViews();
        bindClickListeners();
        batteryReceiver = new ChargeStatusReceiver(this);
        // This registration must stay paired with the unregisterReceiver in onDestroy; an activity
        // destroyed while its receiver is still registered leaks that receiver.
        registerReceiver(batteryReceiver, new IntentFilter(StringConstants.chargeStatusAction));
        loadAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Throwable ignored) {}
    }

    private void initViews() {
        backButton = (LinearLayout) findViewById(R.id.e2);
        statusText = (TextView) findViewById(R.id.f0);
        percentageText = (TextView) findViewById(R.id.f1);
        titleText = (TextView) findViewById(R.id.f3);
        descriptionText = (TextView) findViewById(R.id.f4);
        footerText = (TextView) findViewById(R.id.f5);
        adContainer = (RelativeLayout) findViewById(R.id.eb);
        // The ad container starts hidden, and code outside the class reaches it through
        // getContainer.
        adContainer.setVisibility(View.GONE);
    }

    private void loadAds() {
        CacheManager.start(this, StringConstants.statusAdKey, new StatusAdCallback(this));
        // Uses the same key for both calls: start first, with a callback built from this activity,
        // then evict.
        CacheManager.evict(this, StringConstants.statusAdKey);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(new BackClickListener(this));
    }

    public static RelativeLayout getContainer(ChargeStatusActivity chargeStatusActivity) {
        return chargeStatusActivity.adContainer;
    }

    /**
     * The getter names do not match the fields: getLabelText returns statusText, getValueText
     * returns percentageText, getInfoText returns titleText, getDetailText returns descriptionText
     * and getStatusText returns footerText.
     */
    public static TextView getLabelText(ChargeStatusActivity chargeStatusActivity) {
        return chargeStatusActivity.statusText;
    }

    public static TextView getValueText(ChargeStatusActivity chargeStatusActivity) {
        return chargeStatusActivity.percentageText;
    }

    public static TextView getInfoText(ChargeStatusActivity chargeStatusActivity) {
        return chargeStatusActivity.titleText;
    }

    public static TextView getDetailText(ChargeStatusActivity chargeStatusActivity) {
        return chargeStatusActivity.descriptionText;
    }

    public static TextView getStatusText(ChargeStatusActivity chargeStatusActivity) {
        return chargeStatusActivity.footerText;
    }
}
