/*
 * Shows a two-button alert and passes the answer to an optional callback: Allow calls onConfirm
 * and Cancel calls onCancel.
 */
package tech.lorrivel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks for the write-settings access; the callback gets the answer.
 */
public class DimDialogFragment extends DialogFragment {

    /**
     * The callback is only held in memory, so if the system rebuilds this fragment it comes back
     * null and both buttons do nothing.
     */
    private ReminderCallback callback;

    public void setCallback(ReminderCallback callback) {
        this.callback = callback;
    }

    /**
     * This is protected, so a subclass can supply its own text; onCreateDialog reads it each time
     * the dialog is built.
     */
    protected String getMessage() {
        return "Allow this app to modify system settings, so it can apply the power saving modes.";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Permission required")
                .setMessage(getMessage())
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) callback.onConfirm();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) callback.onCancel();
                    }
                })
                .create();
    }
}
