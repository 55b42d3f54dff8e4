/*
 * Cycles the ringer mode on each click, from silent to vibrate to normal and back to silent,
 * showing Shake, Ring or Mute for the new mode. When a change throws, the owner's triggerDndAccess
 * is called instead of changing the label.
 */
package tech.lorrivel;

import android.media.AudioManager;
import android.view.View;

import ca.beldavik.quick.settings.QuickSettingsActivity;

public class RingerModeClickListener implements View.OnClickListener {

    final QuickSettingsActivity owner;

    public RingerModeClickListener(QuickSettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A mode outside these three matches no case and leaves everything unchanged.
        switch (QuickSettingsActivity.getAudioManager(owner).getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                try
                {
                    // The label changes only if setRingerMode returns. Changes into or out of
                    // silent can be refused without notification-policy access, and that throw
                    // leads to triggerDndAccess.
                    QuickSettingsActivity.getAudioManager(owner).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    QuickSettingsActivity.getRingerText(owner).setText("Shake");
                } catch (Throwable th)
                {
                    QuickSettingsActivity.triggerDndAccess(owner);
                }
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                try
                {
                    // Vibrate moves to normal; the label is set only after the mode change
                    // succeeds.
                    QuickSettingsActivity.getAudioManager(owner).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    QuickSettingsActivity.getRingerText(owner).setText("Ring");
                } catch (Throwable th)
                {
                    QuickSettingsActivity.triggerDndAccess(owner);
                }
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                try
                {
                    // Normal goes to silent, closing the cycle, with the same handling of a
                    // refused change.
                    QuickSettingsActivity.getAudioManager(owner).setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    QuickSettingsActivity.getRingerText(owner).setText("Mute");
                } catch (Throwable th)
                {
                    QuickSettingsActivity.triggerDndAccess(owner);
                }
                break;
        }
    }
}
