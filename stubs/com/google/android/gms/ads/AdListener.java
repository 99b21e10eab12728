// Stand-in for the ad service's AdListener: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    /** An ad loaded. */
    public void a() {
    }

    /** An ad closed. */
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
