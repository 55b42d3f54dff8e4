/*
 * Plays an animated sequence over a list of app entries from DeviceUtils.getRandomApps while a
 * background thread runs KillBackgroundAppsRunnable. onCreate records the reminder time, binds
 * views and posts UpdateRunnable 800 ms later. startSequence then either finishes on a null or
 * empty list or resets stepIndex and sends message 1 to the main-looper ProgressHandler. Per step,
 * addStep places an icon in a two-row grid and animates it in, and moveStepToTarget flies the icon
 * at the same index toward targetView. stepIndex is shared by both and can only be changed from
 * outside through nextStepIndex and setStepIndex.
 */
package intro;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newbattery.chargerhelper.R;

import java.util.ArrayList;

import tech.lorrivel.AlphaUpdateListener;
import tech.lorrivel.BaseThemedActivity;
import tech.lorrivel.CloseClickListener;
import tech.lorrivel.KillBackgroundAppsRunnable;
import tech.lorrivel.DeviceUtils;
import tech.lorrivel.FadeOutEndListener;
import tech.lorrivel.ProgressHandler;
import tech.lorrivel.ReminderPrefs;
import tech.lorrivel.RotationUpdateListener;
import tech.lorrivel.StringConstants;
import tech.lorrivel.UpdateRunnable;
import tech.lorrivel.XPositionListener;
import tech.lorrivel.YOffsetListener;
import tech.lorrivel.YPositionListener;
import tech.lorrivel.AppEntry;

public class IntroActivity extends BaseThemedActivity {

    private LinearLayout skipLayout;
    private LinearLayout subtitleLayout;
    private TextView titleText;
    private RelativeLayout stepContainer;
    private RelativeLayout targetView;
    private ImageView finalIcon;
    /**
     * moveStepToTarget looks icons up by stepIndex, so it assumes addStep appended exactly one
     * icon per step, in index order.
     */
    private ArrayList<ImageView> stepIcons = new ArrayList<>();

    private ArrayList<AppEntry> steps;
    private int stepIndex;
    private ValueAnimator spinner;

    /**
     * Bound to the main looper, so its messages and posted runnables run on the UI thread, where
     * views may be touched.
     */
    private Handler handler = new ProgressHandler(this, Looper.getMainLooper());

    @Override
    protected int getStatusColorResId() {
        return R.color.jh;
    }

    /**
     * With no intent or no EXTRA_TITLE extra, the whole subtitle row is hidden instead of showing
     * a title.
     */
    private void bindViews() {
        skipLayout = (LinearLayout) findViewById(R.id.e2);
        subtitleLayout = (LinearLayout) findViewById(R.id.e3);
        titleText = (TextView) findViewById(R.id.e4);

        if (getIntent() != null && getIntent().hasExtra(StringConstants.EXTRA_TITLE)) {
            titleText.setText(getIntent().getStringExtra(StringConstants.EXTRA_TITLE));
        } else {
            subtitleLayout.setVisibility(View.GONE);
        }

        stepContainer = (RelativeLayout) findViewById(R.id.e5);
        targetView = (RelativeLayout) findViewById(R.id.e6);
        finalIcon = (ImageView) findViewById(R.id.e7);
    }

    private void setClickListeners() {
        skipLayout.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // steps is assigned before the 800 ms delayed start can read it. The cleanup thread starts
        // last and runs alongside that delay.
        ReminderPrefs.recordReminderTime();
        setContentView(R.layout.a2);
        bindViews();
        setClickListeners();
        steps = DeviceUtils.getRandomApps();
        scheduleStart();
        new Thread(new KillBackgroundAppsRunnable(this)).start();
    }

    private void scheduleStart() {
        handler.postDelayed(new UpdateRunnable(this), 800);
    }

