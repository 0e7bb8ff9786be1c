/*
 * Builds a tabbed list of recharge plans. onCreate reads the operator and circle extras and starts
 * LoadPlans. Its background step scans the bundled CSV for lines that match both. Its UI step
 * groups the plans into one scrolling page per category, or adds a single message page when
 * nothing matched, and then gives the titles and pages to a PagerAdapter tied to the tabs. The
 * titles and pages lists are parallel: index i of each belongs to the same category.
 */
package com.prisazo.tracker.appData.rechargePlan;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.prisazo.tracker.R;
import com.prisazo.tracker.appData.banInfoo.Glob;
import com.prisazo.tracker.databinding.ActivityRechargeActivitydataBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Plans of extras "operator" and "circle" from assets/recharge_plans.csv, one tab per category.
 */
public class RechargeActivityData extends AppCompatActivity {
    ActivityRechargeActivitydataBinding binding;
    String operator, circle;
    /**
     * Parallel to pages: titles.get(i) labels the tab of pages.get(i). Both lists are filled only
     * in onPostExecute.
     */
    List<String> titles = new ArrayList<>();
    List<View> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glob.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_activitydata);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        operator = getIntent().getStringExtra("operator");
        circle = getIntent().getStringExtra("circle");
        // The extras are read before the task starts because doInBackground compares every line
        // against them.
        new LoadPlans().execute();
    }

    class LoadPlans extends AsyncTask<Void, Void, List<RechargePlan>> {
        @Override
        protected void onPreExecute() {
            binding.simpleProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<RechargePlan> doInBackground(Void... voids) {
            // Lines: operator;circles (comma separated);category;price;validity;talktime;detail
            List<RechargePlan> plans = new ArrayList<>();
            // Try-with-resources closes the reader even when reading fails. On an IOException, the
            // plans gathered up to that point are still returned.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("recharge_plans.csv"), "UTF-8"))) {
                // Skips the header line.
                reader.readLine();
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split(";");
                    // The operator must match exactly and the circle must equal one whole
                    // comma-separated entry. For example, a circles field "Delhi,Mumbai" matches
                    // circle "Delhi" but not "Del".
                    if (f[0].equals(operator) && Arrays.asList(f[1].split(",")).contains(circle)) {
                        // Column 3 is parsed as an Integer and column 5 as a Double; the other
                        // columns are passed as text.
                        plans.add(new RechargePlan(f[2], f[6], Integer.valueOf(f[3]), null, f[4], Double.valueOf(f[5]), null));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return plans;
        }

        @Override
        protected void onPostExecute(List<RechargePlan> plans) {
            binding.simpleProgressBar.setVisibility(View.GONE);
            // One page per category, in the order the categories first appear in the file.
            for (RechargePlan plan : plans) {
                // Linear search over titles. A category seen for the first time gets a title and a
                // page at the same new index, so plans in the order Data, Talktime, Data give two
                // tabs, with two rows on Data.
                int i = titles.indexOf(plan.getCategory());
                if (i < 0) {
                    titles.add(plan.getCategory());
                    pages.add(newPage());
                    i = pages.size() - 1;
                }
                // Relies on the shape newPage builds: a ScrollView whose only child is the
                // vertical LinearLayout.
                LinearLayout list = (LinearLayout) ((ScrollView) pages.get(i)).getChildAt(0);
                // Inflated with the list as parent for its layout params but not attached; addView
                // below attaches it. Talktime is printed with Locale.US and two decimals, so a
                // talktime of 10 shows as 10.00 with a dot.
                View row = getLayoutInflater().inflate(R.layout.item_plan, list, false);
                ((TextView) row.findViewById(R.id.plan_price)).setText("\u20B9 " + plan.getPrice());
                ((TextView) row.findViewById(R.id.plan_validity)).setText("Validity: " + plan.getValidity());
                ((TextView) row.findViewById(R.id.plan_talktime)).setText(String.format(Locale.US, "Talktime: \u20B9 %.2f", plan.getTalktime()));
                ((TextView) row.findViewById(R.id.plan_detail)).setText(plan.getDetail());
                list.addView(row);
            }
            // Guarantees at least one page, so the pager and the tabs are never empty.
            if (pages.isEmpty()) {
                TextView empty = new TextView(RechargeActivityData.this);
                empty.setGravity(Gravity.CENTER);
                empty.setPadding(32, 32, 32, 32);
                empty.setText("No plans found for " + operator + " in " + circle);
                titles.add("Plans");
                pages.add(empty);
            }
            // The page views are created once and kept in the list, so instantiateItem reattaches
            // the same views and destroyItem only detaches them.
            binding.container.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return pages.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(pages.get(position));
                    return pages.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            });
            // Called after setAdapter, so the tabs take their labels from getPageTitle.
            binding.tabs.setupWithViewPager(binding.container);
        }
    }

    // A scrolling list that plan rows are added to.
    View newPage() {
        ScrollView page = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        page.addView(list);
        return page;
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }
}
