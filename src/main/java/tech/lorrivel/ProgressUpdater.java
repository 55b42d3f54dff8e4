/*
 * Runnable that captures a PercentView and a percent at construction and passes that percent to
 * setPercent each time run executes.
 */
package tech.lorrivel;

import widget.PercentView;

public class ProgressUpdater implements Runnable {
    final PercentView target;
    final int percent;

    public ProgressUpdater(PercentView target, int percent) {
        this.target = target;
        this.percent = percent;
    }

    @Override
    public void run() {
        target.setPercent(percent);
    }
}
