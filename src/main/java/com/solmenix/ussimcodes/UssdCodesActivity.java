/*
 * Shows the code list for the carrier chosen on the home screen. It reads the static
 * Constant.title for the action bar and Constant.action to pick the list, both written by
 * MainRecyclerViewAdapter.SetAction before it starts this activity. It also runs the same native
 * banner flow as the home screen. The copy callback writes a text view's contents to the
 * clipboard.
 */
package com.solmenix.ussimcodes;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class UssdCodesActivity extends AppCompatActivity {


    RecyclerView mRecyclerView;
    ArrayList<Model> mList;
    public TextView textView;
    private RecyclerView.LayoutManager mLayoutManager;
    private CustomAdapter mAdapter;
    FacebookAdUtility fbUtility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        // Relies on Constant.title having been set by the tap that opened this screen.
        getSupportActionBar().setTitle(Constant.title);


        fbUtility = new FacebookAdUtility(this);

        fbUtility.initializeNativebanner(getResources().getString(R.string.placement_native_banner));

        fbUtility.setNativeBannerListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {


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

        mRecyclerView = findViewById(R.id.recyclerViews);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new CustomAdapter(checkAction(), this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Row taps do nothing; only the copy action has behaviour.
        mAdapter.setOnItemClickListener(new CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onCopyClick(int position) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                clipboard.setText(textView.getText());
            }


        });

    }


    /**
     * Constant.action must be set before this runs, since switching on a null enum throws
     * NullPointerException; with no default branch, a value outside the four cases returns
     * whatever mList already held.
     */
    private ArrayList<Model> checkAction() {
        switch (Constant.action) {
            case VERIZON:
                mList = Constant.getVerizonList();
                break;
            case TMOBILE:
                mList = Constant.getTmobileList();
                break;
            case ATNT:
                mList = Constant.getAtntList();
                break;
            case SPRINT:
                mList = Constant.getSprintList();
                break;
        }
        return mList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroyAd skips the interstitial and banners, which this screen never creates.
        fbUtility.destroyAd();
    }





}
