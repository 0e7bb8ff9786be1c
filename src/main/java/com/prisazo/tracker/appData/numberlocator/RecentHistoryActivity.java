/*
 * Loads the saved search history from the database on a background task and lists it, showing a
 * progress bar while loading and an empty-state text when there is nothing. Each row can rerun its
 * search, which sets Glob.fromSearchHistory to true and opens ResultNumberActivity with the row's
 * number, or delete its entry after a confirmation dialog. The loader fills historylist and the
 * adapter is built on that same list object, so deletions through the adapter also change the
 * activity's list.
 */
package com.prisazo.tracker.appData.numberlocator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.Glob;
import com.prisazo.tracker.appData.dbhelper.DatabaseHelper;
import com.prisazo.tracker.appData.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class RecentHistoryActivity extends AppCompatActivity {

    ImageView ivback;
    TextView tvtitle;
    public List<HistoryItem> historylist;
    ProgressBar progress;
    public RecyclerView recyclerView;
    TextView tvempty;
    public RecentSearchAdapter mAdapter;
    DatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history);
        dbHelper = new DatabaseHelper(this);
        dbHelper.openDataBase();

        ivback = findViewById(R.id.ivback);
        tvtitle = findViewById(R.id.tvtitle);
        tvtitle.setText("Recent History");
        recyclerView = findViewById(R.id.recycler_view);
        progress = findViewById(R.id.progress);
        tvempty = findViewById(R.id.tvempty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The history is loaded only here, so entries saved later appear only when this activity
        // is created again.
        new getSearchHistory().execute();

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * onPreExecute and onPostExecute run on the main thread before and after doInBackground, which
     * runs on a worker thread.
     */
    public class getSearchHistory extends AsyncTask<Void, Void, Void> {
        private getSearchHistory() {
        }

        public void onPreExecute() {
            // Starting from a fresh empty list means that if the database read throws,
            // onPostExecute still sees size zero and shows the empty text.
            historylist = new ArrayList<>();
            historylist.clear();
            progress.setVisibility(View.VISIBLE);
        }

        public Void doInBackground(Void... params) {
            try {
                historylist = dbHelper.getSearchHistory();
            } catch (Exception e) {
                e.printStackTrace();
                progress.setVisibility(View.GONE);
            }
            try {
                // The one-second pause keeps the progress bar on screen for at least that long,
                // even when the query returns at once.
                Thread.sleep(1000);
                return null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the main thread after loading; the adapter is created and attached only when at
         * least one entry was read.
         */
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.setVisibility(View.GONE);
            if (historylist.size() == 0) {
                tvempty.setVisibility(View.VISIBLE);
            } else {
                tvempty.setVisibility(View.GONE);
                mAdapter = new RecentSearchAdapter(RecentHistoryActivity.this, historylist);
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.MyViewHolder> {
        Context mContext;
        public List<HistoryItem> dataList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tvnumber, tvoperator, tvlocation, tvtime, tvSearch, tvDelete;

            public MyViewHolder(View view) {
                super(view);
                tvnumber = view.findViewById(R.id.tvnumber);
                tvoperator = view.findViewById(R.id.tvoperator);
                tvlocation = view.findViewById(R.id.tvlocation);
                tvtime = view.findViewById(R.id.tvtime);
                tvSearch = view.findViewById(R.id.tvSearch);
                tvDelete = view.findViewById(R.id.tvDelete);
            }
        }

        public RecentSearchAdapter(Context context, List<HistoryItem> list) {
            this.mContext = context;
            this.dataList = list;
        }

        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recent_history, parent, false));
        }

        /**
         * The listeners below capture position at bind time, which is why a deletion must also
         * rebind the rows after it.
         */
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final HistoryItem historyItem = dataList.get(position);
            holder.tvnumber.setText(historyItem.getNumber());
            holder.tvoperator.setText(historyItem.getOperator());
            holder.tvlocation.setText(historyItem.getLocation());
            holder.tvtime.setText(historyItem.getTime());

            holder.tvSearch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Glob.fromSearchHistory = true;
                    Intent intent = new Intent(mContext, ResultNumberActivity.class);
                    intent.putExtra("number", historyItem.getNumber());
                    mContext.startActivity(intent);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Warning");
                    builder.setMessage("Do you want to Delete this searched History?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.cancel();
                            // The row leaves the list only when the database reports at least one
                            // deleted row; the empty check below runs either way.
                            if (dbHelper.deleteSearchHistory(historyItem.getId()) > 0) {
                                dataList.remove(position);
                                notifyItemRemoved(position);
                                // Rebinding from position onward makes the rows that moved up
                                // capture their new positions; for example, deleting row 2 of 5
                                // moves old rows 3 and 4 to positions 2 and 3.
                                notifyItemRangeChanged(position, getItemCount());
                            }
                            // When the last entry is deleted, the list is hidden and the empty
                            // text is shown, matching what onPostExecute does for an empty load.
                            if (dataList.size() == 0) {
                                tvempty.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                    // "NO" only cancels the dialog, reusing the shared stateless listener.
                    builder.setNegativeButton("NO", RecentSearchCancelListener.INSTANCE);
                    builder.create().show();
                }
            });
        }

        public int getItemCount() {
            return dataList.size();
        }
    }

}
