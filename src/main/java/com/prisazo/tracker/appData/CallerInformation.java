/*
 * Shows two check boxes for incoming and outgoing calls and keeps their states in the private
 * preferences file "call_setings". onCreateView inflates the layout and loads the saved values,
 * with incoming off and outgoing on by default. It then attaches listeners that write each change
 * back through one shared editor.
 */
package com.prisazo.tracker.appData;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.prisazo.tracker.R;

public class CallerInformation extends Fragment {
    View rootView;
    CheckBox in_call,out_call;
    SharedPreferences sp;
    /**
     * One editor is shared by both listeners and is created once per view creation.
     */
    SharedPreferences.Editor ed;
    Context mContext;
    public CallerInformation() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment needs no bundle.
     */
    public static CallerInformation newInstance() {
        CallerInformation fragment = new CallerInformation();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_caller_information, container, false);

        mContext = container.getContext();
        sp = getActivity().getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        ed = sp.edit();
        in_call = rootView.findViewById(R.id.in_check);
        out_call = rootView.findViewById(R.id.out_check);
        // States are set before the listeners are attached, so loading saved values does not write
        // them straight back.
        in_call.setChecked(sp.getBoolean("in_call_value",false));
        out_call.setChecked(sp.getBoolean("out_call_value",true));
        in_call.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores only this box's key, so the other box's saved value stays as it is.
                ed.putBoolean("in_call_value", isChecked);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                ed.apply();
            }
        });

        out_call.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ed.putBoolean("out_call_value", isChecked);
                ed.apply();
            }
        });

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
