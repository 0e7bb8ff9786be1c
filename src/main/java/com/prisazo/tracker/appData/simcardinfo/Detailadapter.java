/*
 * Shows label and value pairs in a RecyclerView, one item2 row per entry. Row i takes its label
 * from SimInfoActivityData.arr[i] and its value from details[i], so the two arrays are matched by
 * index and arr needs at least as many entries as details.
 */
package com.prisazo.tracker.appData.simcardinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;

public class Detailadapter extends RecyclerView.Adapter<Detailadapter.MyViewHolder> {
    /**
     * The constructor replaces this array with the caller's, so the row count follows that array's
     * length rather than this size of 8.
     */
    String[] details=new String[8];
    private Activity activity;
    private LayoutInflater inflater;


    public Detailadapter(Activity activity, String[] details) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.details = details;

    }

    @Override
    public int getItemCount() {
        return details.length;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The same index goes into both arrays, so position 2 pairs arr[2] with details[2].
        holder.txtTitle.setText(SimInfoActivityData.arr[position]);
        holder.txtdesc.setText(details[position]);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item2, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout layoutMain;
        public final TextView txtTitle;
        public final TextView txtdesc;


        public MyViewHolder(View view) {
            super(view);
            layoutMain = view.findViewById(R.id.layoutMain);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtdesc = view.findViewById(R.id.txtdesc);
        }

    }


}
