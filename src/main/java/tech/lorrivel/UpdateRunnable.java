/*
 * Runnable that calls IntroActivity.runSequence on the activity it was built with.
 */
package tech.lorrivel;

import intro.IntroActivity;

public class UpdateRunnable implements Runnable {

    final IntroActivity owner;

    public UpdateRunnable(IntroActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IntroActivity.runSequence(owner);
    }
}
