// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, pre-v20 API): AdListener.
// The events an ad reports to the app; subclasses override the ones they need.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
