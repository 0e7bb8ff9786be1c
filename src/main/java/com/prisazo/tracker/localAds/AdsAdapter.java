/*
 * Shows a scrolling list of app promotions, each row a logo loaded with Glide plus a scrolling app
 * name, and opens the app's store page when a row is tapped. The list and context given to the
 * constructor are stored as references and read again at bind time and on each click.
 */
package com.prisazo.tracker.localAds;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AllHotlink;
import com.bumptech.glide.Glide;
import com.prisazo.tracker.R;

import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.RecyclerViewHolder> {

    /**
     * Backing list, which may be null; getItemCount turns null into zero rows, so onBindViewHolder
     * is never reached for a null list.
     */
    private List<AllHotlink> mArrayList;
    public Context mContext;

    public AdsAdapter(Context context,  List<AllHotlink>mArrayListAppDetail ) {
        this.mArrayList = mArrayListAppDetail;
        this.mContext = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fade animation is applied once per created row view, not on each rebind of a
        // recycled view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x1_item_ad_item, parent, false);
        Common.setFadeAnimation(view);
        return new RecyclerViewHolder(view);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView cvLogo;
        TextView txtAppName;

        RecyclerViewHolder(View view) {
            super(view);
            cvLogo = view.findViewById(R.id.appicon);
            txtAppName = view.findViewById(R.id.txtAppName);
            // Marquee scrolling only runs while the TextView is selected, so setSelected(true) is
            // required; onBindViewHolder repeats both calls on every bind.
            txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAppName.setSelected(true);
        }
    }

    @Override
    public void onBindViewHolder(final AdsAdapter.RecyclerViewHolder holder, final int position) {

        holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.txtAppName.setSelected(true);

        // The launcher icon shows while the logo loads and also replaces it if loading fails.
        Glide.with(mContext).asBitmap().load(mArrayList.get(position).getLogo()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.cvLogo);

        holder.txtAppName.setText(mArrayList.get(position).getAppName());

        // The click listener captures the bound position and is replaced on each bind, so it
        // always refers to the row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mArrayList.get(position).getPackageName()));
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrayList != null ? mArrayList.size() : 0;
    }


}
