// Stand-in for the ad service's full-screen ad: the ad service is not rebuilt here, so no ad
// ever loads and every request ends in onAdFailedToLoad with the no-fill code.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and fails at once, whereas the real class loads asynchronously and
     * reports later.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(AdView.ERROR_CODE_NO_FILL);
        }
    }

    /** Whether an ad is loaded: never, with no ad server. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; with none loaded there is nothing to show. */
    public void show() {
    }
}
