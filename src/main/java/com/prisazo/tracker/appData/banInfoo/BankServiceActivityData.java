/*
 * Builds a three-column grid from three parallel string arrays: bank names, inquiry numbers and
 * customer-care numbers. Before opening CheckBankBalanceActivityData, a tap copies that bank's two
 * numbers into Store's static fields and passes the name as the "bank_name" extra. The next screen
 * depends on that order. Back, from the toolbar or the system, goes through
 * AllAdsKeyPlace.CloseActivityWithAds.
 */
package com.prisazo.tracker.appData.banInfoo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.databinding.ActivityBankServiceDataBinding;

/**
 * A grid of banks from res arrays. A tap keeps that bank's numbers in Store and opens
 * CheckBankBalanceActivityData with its name.
 */
public class BankServiceActivityData extends AppCompatActivity {
    ActivityBankServiceDataBinding binding;
    /**
     * Filled once in onCreate; the adapter and click listeners read them by position.
     */
    String[] names, inquiry, care;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glob.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_service_data);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The three arrays share their order: index i is one bank.
        names = getResources().getStringArray(R.array.bank_names);
        inquiry = getResources().getStringArray(R.array.bank_inquiry);
        // If this array or bank_inquiry is shorter than bank_names, a tap on a later row throws on
        // the array index.
        care = getResources().getStringArray(R.array.bank_care);

        // Three banks per row.
        binding.gridView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gridView.setAdapter(new RecyclerView.Adapter<BankHolder>() {
            @Override
            public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false));
            }

            @Override
            public void onBindViewHolder(BankHolder holder, final int position) {
                holder.name.setText(names[position]);
                // Every bank shows the same placeholder logo.
                holder.logo.setImageResource(R.drawable.ic_placeholder_logo);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Store must be set before startActivity, because the next screen reads
                        // these fields in its onCreate.
                        Store.bank_inquiry = inquiry[position];
                        Store.bank_care = care[position];
                        Intent intent = new Intent(BankServiceActivityData.this, CheckBankBalanceActivityData.class);
                        intent.putExtra("bank_name", names[position]);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count comes from names alone, so the other two arrays must have at least as
                // many entries.
                return names.length;
            }
        });
    }

    /**
     * Holds the two views of a grid cell so onBindViewHolder does not look them up on every bind.
     */
    static class BankHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        BankHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.bank_logo);
            name = view.findViewById(R.id.bank_name);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key and the toolbar back button both end up here.
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