    /**
     * A null or empty list ends the activity at once; otherwise the index is reset to 0 so that
     * the first message handles the first entry.
     */
    private void startSequence() {
        if (steps == null || steps.size() == 0) {
            finish();
        } else {
            stepIndex = 0;
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The guard keeps repeated calls from stacking animators while one runs; each 0–360 turn takes
     * 800 ms at a constant rate and repeats until onDestroy cancels it.
     */
    private void startSpinner() {
        if (spinner == null || !spinner.isRunning()) {
            spinner = ValueAnimator.ofInt(0, 360).setDuration(800);
            spinner.addUpdateListener(new RotationUpdateListener(this));
            spinner.setInterpolator(new LinearInterpolator());
            spinner.setRepeatCount(ValueAnimator.INFINITE);
            spinner.start();
        }
    }

    // Places steps 0-3 in a first row and 4-7 in a second row shifted by one icon width
    private RelativeLayout.LayoutParams getStepLayoutParams(int step) {
        // For example, at density 2 the width is 80 px and the margin 56 px, so step 2 gets
        // leftMargin 272, and step 5 gets topMargin 136 and leftMargin 216. Step 0, and any index
        // outside 1 to 7, keeps zero margins at the container's origin.
        int width = DeviceUtils.dpToPx(40.0F);
        int margin = DeviceUtils.dpToPx(28.0F);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        if (step == 1) {
            params.leftMargin = width + margin;
        } else if (step == 2) {
            params.leftMargin = (width + margin) * 2;
        } else if (step == 3) {
            params.leftMargin = (width + margin) * 3;
        } else if (step == 4) {
            params.topMargin = width + margin;
            params.leftMargin = width;
        } else if (step == 5) {
            params.topMargin = width + margin;
            params.leftMargin = width + margin + width;
        } else if (step == 6) {
            params.topMargin = width + margin;
            params.leftMargin = width + (width + margin) * 2;
        } else if (step == 7) {
            params.topMargin = width + margin;
            params.leftMargin = width + (width + margin) * 3;
        }
        return params;
    }

    /**
     * Requires stepIndex < steps.size(); it reads that entry and appends its icon but never
     * advances the index.
     */
    private void addStep() {
        ImageView icon = new ImageView(this);
        icon.setLayoutParams(getStepLayoutParams(stepIndex));
        icon.setImageDrawable(steps.get(stepIndex).icon);
        stepContainer.addView(icon);
        stepIcons.add(icon);

        // The icon slides up from 120 dp to 0 in the first row, or to 48 dp for index 4 and up,
        // while fading in, both over 800 ms.
        int targetY = DeviceUtils.dpToPx(120.0F);
        int offsetY = stepIndex < 4 ? 0 : DeviceUtils.dpToPx(48.0F);
        ValueAnimator move = ValueAnimator.ofInt(targetY, offsetY).setDuration(800);
        move.addUpdateListener(new YPositionListener(this, icon));
        move.start();

        ValueAnimator fade = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(800);
        fade.addUpdateListener(new AlphaUpdateListener(this, icon));
        fade.start();
    }

    /**
     * The icon for the current stepIndex must already exist, so addStep has to run for this index
     * first; otherwise get throws IndexOutOfBoundsException.
     */
    private void moveStepToTarget() {
        ImageView step = stepIcons.get(stepIndex);
        // X heads to half the screen width minus 60 dp. Y heads to targetView's Y plus 60 dp. Both
        // take 500 ms, and FadeOutEndListener hangs on the Y animator alone, which ends together
        // with X.
        int targetX = DeviceUtils.getScreenWidth() / 2 - DeviceUtils.dpToPx(60.0F);
        ValueAnimator moveX = ValueAnimator.ofFloat(step.getX(), targetX).setDuration(500);
        moveX.addUpdateListener(new XPositionListener(this, step));
        moveX.start();

        float targetY = targetView.getY() + DeviceUtils.dpToPx(40.0F) + DeviceUtils.dpToPx(20.0F);
        ValueAnimator moveY = ValueAnimator.ofFloat(step.getY(), targetY).setDuration(500);
        moveY.addUpdateListener(new YOffsetListener(this, step));
        moveY.addListener(new FadeOutEndListener(this, step));
        moveY.start();
    }

    public static void runSpinner(IntroActivity activity) {
        activity.startSpinner();
    }

    public static void runSequence(IntroActivity activity) {
        activity.startSequence();
    }

    public static int getStepIndex(IntroActivity activity) {
        return activity.stepIndex;
    }

    /**
     * Post-increment: returns the index before advancing it, so a field of 3 returns 3 and becomes
     * 4.
     */
    public static int nextStepIndex(IntroActivity activity) {
        return activity.stepIndex++;
    }

    public static int setStepIndex(IntroActivity activity, int index) {
        activity.stepIndex = index;
        return index;
    }

    /**
     * Returns the raw list type, so callers get untyped elements.
     */
    public static ArrayList getSteps(IntroActivity activity) {
        return activity.steps;
    }

    public static Handler getHandler(IntroActivity activity) {
        return activity.handler;
    }

    public static ValueAnimator getSpinner(IntroActivity activity) {
        return activity.spinner;
    }

    public static ImageView getFinalIcon(IntroActivity activity) {
        return activity.finalIcon;
    }

    public static void runAddStep(IntroActivity activity) {
        activity.addStep();
    }

    public static void runMoveStep(IntroActivity activity) {
        activity.moveStepToTarget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending post and message, including the delayed start, and stops the
        // endless spinner, so none of them runs after destruction.
        handler.removeCallbacksAndMessages(null);
        if (spinner != null) {
            spinner.cancel();
        }
    }
}
