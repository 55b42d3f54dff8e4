package tech.lorrivel;

/**
 * Answer of a confirm dialog: the user accepted or declined.
 */
public interface ReminderCallback {

    void onConfirm();

    void onCancel();
}
