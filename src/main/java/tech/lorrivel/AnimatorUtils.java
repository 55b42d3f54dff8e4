package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorUtils {
  public static void playTogetherAligned(AnimatorSet animatorSet, List<Animator> animators) {
    long longestD = 0;
    for (int i = 0, ll = animators.size(); i < ll; i++) {
      Animator animator = animators.get(i);
      // E.g. delay 100 + duration 200 = 300 outranks delay 0 + duration 250, so the padding lasts
      // 300 ms.
      long total = animator.getStartDelay() + animator.getDuration();
      longestD = Math.max(longestD, total);
    }

    // Pad the set with a no-op animator lasting as long as the longest start delay plus duration.
    ValueAnimator zeroAnim = ValueAnimator.ofInt(0, 0);
    zeroAnim.setDuration(longestD);
    // Inserting mutates the caller's list; an unmodifiable list throws here.
    animators.add(0, zeroAnim);
    animatorSet.playTogether(animators);
  }
}
