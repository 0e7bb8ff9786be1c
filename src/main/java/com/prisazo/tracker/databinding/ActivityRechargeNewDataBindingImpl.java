/*
 * Concrete binding for activity_recharge_new_data. The constructor collects the layout's views
 * into an array indexed by id, hands them to the parent's final fields, tags the root and marks
 * the binding dirty. Nothing is observed or set through variables here, so a rebind only clears
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.prisazo.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivityRechargeNewDataBindingImpl extends ActivityRechargeNewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root.
        // For example, liner_main lands in bindings[1] and BannerContainer lands in bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liner_main, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.nativeContainer, 3);
        sViewsWithIds.put(R.id.operatorspinner, 4);
        sViewsWithIds.put(R.id.locSpinner, 5);
        sViewsWithIds.put(R.id.viewplan, 6);
        sViewsWithIds.put(R.id.BannerContainer, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityRechargeNewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is one root slot plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeNewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root is tagged with the layout name and the binding is attached to it before
        // invalidateAll schedules the first rebind.
        this.rootView.setTag("layout/activity_recharge_new_data_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 replaces the all-ones start value,
                // executeBindings resets it to 0, and hasPendingBindings reports true in between.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
