// Stand-in for Audience Network (an ad service, not rebuilt). No ad fills by itself: only a test
// that sets testFill (call to action, advertiser, social context, sponsored label; a null call to
// action means none) gets a loaded ad, reported to its listener with its texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {
    /** Set by tests only; null by default. */
    public static String[] testFill;

    private NativeAdListener listener;
    private String[] texts = new String[4];
    private final List<View> registered = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onAdLoaded from within loadAd and never calls onError; the real ad loads over the
     * network and answers later.
     */
    public void loadAd() {
        if (testFill != null && listener != null) {
            texts = testFill.clone();
            listener.onAdLoaded(this);
        }
    }

    public String getAdCallToAction() {
        return texts[0];
    }

    public boolean hasCallToAction() {
        return texts[0] != null;
    }

    public String getAdvertiserName() {
        return texts[1];
    }

    public String getAdSocialContext() {
        return texts[2];
    }

    public String getSponsoredTranslation() {
        return texts[3];
    }

    /** Clicks on the given views are reported to the listener until unregisterView. */
    public void registerViewForInteraction(View view, AdIconView icon, List<View> clickableViews) {
        // The view and icon arguments are ignored here, so no icon is drawn, unlike the real ad.
        unregisterView();
        registered.addAll(clickableViews);
        for (View clickable : registered) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeBannerAd.this);
                }
            });
        }
    }

    public void unregisterView() {
        for (View clickable : registered) {
            clickable.setOnClickListener(null);
        }
        registered.clear();
    }

    public void destroy() {
        unregisterView();
    }
}
