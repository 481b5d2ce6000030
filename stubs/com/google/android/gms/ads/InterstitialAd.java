// Stand-in for Google Mobile Ads (an ad service, not rebuilt). No ad fills by itself: only a
// test that sets testFill gets a loaded ad, whose show() then reports it closed, as a person
// closing it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** Set by tests only; off by default. */
    public static boolean testFill;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The ad unit ID is ignored here; the real loadAd throws IllegalStateException when no ID was
     * set.
     */
    public void loadAd(AdRequest request) {
        loaded = testFill;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
