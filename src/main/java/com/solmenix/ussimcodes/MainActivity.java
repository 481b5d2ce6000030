/*
 * Home screen: on creation it loads a rectangle ad into banner_container and starts a native
 * banner load whose onAdLoaded callback inflates the ad into native_banner_ad_container. It then
 * writes the shared Constant.colorPrimary, builds four carrier tiles and shows them in a
 * two-column grid through MainRecyclerViewAdapter, which handles taps. onDestroy releases the ads
 * this screen created.
 */
package com.solmenix.ussimcodes;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    RecyclerView mRecyleView;
    MainRecyclerViewAdapter mAdapter;
    ArrayList<Model> mMainList;
    FacebookAdUtility fbUtility;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        fbUtility = new FacebookAdUtility(MainActivity.this);
        fbUtility.loadRectanguler(findViewById(R.id.banner_container),
                getResources().getString(R.string.placement_rectanguler));

        fbUtility.initializeNativebanner(getResources().getString(R.string.placement_native_banner));

        // Only onAdLoaded acts; errors, clicks and impressions are ignored, so a failed load just
        // leaves the container empty.
        fbUtility.setNativeBannerListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {


                // The identity check ignores callbacks for any ad object other than the one this
                // utility created.
                if (fbUtility.isNativeBannerLoaded(ad)) {

                    // Add the ad view to your activity layout
                    fbUtility.inflateNativeBannerAd(findViewById(R.id.native_banner_ad_container), R.layout.native_banner_ad_layout);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Load an ad
        fbUtility.loadNativeBanner();


        mRecyleView = findViewById(R.id.rv_main);
        // Static shared state, written before the adapter is created.
        Constant.colorPrimary = ContextCompat.getColor(this, R.color.yellow_400);
        addItemToList();
        mRecyleView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyleView.setHasFixedSize(true);
        mAdapter = new MainRecyclerViewAdapter(mMainList, MainActivity.this);
        mRecyleView.setAdapter(mAdapter);

    }


    /**
     * The order is significant: SetAction in the adapter maps positions 0 to 3 to four
     * Constant.Action values in this same order, so reordering or inserting tiles changes which
     * list opens.
     */
    private void addItemToList() {
        mMainList = new ArrayList<Model>();

        mMainList.add(new Model("", R.drawable.verizon, R.color.amber_100, ""));
        mMainList.add(new Model("", R.drawable.tmobile, R.color.amber_100, ""));
        mMainList.add(new Model("At & T", R.drawable.at, R.color.amber_100, ""));
        mMainList.add(new Model("", R.drawable.sprint, R.color.amber_100, ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroyAd skips the interstitial and banner, which this screen never creates.
        fbUtility.destroyAd();
    }

}
