package tech.lorrivel;

/**
 * Told once a watched special access is granted.
 */
public interface GrantCallback {

    void onGranted();
}
