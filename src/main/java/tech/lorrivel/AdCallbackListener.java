package tech.lorrivel;

/**
 * Listener for a shown ad.
 * Records the event and forwards it on c(), forwards v() as a close to the callback.
 */
final class AdCallbackListener implements com.facebook.ads.af {

    final AdListener callback;
    final String key;

    AdCallbackListener(AdListener callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void h(com.facebook.ads.m ad) {
    }

    @Override
    public void h(com.facebook.ads.m ad, com.facebook.ads.x error) {
    }

    /**
     * c() records under queueKey, the same suffix NativeAdLoadListener uses, then forwards a
     * click.
     */
    @Override
    public void c(com.facebook.ads.m ad) {
        // record the event and forward it to the callback
        CacheManager.listener.onEvent(ConfigKeys.deviceKey + key + ConfigKeys.queueKey, null);
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void t(com.facebook.ads.m ad) {
    }

    /**
     * v() is the only path here that reports onClosed. Every other callback is empty.
     */
    @Override
    public void v(com.facebook.ads.m ad) {
        // forward dismissal to caller
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void x(com.facebook.ads.m ad) {
    }
}
