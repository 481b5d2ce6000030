/*
 * Wraps Audience Network ads for one screen, building every ad from the Context given at
 * construction and keeping each ad object in a field. Callers can create and load an interstitial,
 * a 50-high banner or a 250-high rectangle, or run the native banner flow: initializeNativebanner,
 * setNativeBannerListener and loadNativeBanner, then, from the listener's onAdLoaded,
 * isNativeBannerLoaded and inflateNativeBannerAd. The interstitial and native banner methods use
 * their field without a null check, so the matching initialize method must run first. destroyAd
 * releases whichever ad objects were created.
 */
package com.solmenix.ussimcodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class FacebookAdUtility {

    /**
     * Used by every ad constructor and by the layout inflater, so it must outlive the ads built
     * from it.
     */
    Context mContext;
    private InterstitialAd interstitialAd;
    private AdView adViewRectanguler;
    private AdView adView;
    /**
     * Assigned only by initializeNativebanner; the listener, load, match, inflate and destroy
     * steps all read this same object.
     */
    NativeBannerAd nativeBannerAd;
    /**
     * Container and inflated row from the most recent inflateNativeBannerAd call.
     */
    NativeAdLayout nativeAdLayout;
    LinearLayout mAdViewNativeBanner;


    public FacebookAdUtility(Context mContext) {
        this.mContext = mContext;
    }


    public void initializeAudianceNetwork()
    {
        AudienceNetworkAds.initialize(mContext);
    }

    public void initilializeInterstitial(String unitId) {

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(mContext, unitId);
    }

    /**
     * The listener is cast to InterstitialAdListener, so the object passed must implement that
     * subinterface or the cast throws ClassCastException.
     */
    public void setAdListnet(AdListener listener) {
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener((InterstitialAdListener) listener);
    }

    public void loadInterstitial() {
        interstitialAd.loadAd();
    }

    /**
     * Each call builds a new AdView and appends it to adContainer; the field keeps only the latest
     * view, and that is the one destroyAd reaches.
     */
    public void loadBanner(LinearLayout adContainer, String placmentId) {

        adView = new AdView(mContext, placmentId, AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }


    public void loadRectanguler(LinearLayout adContainer, String placmentId) {

        adViewRectanguler = new AdView(mContext, placmentId, AdSize.RECTANGLE_HEIGHT_250);
        // Add the ad view to your activity layout
        adContainer.addView(adViewRectanguler);
        // Request an ad
        adViewRectanguler.loadAd();
    }

    /**
     * Reports the interstitial alone, and stays false until the SDK finishes loading it.
     */
    public boolean isLoaded() {
        return interstitialAd.isAdLoaded();
    }

    public void show() {
        interstitialAd.show();
    }


    public void initializeNativebanner(String placementId) {

        nativeBannerAd = new NativeBannerAd(mContext, placementId);

    }

    /**
     * The cast requires a NativeAdListener, as MainActivity and UssdCodesActivity pass.
     */
    public void setNativeBannerListener(AdListener listener) {

        nativeBannerAd.setAdListener((NativeAdListener) listener);
    }

    public void loadNativeBanner() {
        nativeBannerAd.loadAd();

    }

    /**
     * Compares by identity, so a callback about any other Ad object returns false; it also returns
     * false before initializeNativebanner has run.
     */
    public boolean isNativeBannerLoaded(Ad ad) {

        return nativeBannerAd != null && nativeBannerAd == ad;

    }


    /**
     * Expects a loaded nativeBannerAd and a layout whose root is a LinearLayout holding the
     * ad_choices_container, title, social context, sponsored label, icon and call-to-action ids
     * used below.
     */
    public void inflateNativeBannerAd(NativeAdLayout container, int layout) {


        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = container;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflate the Ad view.
        mAdViewNativeBanner = (LinearLayout) inflater.inflate(layout, nativeAdLayout, false);
        // The view is inflated with attachToRoot false and then added here, so every call appends
        // another row to the container.
        nativeAdLayout.addView(mAdViewNativeBanner);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = mAdViewNativeBanner.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeBannerAd, nativeAdLayout);
        // Clearing first keeps a single AdChoices icon when the same row is filled again; index 0
        // places it first among the children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        TextView nativeAdTitle = mAdViewNativeBanner.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = mAdViewNativeBanner.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = mAdViewNativeBanner.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = mAdViewNativeBanner.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = mAdViewNativeBanner.findViewById(R.id.native_ad_call_to_action);


        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the row layout does not shift when an ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button forward clicks; the icon view is passed separately so the SDK
        // can draw the ad icon into it.
        nativeBannerAd.registerViewForInteraction(mAdViewNativeBanner, nativeAdIconView, clickableViews);


    }
    /**
     * The null checks let this run even when loadBanner, loadRectanguler, initializeNativebanner or
     * initilializeInterstitial was never called.
     */
    public  void destroyAd(){
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (adViewRectanguler != null) {
            adViewRectanguler.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
    }



}
