// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the listener the app subclasses.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the real class also has onAdLoaded and onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
