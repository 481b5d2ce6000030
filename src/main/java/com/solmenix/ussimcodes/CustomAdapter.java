/*
 * RecyclerView adapter that shows one card per Model in the list it is given and wires three
 * buttons per row. onCreateViewHolder inflates the row, and the holder finds its views and starts
 * loading its own interstitial ad. onBindViewHolder fills the texts, toggles the dial card and
 * attaches fresh copy, call and share listeners for that row. The call button shows the holder's
 * ad if it is ready and then opens the dialer through dialCode.
 */
package com.solmenix.ussimcodes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ExampleViewHolder> {
    /**
     * The caller's list is used directly, not copied; getItemCount and onBindViewHolder read it
     * live by position.
     */
    private ArrayList<Model> recyclerviewItems;
    private OnItemClickListener mListener;
    public Context mContext;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCopyClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public CustomAdapter(ArrayList<Model> exampleList, Context context) {
        recyclerviewItems = exampleList;
        mContext = context;
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customrecyclerview, parent, false);

        return new ExampleViewHolder(v, mListener);

    }

    @Override
    public void onBindViewHolder(@NonNull final ExampleViewHolder exampleViewHolder, final int position) {

        // The click listeners below capture this item, so rebinding a recycled holder replaces
        // them with listeners for the new position.
        final Model currentItems = recyclerviewItems.get(position);


        exampleViewHolder.Name.setText(currentItems.getName());
        exampleViewHolder.Code.setText(currentItems.getCode());
        // Both branches are needed because recycled holders would otherwise keep the previous
        // row's visibility; GONE also frees the card's space. getStatus() must not be null here.
        if (currentItems.getStatus().equals("dial")) {
            exampleViewHolder.cv_dial.setVisibility(View.VISIBLE);

        } else {
            exampleViewHolder.cv_dial.setVisibility(View.GONE);
        }


        exampleViewHolder.btncopy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The copied text is getVolume() on one line and the code on the next.
                String title = currentItems.getVolume();

                String code = currentItems.getCode();

                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("label", title +"\n"+code);

                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "Copied Text", Toast.LENGTH_SHORT).show();
            }
        });
        exampleViewHolder.btncall.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(final View v) {
                // Each click either shows this holder's loaded ad and dials only after it closes,
                // or dials at once; every shown ad gets a new listener.
                if (exampleViewHolder.mInterstitialAd.isLoaded()) {
                    exampleViewHolder.mInterstitialAd.show();
                    exampleViewHolder.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load the next interstitial.
                            exampleViewHolder.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            dialCode(exampleViewHolder, v);
                        }
                    });
                } else {
                    dialCode(exampleViewHolder, v);
                }
            }
        });
        exampleViewHolder.btnshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String title = currentItems.getVolume();
                String code = "Code: "+currentItems.getCode();

                String applink = "https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                String shareBody = title + "\n\n " + code + "\n\nDownload app free from this link: " + applink;
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                v.getContext().startActivity(Intent.createChooser(intent, "Share via"));

            }
        });

    }

    /**
     * Reads the code from the on-screen TextView and escapes each '#' as %23, since an unescaped
     * '#' in a tel: URI starts the fragment and would cut the code; "*225#" becomes tel:*225%23.
     * ACTION_DIAL only opens a prefilled dialer, and the user still places the call.
     */
    private void dialCode(ExampleViewHolder exampleViewHolder, View v) {
        String ussdCode = exampleViewHolder.Code.getText().toString().replace("#", Uri.encode("#"));
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + ussdCode));
        v.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {

        return recyclerviewItems.size();

    }


    /**
     * Each holder creates and starts loading its own InterstitialAd, so every inflated row issues
     * an ad request.
     */
    public static class ExampleViewHolder extends RecyclerView.ViewHolder {

        public TextView Name, Code;

        public ImageView btncopy, btnshare;
        public Button btncall;
        CardView cv_top, cv_dial, Code_cv;
        InterstitialAd mInterstitialAd;

        public ExampleViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);

            Name = itemView.findViewById(R.id.tv_name);
            // cardview1 is looked up twice, so Code_cv and cv_top refer to the same view.
            Code_cv = itemView.findViewById(R.id.cardview1);
            Code = itemView.findViewById(R.id.tv_code);
            btnshare = itemView.findViewById(R.id.buttonshare);
            btncopy = itemView.findViewById(R.id.buttoncopy);
            btncall = itemView.findViewById(R.id.buttoncall);
            cv_dial = itemView.findViewById(R.id.cv_dial);
            cv_top = itemView.findViewById(R.id.cardview1);

            mInterstitialAd = new InterstitialAd(itemView.getContext());
            mInterstitialAd.setAdUnitId(itemView.getContext().getResources().getString(R.string.interstial_id));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

        }
    }
}
