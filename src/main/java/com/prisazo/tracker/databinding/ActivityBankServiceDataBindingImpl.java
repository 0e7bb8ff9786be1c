/*
 * Builds the activity_bank_service_data binding by collecting the layout's views into a 9-slot
 * array and recording whether bindings are pending. The static sViewsWithIds table sends the eight
 * view ids to slots 1 to 8, and slot 0 holds the root RelativeLayout. The private constructor
 * casts each slot into the superclass fields in the order those fields expect. A synchronized
 * dirty-flag long ties invalidateAll, hasPendingBindings and executeBindings together; executing
 * only resets the flag, since no view values are bound.
 */
package com.prisazo.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivityBankServiceDataBindingImpl extends ActivityBankServiceDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frame_main, 3);
        sViewsWithIds.put(R.id.id_img, 4);
        sViewsWithIds.put(R.id.id_native_ad, 5);
        sViewsWithIds.put(R.id.ban, 6);
        sViewsWithIds.put(R.id.gridView, 7);
        // The highest slot used is 8, which is why mapBindings is given 9 entries.
        sViewsWithIds.put(R.id.BannerContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityBankServiceDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array indexed by slot. Changing the size without changing the
        // table would drop the view in the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBankServiceDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third view argument, ban, is read from bindings[6], the slot R.id.ban was given
        // above. Each cast relies on the view with that id having the stated class. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This tag on the root names the layout. setRootTag then associates this binding with the
        // root so that later bind calls can recognise it.
        this.rootLayout.setTag("layout/activity_bank_service_data_0");
        setRootTag(root);
        // Runs last, so the rebind it requests only ever sees a binding whose fields are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; bit 0 is enough.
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
        boolean variableSet = true;
            // Every variable id is reported as handled and the value is dropped, because there are
            // no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the binding's lock; nothing else happens during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
