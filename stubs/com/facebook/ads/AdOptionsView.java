// Stand-in for Audience Network (an ad service, not rebuilt): the AdChoices icon, a blank square.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        // Ignores the ad and the layout, which the real view uses to link to the ad's AdChoices.
        int side = Math.round(20 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(side, side));
    }
}
