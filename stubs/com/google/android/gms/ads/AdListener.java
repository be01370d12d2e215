// Stand-in for the Google Mobile Ads SDK: the callbacks of an ad; the app overrides onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
