/*
 * Handler, running on the looper it is given, that drives IntroActivity's step animation as a
 * two-phase loop of delayed messages to itself. Message 1 runs the spinner, adds the current step
 * and advances the index, repeating every 800 ms until every step has been added; it then resets
 * the index and hands over to message 2. Any other message advances the index and moves a step
 * every 600 ms until runMoveStep throws, which ends the loop and opens the next screen.
 */
package tech.lorrivel;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import battery.info.BatteryInfoActivity;
import app.status.ChargeStatusActivity;
import intro.IntroActivity;

public class ProgressHandler extends Handler {

    final IntroActivity owner;

    public ProgressHandler(IntroActivity owner, Looper mainLooper) {
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 1) {
            IntroActivity.runSpinner(owner);
            IntroActivity.runAddStep(owner);
            IntroActivity.nextStepIndex(owner);
            // With 3 steps, index 1 and 2 schedule another message 1; after the third add the
            // index is 3 and the handler switches phases.
            if (IntroActivity.getStepIndex(owner) < IntroActivity.getSteps(owner).size()) {
                IntroActivity.getHandler(owner).sendEmptyMessageDelayed(1, 800L);
            } else {
                // The index is set to -1 because the phase-2 branch calls nextStepIndex before
                // runMoveStep.
                IntroActivity.setStepIndex(owner, -1);
                IntroActivity.getHandler(owner).sendEmptyMessageDelayed(2, 800L);
            }
        } else {
            IntroActivity.nextStepIndex(owner);
            try {
                IntroActivity.runMoveStep(owner);
                IntroActivity.getHandler(owner).sendEmptyMessageDelayed(2, 600L);
            } catch (Throwable throwable) {
                IntroActivity.getSpinner(owner).cancel();
                if (DeviceUtils.isCharging()) {
                    owner.startActivity(new Intent(owner, ChargeStatusActivity.class));
                } else {
                    owner.startActivity(new Intent(owner, BatteryInfoActivity.class));
                }
                // Finishing after startActivity removes the intro from the back stack.
                owner.finish();
            }
        }
    }
}
