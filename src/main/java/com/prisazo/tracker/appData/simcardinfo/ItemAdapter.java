/*
 * Lists Simmodal entries as tappable rows, each with a name and an image resource. A tap on a row
 * starts SimActivity and passes the row's index as the "position" extra, so the receiving screen
 * must read that index against the same ordering of data.
 */
package com.prisazo.tracker.appData.simcardinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
    /**
     * The constructor assigns the caller's list reference here, so the row count and contents
     * follow that list.
     */
    List<Simmodal> data = new ArrayList<>();
    public Activity activity;
    /**
     * Rebuilt on every tap, so it only holds the intent of the latest launch.
     */
    public Intent intent;
    private LayoutInflater inflater;

    public ItemAdapter(Activity activity, List<Simmodal> data) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.data = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.recyclerview_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txtName.setText(data.get(position).getName());
        holder.imgLogo.setImageResource(data.get(position).getImage());
        // The listener captures the position given at bind time; a recycled row gets a new
        // listener when it is bound again.
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, SimActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout layoutMain;
        public final ImageView imgLogo;
        public final TextView txtName;


        public MyViewHolder(View view) {
            super(view);
            layoutMain = view.findViewById(R.id.layoutMain);
            imgLogo = view.findViewById(R.id.imgLogo);
            txtName = view.findViewById(R.id.textViewName);
            native_add = view.findViewById(R.id.native_add);

        }

        FrameLayout native_add;
    }


}
