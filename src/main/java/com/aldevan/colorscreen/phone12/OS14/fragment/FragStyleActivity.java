/*
 * Inflates one row per entry of ARTS, each with its art and a "Style n" label. A tap saves that
 * row's index as "style" and redraws the markers with mark. On start, mark shows the stored index,
 * so only one "Selected" label is visible at a time.
 */
package com.aldevan.colorscreen.phone12.OS14.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevan.colorscreen.phone12.OS14.R;

/**
 * The call-screen styles. The chosen one is kept as "style" (its index) in the "MyShare"
 * preferences and marked "Selected"; IncomingCallActivity draws its answer button with that art.
 */
public class FragStyleActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * The order here defines the stored index. Reordering or removing entries changes which art an
     * already stored index draws on IncomingCallActivity.
     */
    public static final int[] ARTS = {R.drawable.bg_caller_button, R.drawable.bg_action, R.drawable.bg_neutral};
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_style);
        final SharedPreferences prefs = getSharedPreferences("MyShare", Context.MODE_PRIVATE);
        list = findViewById(R.id.list_styles);
        for (int i = 0; i < ARTS.length; i++) {
            View item = getLayoutInflater().inflate(R.layout.item_style, list, false);
            ((ImageView) item.findViewById(R.id.img_style)).setImageResource(ARTS[i]);
            ((TextView) item.findViewById(R.id.txt_style)).setText("Style " + (i + 1));
            // A per-row copy of i, so each click listener saves its own index.
            final int style = i;
            item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // apply writes in the background, but the in-memory preferences update at once
                    // for IncomingCallActivity.
                    prefs.edit().putInt("style", style).apply();
                    mark(style);
                }
            });
            list.addView(item);
        }
        // -1, before any choice, marks none.
        mark(prefs.getInt("style", -1));
    }

    /**
     * Child i was added for ARTS[i], so only the child at the given index shows its label. Any
     * value outside the range, such as -1, hides all labels.
     */
    private void mark(int style) {
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.txt_selected).setVisibility(i == style ? View.VISIBLE : View.GONE);
        }
    }
}
