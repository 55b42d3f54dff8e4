package tech.lorrivel;

/**
 * Receives the outcome of one waterfall run. AdLoader and its timeout tasks call the first five
 * names; the loaders' SDK listeners call the second set, which hand on to the first.
 */
public interface AdListener {

    void onAdClosed();

    void onAdLoaded();

    void onAdFailed(String message);

    /**
     * label is the source's type label, key the placement, ad the loaded ad object.
     */
    void onEvent(String label, String key, Object ad);

    void onAdClicked();

    default void onLoaded() {
        onAdLoaded();
    }

    default void onAdReady(String label, String key, Object ad) {
        onEvent(label, key, ad);
    }

    default void onFailed(String message) {
        onAdFailed(message);
    }

    default void onClicked() {
        onAdClicked();
    }

    default void onClosed() {
        onAdClosed();
    }
}
