/*
 * Deprecated single-method callback that is invoked through onDismissed with no arguments.
 */
package tech.lorrivel;

@Deprecated
public interface LegacyCallback {
    void onDismissed();
}
