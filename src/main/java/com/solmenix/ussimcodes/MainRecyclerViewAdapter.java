/*
 * Binds carrier Model rows into cards and turns a tap into navigation to UssdCodesActivity, going
 * through an AdMob interstitial when one is ready. A tap sets the static Constant.action and
 * Constant.title from the row position. loadAdd then shows the interstitial if it is loaded, or
 * starts the activity at once. When a shown interstitial is closed, its listener requests a new ad
 * and then starts the activity. The interstitial and Resources fields belong to the adapter but
 * are assigned in each view holder constructor, so every new holder replaces them, and loadAdd
 * uses whichever was created last.
 */
package com.solmenix.ussimcodes;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<MainRecyclerViewAdapter.MyViewHolder> {


    private List<Model> mRecyclerviewList;
    Context mContext;
    /**
     * Shared by all holders and replaced each time a holder is constructed, together with its
     * listener.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Assigned in the holder constructor; SetAction reads it, which works because taps can only
     * come from views whose holders already exist.
     */
    Resources myRes;

    public MainRecyclerViewAdapter(List<Model> carrierList, Context ctx) {
        mRecyclerviewList = carrierList;
        mContext = ctx;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView Name;
        public CardView cvMain;

        public MyViewHolder(View view) {
            super(view);

            cvMain = view.findViewById(R.id.cardview_row_main);
            Name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.image);

            myRes = mContext.getResources();
            mInterstitialAd = new InterstitialAd(mContext);
            mInterstitialAd.setAdUnitId(myRes.getString(R.string.interstial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            // onAdClosed requests a fresh ad so the next tap can show one, and only then
            // navigates, so the code list opens after the ad is dismissed.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdRequest request = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(request);
                    startActivity();
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position is the bind-time index captured by the click listener below, and is used as is
        // by SetAction.
        Model model = mRecyclerviewList.get(position);
        holder.Name.setText(model.getName());
        holder.img.setBackgroundResource(model.getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetAction(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mRecyclerviewList.size();
    }

    /**
     * Positions above 3 match no case, so the tap does nothing; the four tiles from MainActivity
     * cover cases 0 to 3.
     */
    public void SetAction(int position) {
        switch (position) {
            case 0:
                Constant.action = Constant.Action.VERIZON;
                Constant.title = myRes.getString(R.string.verizon);
                loadAdd();
                break;
            case 1:
                Constant.action = Constant.Action.TMOBILE;
                Constant.title = myRes.getString(R.string.tmobile);
                loadAdd();

                break;
            case 2:
                Constant.action = Constant.Action.ATNT;
                Constant.title = myRes.getString(R.string.atnt);
                loadAdd();

                break;
            case 3:
                Constant.action = Constant.Action.SPRINT;
                Constant.title = myRes.getString(R.string.sprint);
                loadAdd();


                break;
        }
    }

    /**
     * show returns immediately, and navigation then happens in onAdClosed; without a loaded ad the
     * activity starts right away.
     */
    private void loadAdd(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity();
        }
    }
    private void startActivity(){
        // mContext is the Activity that MainActivity passed in, so no new-task flag is needed to
        // start another activity.
        Intent intent = new Intent(mContext, UssdCodesActivity.class);
        mContext.startActivity(intent);
    }
}
