/*
 * Shows a first-run policy screen. If ReminderPrefs reports the alert flag set, onCreate clears it
 * and shows a start button, a close button and an underlined privacy link. Otherwise it forwards
 * at once to ChargingActivity. proceedToMain and getCloseButton expose openMain and the close
 * button to code outside the class.
 */
package welcome.intro.consent.policy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import app.charging.ChargingActivity;

import tech.lorrivel.TvRefreshClickListener;
import tech.lorrivel.TvImageToggleClickListener;
import tech.lorrivel.PrivacyLinkClickListener;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.ReminderPrefs;

import app.home.HomeActivity;

public class PolicyActivity extends BaseThemedActivity {
    private TextView startButton;
    private ImageView closeButton;
    private TextView privacyLink;
    public boolean accepted = false;

    @Override
    protected int getStatusColorResId() {
        return R.color.jh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The policy screen is shown only once; afterwards go straight on
        if (ReminderPrefs.isAlertEnabled()) {
            // The flag is cleared before the layout appears, so leaving this screen without
            // tapping anything still sends the next launch straight to ChargingActivity.
            ReminderPrefs.disableAlert();
            setContentView(R.layout.ac);
            initViews();
            bindClickListeners();
        } else {
            openCharging();
        }
    }
    
    private void initViews() {
        startButton = (TextView) findViewById(R.id.es);
        closeButton = (ImageView) findViewById(R.id.gd);
        privacyLink = (TextView) findViewById(R.id.fk);
        // Underline the link
        SpannableString content = new SpannableString("Privacy Policy");
        // The span runs from 0 to the full text length, so the whole label is underlined.
        // INCLUSIVE_INCLUSIVE also underlines text inserted at either end.
        content.setSpan(new UnderlineSpan(), 0, "Privacy Policy".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        privacyLink.setText(content);
    }
    
    private void bindClickListeners() {
        startButton.setOnClickListener(new TvRefreshClickListener(this));
        closeButton.setOnClickListener(new TvImageToggleClickListener(this));
        privacyLink.setOnClickListener(new PrivacyLinkClickListener(this));
    }
    
    public static void proceedToMain(PolicyActivity activity) {
        activity.openMain();
    }
    
    private void openMain() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so Back from HomeActivity does not
        // return here; openCharging does the same for ChargingActivity.
        finish();
    }
    
    private void openCharging() {
        Intent intent = new Intent(this, ChargingActivity.class);
        startActivity(intent);
        finish();
    }

    public static ImageView getCloseButton(PolicyActivity instance) {
        return instance.closeButton;
    }
}
