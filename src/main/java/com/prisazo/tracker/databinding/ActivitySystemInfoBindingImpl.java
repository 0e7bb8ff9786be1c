/*
 * Concrete binding for activity_system__info. The constructor gathers twenty views by id into a
 * twenty-one-slot array and passes them to the parent in field order. It then tags and attaches
 * the root and queues a rebind. No variables or observed fields are defined, so the rebind only
 * clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings each touch that
 * flag under the instance lock.
 */
package com.prisazo.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivitySystemInfoBindingImpl extends ActivitySystemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array, and slot 0 is kept for the root. For
        // example, ram_size goes to 9, ram_used to 10 and ram_free to 11, so those three text
        // views sit next to each other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.system1, 4);
        sViewsWithIds.put(R.id.system2, 5);
        sViewsWithIds.put(R.id.ban, 6);
        sViewsWithIds.put(R.id.system_ll_1, 7);
        sViewsWithIds.put(R.id.system_ll_2, 8);
        sViewsWithIds.put(R.id.ram_size, 9);
        sViewsWithIds.put(R.id.ram_used, 10);
        sViewsWithIds.put(R.id.ram_free, 11);
        sViewsWithIds.put(R.id.sd_total, 12);
        sViewsWithIds.put(R.id.sd_free, 13);
        sViewsWithIds.put(R.id.sdcard_total, 14);
        sViewsWithIds.put(R.id.sdcard_used, 15);
        sViewsWithIds.put(R.id.native_add, 16);
        sViewsWithIds.put(R.id.frame_main, 17);
        sViewsWithIds.put(R.id.id_img, 18);
        sViewsWithIds.put(R.id.id_native_ad, 19);
        sViewsWithIds.put(R.id.MainContainer, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivitySystemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots cover the root plus the twenty ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySystemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's field order. MainContainer comes first from
        // bindings[20], ramFree is read from bindings[11] before ramSize from bindings[9], and
        // topLl comes last from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag("layout/activity_system__info_0");
        // The binding is attached to the root before the first rebind request, so a lookup by view
        // works as soon as the constructor ends.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind. It replaces the all-ones start value and is cleared
                // to 0 only by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until the scheduled executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields in this class, any variableId returns true and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there is nothing observed that could
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work done, because none of the twenty views has a bound
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
