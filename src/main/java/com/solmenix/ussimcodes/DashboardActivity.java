/*
 * Home screen whose four buttons each store a color in Constant.colorPrimary, record the pressed
 * button in action, then open a screen or store page. Start shows the FacebookAdUtility
 * interstitial when it is loaded and opens MainActivity once it is dismissed. More-apps shows the
 * Google InterstitialAd, whose onAdClosed routes through loadAfterAdclose using action. Share and
 * rate act at once. Back opens exitDialog, and onDestroy releases the utility's ads.
 */
package com.solmenix.ussimcodes;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Only the more-apps button shows this ad; its single listener, set in onCreate, handles every
     * close.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    public Button mstart, mmoreapps, mshare, mrateus;

    FacebookAdUtility fbUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The utility gets its placement ids and loads an interstitial before the dismiss listener
        // is attached.
        fbUtility = new FacebookAdUtility(this);
        fbUtility.initializeAudianceNetwork();
        fbUtility.loadRectanguler(findViewById(R.id.rec_container), getResources().getString(R.string.placement_rectanguler));
        fbUtility.loadBanner(findViewById(R.id.banner_container), getResources().getString(R.string.placement_banner));
        fbUtility.initilializeInterstitial(getResources().getString(R.string.placement_interstial));
        fbUtility.loadInterstitial();
        fbUtility.setAdListnet(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Only the start button shows this ad, so dismissal always leads to MainActivity,
                // and then a new ad is loaded for the next press.
                loadstart();
                fbUtility.loadInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        mstart = findViewById(R.id.start);
        mmoreapps = findViewById(R.id.moreapps);
        mshare = findViewById(R.id.share);
        mrateus = findViewById(R.id.rateus);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // A closed ad is reloaded, then loadAfterAdclose picks the destination from action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                loadAfterAdclose();
            }
        });
        mstart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each button writes a different color resource before acting, so the shared value
                // names the last button pressed.
                Constant.colorPrimary = ContextCompat.getColor(DashboardActivity.this, R.color.red_500);
                action = Actions.start;
                if (fbUtility.isLoaded()) {
                    fbUtility.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    // Without a loaded ad, start opens MainActivity directly instead of waiting.
                    loadstart();
                }
            }
        });
        mmoreapps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constant.colorPrimary = ContextCompat.getColor(DashboardActivity.this, R.color.orange_800);

                action = Actions.moreapps;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    loadmoreappsCodes();
                }

            }
        });
        mshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constant.colorPrimary = ContextCompat.getColor(DashboardActivity.this, R.color.red_800);
                action = Actions.share;
                // Share and rate show no interstitial and act immediately.
                loadshareCodes();


            }
        });
        mrateus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constant.colorPrimary = ContextCompat.getColor(DashboardActivity.this, R.color.green_700);
                action = Actions.rateus;
                loadrateusCodes();

            }
        });


    }

    /**
     * Records the destination to open after an interstitial closes.
     */
    enum Actions {
        start,
        moreapps,
        share,
        rateus
    }

    /**
     * Null until the first button press. loadAfterAdclose switches on it, and a switch on a null
     * enum throws NullPointerException; the Google ad is shown only after action is set.
     */
    Actions action;

    @Override
    public void onBackPressed() {

        exitDialog(this);

    }

    /**
     * Static so any Context can open it. It builds an AlertDialog from the activity_custom_dilog
     * layout: yes ends the process, no dismisses, and rate opens the store page over https.
     */
    public static void exitDialog(final Context context) {

        View layout = LayoutInflater.from(context)
                .inflate(R.layout.activity_custom_dilog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout);


        Button btn_yes = layout
                .findViewById(R.id.btn_yes);
        Button btn_no = layout
                .findViewById(R.id.btn_no);
        Button btn_rate_us = layout
                .findViewById(R.id.btn_rate_us);
        // Created before the listeners so the no button's closure can dismiss this instance.
        final AlertDialog alert = builder.create();
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the app's process with status 1 rather than finishing the activity.
                System.exit(1);
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        btn_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        });
        alert.show();
    }

    private void loadAfterAdclose() {

        // All four values are covered; in the shown code only the more-apps ad reaches this
        // switch.
        switch (action) {
            case start:
                loadstart();
                break;
            case moreapps:
                loadmoreappsCodes();
                break;
            case rateus:
                loadrateusCodes();
                break;
            case share:
                loadshareCodes();
                break;


        }


    }

    private void loadrateusCodes() {
        // Tries the market: scheme first; ActivityNotFoundException means no app handles it, so
        // the http store page opens instead.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void loadshareCodes() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Free Download: " + getResources().getString(R.string.app_name) + " From below Link:");
        intent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void loadmoreappsCodes() {
        // The developer name from resources fills both the market search pub: query and the web
        // fallback.
        String developer = getResources().getString(R.string.developer_name);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developer)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + developer)));
        }
    }

    private void loadstart() {
        // The dashboard is not finished, so Back from MainActivity returns here.
        startActivity(new Intent(DashboardActivity.this, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the utility's ads; this relies on fbUtility having been set in onCreate.
        fbUtility.destroyAd();
    }
}
